package com.garronex.villagemap.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garronex.villagemap.R;
import com.garronex.villagemap.application.Constants;
import com.garronex.villagemap.utils.InternetConnectivityHelper;
import com.garronex.villagemap.utils.LocaleManager;
import com.garronex.villagemap.utils.SharedPreferenceUtils;
import com.garronex.villagemap.utils.SimpleInterstitialAdListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for app activities. Subclasses supply the layout, look up views and set them up, and opt
 * into the event bus and interstitial ads by overriding the flag methods.
 */
public abstract class BaseActivity extends AppCompatActivity {

  private static final String TAG = "BaseActivity";
  private FirebaseAnalytics firebaseAnalytics;

  private AdView adView;
  private ProgressDialog dialog;
  private com.google.android.gms.ads.InterstitialAd googleInterstitialAd;
  private InterstitialAd facebookInterstitialAd;

  private Bitmap lastShareRequestBitmap;

  /**
   * @return Resource id of layout which is used for inflation.
   */
  @LayoutRes protected abstract int getContentView();

  /**
   * Setup views and other stuffs necessary for current activity.
   */
  protected abstract void initUi();

  /**
   * Initializing default layout for activity related components.
   */
  protected abstract void setUi(Bundle savedInstanceState);

  @CallSuper @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A zero layout id means the subclass sets its own content, so inflation is skipped.
    if (getContentView() != 0) {
      setContentView(getContentView());
    }

    // Analytics and both ad SDKs are set up before initUi and setUi run, so subclasses may load
    // ads or log events from those hooks.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    initializeMobileAds();

