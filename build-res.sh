#!/usr/bin/env bash
# Called by the pom (generate-sources): unpacks each AAR that target/aars holds, puts its classes
# on the class path (androidx.test's on the test class path), makes R with aapt from the app's and
# the AARs' resources, and writes the test config that Robolectric reads.
# Usage: build-res.sh <target dir> <framework-res.apk>
set -e
t=$1; gen=$t/generated-sources/r
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$gen"
res=(); pkgs=()
for aar in "$t"/aars/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  case $(basename "$d") in androidx.test.*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
  if [ -d "$d/res" ] && [ "$out" = "$t/classes" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res \
  "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I "$2" -F "$t/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n' \
  "$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" "$PWD/src/main/assets" \
  > "$t/test-classes/com/android/tools/test_config.properties"