    // Views are looked up in initUi before setUi configures them.
    initUi();
    setUi(savedInstanceState);
  }

  @Override protected void attachBaseContext(Context newBase) {
    // The context is wrapped with the stored locale before any resources are resolved for this
    // activity.
    super.attachBaseContext(LocaleManager.setLocale(newBase));
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

  @CallSuper @Override protected void onDestroy() {
    super.onDestroy();

    // The Facebook interstitial is only destroyed while its flag is on; the same flag gates its
    // creation.
    if (useFacebookInterstitialAd() && facebookInterstitialAd != null) {
      facebookInterstitialAd.destroy();
    }

    // Only the Facebook banner made by addBannerFacebook is tracked here; Google views passed to
    // loadAdViewGoogle are not destroyed by this class.
    if (adView != null) {
      adView.destroy();
    }

    // The ad progress dialog is closed so it does not outlive the window.
    dismissAdProgressDialog();
  }

  @Override protected void onStart() {
    super.onStart();
    // Registration here and unregistration in onStop are paired, so useEventBus must return the
    // same value on both calls. Subscribers get events only while started.
    if (useEventBus()) {
      EventBus.getDefault().register(this);
    }
  }

  @Override protected void onStop() {
    super.onStop();
    if (useEventBus()) {
      EventBus.getDefault().unregister(this);
    }
  }

  /**
   * Override to return true to receive EventBus events between onStart and onStop.
   */
  protected boolean useEventBus() {
    return false;
  }

  /**
   * Override to use.
   *
   * @return Flag to use Interstitial Ad from Google mobile ads service or not.
   */
  protected boolean useGoogleInterstitialAd() {
    return false;
  }

  /**
   * Override to use.
   *
   * @return Flag to use Interstitial Ad from Facebook audience network or not.
   */
  protected boolean useFacebookInterstitialAd() {
    return false;
  }

  /**
   * Initialize AdMob and Facebook audience network mobile ads sdk
   */
  protected void initializeMobileAds() {
    MobileAds.initialize(this, getString(R.string.appID));
    AudienceNetworkAds.initialize(this);
  }

  private void dismissAdProgressDialog() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  /**
   * Load google ad in given ad view.
   *
   * @param adView Ad view in which ad should be loaded.
   */
  protected void loadAdViewGoogle(com.google.android.gms.ads.AdView adView) {
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);
    adView.setVisibility(View.VISIBLE);
  }

  /**
   * Instantiates a new banner view and add it to given
   * {@link LinearLayout} with fixed id {@link R.id#native_ad_container}.
   *
   * @param placementId Ad view id is that is set on Facebook developer console.
   * @param listener Is used by class implementing {@link OnErrorAdListener} in interface form.
   * So that implemented class can be notified of error.
   * @param adSize Size of the ad to be shown.
   */
  protected void addBannerFacebook(@StringRes int placementId, final OnErrorAdListener listener,
      AdSize adSize) {
    // Each call replaces the tracked banner, so only the latest one is destroyed in onDestroy.
    adView = new AdView(this, getString(placementId), adSize);
    ((LinearLayout) findViewById(R.id.native_ad_container)).addView(adView);

    adView.setAdListener(new AdListener() {
      @Override public void onError(Ad ad, AdError adError) {
        Log.d("FB_ERROR", adError.getErrorMessage());
        // The listener is called without a null check, so callers must pass a non-null listener.
        listener.onError(ad, adError);
      }

      @Override public void onAdLoaded(Ad ad) {
      }

      @Override public void onAdClicked(Ad ad) {
      }

      @Override public void onLoggingImpression(Ad ad) {
      }
    });

    adView.loadAd();
  }

  /**
   * Instantiate {@link NativeAd} with given placement id and add to layout to
   * {@link LinearLayout} whose id is {@link R.id#native_ad_container}
   *
   * @param placementId Ad view id is that is set on Facebook developer console.
   * @param listener Is used by class implementing {@link OnErrorAdListener} in interface form.
   * So that implemented class can be notified of error.
   * @param type Shape of NativeAdView that is to be shown.
   */
  public void loadFacebookNativeAd(@StringRes int placementId, final OnErrorAdListener listener,
      NativeAdView.Type type) {
    final NativeAd nativeAd = new NativeAd(this, getString(placementId));
    nativeAd.setAdListener(new NativeAdListener() {
      @Override public void onError(Ad ad, AdError error) {
        // Ad error callback
        Log.e(TAG, "Native ad failed to load: " + error.getErrorMessage());
        listener.onError(ad, error);
      }

      // The rendered view is appended to the container, so each successful load adds another ad
      // view.
      @Override public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        // Create native UI using the ad metadata.
        View adView = NativeAdView.render(BaseActivity.this, nativeAd);
        LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        nativeAdContainer.setBackgroundResource(R.drawable.yellow_item_background);
        // Add the Ad view into the ad container.
        nativeAdContainer.addView(adView);
      }

      @Override public void onAdClicked(Ad ad) {
        // Ad clicked callback
      }

      @Override public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
      }

      @Override public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
      }
    });

    // Request an ad
    nativeAd.loadAd();
  }

  /**
   * Builds and shows a {@link AlertDialog.Builder} with few languages.
   *
   * @param listener Listener for change in language.
   */
  protected void showLanguageDialog(final LanguageChangedListener listener) {
    // Both arrays must have the same length and order; the selected index picks the code from
    // language_codes.
    String[] languagesList = getResources().getStringArray(R.array.languages);
    final String[] languageCodes = getResources().getStringArray(R.array.language_codes);

    new AlertDialog.Builder(this).setSingleChoiceItems(languagesList, -1, (dialog, selectedItem) -> {
      String newLanguage = languageCodes[selectedItem];
      LocaleManager.setNewLocale(BaseActivity.this, newLanguage);
      // Clearing the task rebuilds every activity from the dashboard under the new locale.
      startActivity(new Intent(BaseActivity.this, DashboardActivity.class).addFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
      // Choosing a language and cancelling both mark the language dialog as handled.
      SharedPreferenceUtils.getInstance().setValue("language_dialog", false);
      // Restart the process if the new language has not been applied.
      if (!LocaleManager.getLanguage().equals(newLanguage)) {
        System.exit(0);
      }
    }).setTitle(R.string.choose_language).setCancelable(true).setOnCancelListener(dialog -> {
      SharedPreferenceUtils.getInstance().setValue("language_dialog", false);
      if (listener != null) {
        listener.onChange();
      }
    }).create().show();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_language) {
      showLanguageDialog(null);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Loads google interstitial ad with default listener that dismisses progress dialog.
   *
   * @param adListener Listener to receive ad notifications.
   * @param adUnitId Interstitial ad unique id set on google dashboard.
   * @param progressVisibility Shows and dismissed progress dialog accordingly.
   */
  protected void loadDefaultGoogleInterstitialAd(final AdLoadedListener adListener,
      int adUnitId, boolean progressVisibility) {
    // If not to use Interstitial Ad from google return without loading.
    if (!useGoogleInterstitialAd()) {
      return;
    }

    if (!SharedPreferenceUtils.getInstance()
        .getBooleanValue("key_is_ad_loading", false)
        && InternetConnectivityHelper.checkConnection(this)) {
      // The lock is taken before the request starts so a second call made during loading is turned
      // away.
      SharedPreferenceUtils.getInstance().setValue("key_is_ad_loading", true);
      if (progressVisibility) {
        showAdProgressBar();
      }

      // A new ad object is made for each request; the field always holds the latest one.
      googleInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
      googleInterstitialAd.setAdUnitId(getString(adUnitId));

      AdRequest adRequest = new AdRequest.Builder().build();
      googleInterstitialAd.loadAd(adRequest);

      googleInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

        @Override public void onAdClosed() {
          adListener.onAdClosed();
          super.onAdClosed();
          dismissAdProgressDialog();
          SharedPreferenceUtils.getInstance()
              .setValue("key_is_ad_loading", false);
        }

        @Override public void onAdFailedToLoad(int errorCode) {
          adListener.onAdFailedToLoad();
          super.onAdFailedToLoad(errorCode);
          dismissAdProgressDialog();
          SharedPreferenceUtils.getInstance()
              .setValue("key_is_ad_loading", false);
        }

        // The ad is shown as soon as it loads. Callers get onAdLoaded only when it was actually
        // shown.
        @Override public void onAdLoaded() {
          if (googleInterstitialAd.isLoaded()) {
            googleInterstitialAd.show();
            adListener.onAdLoaded();
          }
          super.onAdLoaded();
          // The lock is not released here because the ad is still on screen; onAdClosed releases
          // it.
          dismissAdProgressDialog();
        }
      });
    } else {
      // A skipped load, because another ad is loading or there is no connection, is reported as a
      // failure so callers can carry on.
      adListener.onAdFailedToLoad();
    }
  }

  /**
   * One dialog per activity, created on first use and reused afterwards.
   */
  private void showAdProgressBar() {
    if (dialog == null) {
      dialog = new ProgressDialog(this);
      dialog.setTitle(R.string.showing_ads);
    }
    dialog.show();
  }

  /**
   * Loads an interstitial facebook audience network ad with given placementId.
   *
   * @param adListener Listener to receive ad notifications.
   * @param placementId Interstitial ad id is that is set on Facebook developer console.
   */
  protected void loadDefaultFacebookInterstitialAd(InterstitialAdListener adListener,
      int placementId) {
    // If not to use Interstitial Ad from facebook return without loading.
    if (!useFacebookInterstitialAd()) {
      return;
    }

    if (!SharedPreferenceUtils.getInstance()
        .getBooleanValue("key_is_ad_loading", false)
        && InternetConnectivityHelper.checkConnection(this)) {
      SharedPreferenceUtils.getInstance().setValue("key_is_ad_loading", true);
      // Unlike the Google loader, the progress dialog is always shown here.
      showAdProgressBar();
      facebookInterstitialAd =
          new InterstitialAd(BaseActivity.this, getString(placementId));
      facebookInterstitialAd.loadAd();
      facebookInterstitialAd.setAdListener(new SimpleInterstitialAdListener() {
        @Override public void onInterstitialDisplayed(final Ad ad) {
          adListener.onInterstitialDisplayed(ad);
        }

        @Override public void onInterstitialDismissed(final Ad ad) {
          adListener.onInterstitialDismissed(ad);
          dismissAdProgressDialog();
          SharedPreferenceUtils.getInstance()
              .setValue("key_is_ad_loading", false);
        }

        @Override public void onError(final Ad ad, final AdError error) {
          adListener.onError(ad, error);
          dismissAdProgressDialog();
          SharedPreferenceUtils.getInstance()
              .setValue("key_is_ad_loading", false);
        }

        @Override public void onAdLoaded(Ad ad) {
          adListener.onAdLoaded(ad);
          dismissAdProgressDialog();
          // Shown right after loading; the lock is released on dismissal or error.
          facebookInterstitialAd.show();
        }

        @Override public void onAdClicked(Ad ad) {
          adListener.onAdClicked(ad);
        }

        @Override public void onLoggingImpression(Ad ad) {
          adListener.onLoggingImpression(ad);
        }
      });
    } else {
      // A skipped load is reported as an error with a null ad and a null error, so listeners must
      // accept nulls.
      adListener.onError(null, null);
    }
  }

  /**
   * Drawable is taken from {@link R.drawable#icon_share} and is used to share
   * current application.
   */
  protected void shareApplication() {
    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_share);
    shareScreenShot(bitmap);
  }

  /**
   * @param view View whose screen shot is to be taken.
   * @return {@link Bitmap} screen shot of a View is returned.
   */
  protected Bitmap getScreenShot(View view) {
    // A null view gives a null bitmap.
    if (view == null) return null;
    View screenView = view.getRootView();
    // The drawing cache is enabled only long enough to copy it. createBitmap makes a separate
    // bitmap, so the result stays usable after the cache is released.
    screenView.setDrawingCacheEnabled(true);
    Bitmap bitmap = Bitmap.createBitmap(screenView.getDrawingCache());
    screenView.setDrawingCacheEnabled(false);
    return bitmap;
  }

  /**
   * Shows a toast instead of crashing when no app can handle the intent or when starting it
   * throws.
   */
  protected void safeStartActivity(Intent intent) {
    try {
      if (intent.resolveActivity(getPackageManager()) != null) {
        startActivity(intent);
      } else {
        Toast.makeText(this, R.string.intent_cannot_resolve, Toast.LENGTH_SHORT).show();
      }
    } catch (Exception e) {
      Toast.makeText(this, R.string.intent_cannot_resolve, Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Starts an intent with playstore view of the current application.
   */
  protected void rateApplication() {
    // Opening the store counts as handled, so the rating prompt is turned off first.
    SharedPreferenceUtils.getInstance().setValue("key_show_rating_dialog", false);
    Intent intent =
        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
    safeStartActivity(intent);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // 200 is the request code sent by askWriteExternalStoragePermissions. On a grant, the share
    // resumes with the bitmap stored before asking.
    if (requestCode == 200) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
          && lastShareRequestBitmap != null) {
        shareScreenShot(lastShareRequestBitmap);
      }
    }
  }

  /**
   * Starts an intent with {@link Manifest.permission#WRITE_EXTERNAL_STORAGE}
   * permission asking dialog.
   */
  @TargetApi(Build.VERSION_CODES.M) protected void askWriteExternalStoragePermissions() {
    // Request code 200 must match the check in onRequestPermissionsResult.
    requestPermissions(Constants.WRITE_EXTERNAL_STORAGE_PERMISSIONS, 200);
  }

  /**
   * Asks for storage write permissions if they are needed, otherwise shares
   * given bitmap image using {@link ShareAsyncTask}.
   *
   * @param bitmap Bitmap that is to be shared.
   */
  protected void shareScreenShot(@NonNull Bitmap bitmap) {
    if (shouldAskPermissions()) {
      // Kept so the share can resume once permission is granted; on a denial nothing is shared.
      lastShareRequestBitmap = bitmap;
      askWriteExternalStoragePermissions();
    } else {
      // The bitmap is written to a file off the main thread, then shareFile runs on the main
      // thread with that file.
      new ShareAsyncTask(this::shareFile).execute(bitmap);
    }
  }

  /**
   * @return Flag indicating whether permissions should be asked or not.
   */
  protected boolean shouldAskPermissions() {
    // Runtime permissions exist from API 23; on older versions the manifest grant is enough.
    return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
        && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Share a file as image over android share intents with extra title and download
   * link text. File is made available by appending authority to file path.
   *
   * @param file Image path that is to be shared.
   */
  protected void shareFile(File file) {
    // The authority is the package name plus ".provider" and must match the FileProvider declared
    // for the app.
    Uri uri =
        FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider",
            file);
    String title = getString(R.string.app_name);
    String link = getString(R.string.share);
    // The read grant lets the receiving app open the content URI.
    safeStartActivity(new Intent().setAction(Intent.ACTION_SEND)
        .putExtra(Intent.EXTRA_TEXT,
            title + "\n" + link + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName())
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        .setType("image/png"));
  }

  protected interface LanguageChangedListener {
    void onChange();
  }

  /**
   * Listener for error while showing ads.
   */
  public interface OnErrorAdListener {
    void onError(final Ad ad, final AdError error);
  }

  /**
   * Simple listener class with empty callbacks so that child classes only
   * override the ones they need.
   */
  protected static class AdLoadedListener {
    /**
     * Called when ad is closed.
     */
    public void onAdClosed() {
    }

    /**
     * Called when an ad request failed.
     */
    public void onAdFailedToLoad() {
    }

    /**
     * Called when an ad request loaded an ad.
     */
    public void onAdLoaded() {
    }
  }

  /**
   * Asynchronous task for sharing image and text to some platform using android
   * sharing intent service.
   */
  private static class ShareAsyncTask extends AsyncTask<Bitmap, Void, File> {
    private interface Callback {
      void onPostExecute(File file);
    }

    private Callback callback;

    private ShareAsyncTask(Callback callback) {
      this.callback = callback;
    }

    /**
     * Writes the bitmap to a fixed file name, so each share overwrites the previous image. On a
     * write failure, which is printed, no file is returned and nothing is shared.
     */
    @Override protected File doInBackground(Bitmap... params) {
      Bitmap bitmap = params[0];
      File file;
      File parentDirectory = Environment.getExternalStorageDirectory();
      File imagesDirectory = new File(parentDirectory.getAbsolutePath() + "/Village Maps/");

      // mkdirs also returns false when the folder already exists, so this message alone does not
      // mean the folder is missing.
      if (!imagesDirectory.mkdirs()) {
        Log.e(DetailActivity.class.getSimpleName(), "Failed to create folder");
      }

      file = new File(imagesDirectory, "sample.png");
      try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
      } catch (IOException e) {
        e.printStackTrace();
        return null;
      }
      return file;
    }

    @Override protected void onPostExecute(File file) {
      super.onPostExecute(file);
      if (file != null) callback.onPostExecute(file);
    }
  }

  /**
   * The event is logged with no parameters. firebaseAnalytics is set in onCreate, so this must not
   * be called before then.
   */
  public void logEvent(@NonNull String eventName) {
    firebaseAnalytics.logEvent(eventName, null);
  }
}
