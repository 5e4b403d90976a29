/*
 * The app's landing screen. It offers three tiles, a navigation drawer and a toolbar menu that
 * lead to land records, the measuring map, vehicle service, bookmarks and language choice. Most
 * moves to another screen first request a Facebook interstitial ad, and the target screen opens
 * whether the ad is dismissed, fails or is clicked. A static dialog is built in onCreate and
 * reused by onResume and the back-press flow. With the drawer closed, the first back press shows
 * that dialog and a later one finishes the activity.
 */
package com.garronex.villagemap.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdView;
import com.garronex.villagemap.R;
import com.garronex.villagemap.data.MyData;
import com.garronex.villagemap.utils.Dialogs;
import com.garronex.villagemap.utils.SharedPreferenceUtils;
import com.garronex.villagemap.utils.SimpleInterstitialAdListener;

public class DashboardActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    private Toolbar toolbar;
    private NavigationView navigationView;
    private DrawerLayout drawer;

    private FrameLayout wrapperMain;
    private LinearLayout wrapperKhasarasLinks;
    private LinearLayout wrapperLandMeasuring;
    /**
     * Static and shared, assigned in onCreate from Dialogs.getOwnerDetails; onResume and
     * showVehicleServiceDialog dereference it, so they rely on onCreate having run first.
     */
    public static Dialog dialog;

    @Override
    protected void initUi() {
        toolbar = findViewById(R.id.toolbar);
        // Registering the toolbar as action bar lets the menu from onCreateOptionsMenu appear on
        // it, and the drawer toggle in setUi draws on the same toolbar.
        setSupportActionBar(toolbar);
        navigationView = findViewById(R.id.nav_view);
        drawer = findViewById(R.id.drawer_layout);
        wrapperMain = findViewById(R.id.wrapper_main);
        wrapperKhasarasLinks = findViewById(R.id.wrapper_khasaras_links);
        wrapperLandMeasuring = findViewById(R.id.wrapper_land_measuring);
        // Requests a native ad of the 300 height type; the callback ignores its nativeAd and
        // adError arguments and loads a Google banner into ad_view.
        loadFacebookNativeAd(R.string.fb_native_dashboard_screen, (nativeAd, adError) -> {
            loadAdViewGoogle(findViewById(R.id.ad_view));
        }, NativeAdView.Type.HEIGHT_300);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stores false under "key_is_ad_loading" so the saved flag does not stay true after this
        // screen is destroyed.
        SharedPreferenceUtils.getInstance().setValue("key_is_ad_loading", false);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the bookmark and language items are consumed with true; any other id falls through
        // to the superclass.
        switch (item.getItemId()) {
            case R.id.action_bookmark:
                startActivity(new Intent(this, BookmarksActivity.class));
                return true;
            case R.id.action_language:
                showLanguageDialog(null);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showRateDialog() {
        // Both stored checks must pass; the on-start flag is then written false, so later calls
        // skip the dialog until that flag is set true again.
        if (SharedPreferenceUtils.getInstance().showRateDialog() && SharedPreferenceUtils.getInstance().showRateDialogOnStart()) {
            new AlertDialog.Builder(this).setMessage(R.string.rate_application_title)
                    .setPositiveButton(R.string.yes, (dialog, which) -> rateApplication())
                    .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss()).create().show();
            SharedPreferenceUtils.getInstance().setValue("key_show_rating_dialog_on_start", false);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard_menu, menu);
        return true;
    }

    @Override
    protected void setUi(final Bundle savedInstanceState) {
        // "first_launch" defaults to false, so the rate dialog needs that key stored as true;
        // "language_dialog" defaults to true, so the language dialog shows while the key is
        // absent.
        if (SharedPreferenceUtils.getInstance().getBooleanValue("first_launch", false)) {
            showRateDialog();
        }
        if (SharedPreferenceUtils.getInstance().getBooleanValue("language_dialog", true)) {
            showLanguageDialog(null);
        }

        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState runs after the listener is added so the drawer icon matches the drawer's
        // current open or closed state.
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps each menu icon in its own colors instead of a uniform tint.
        navigationView.setItemIconTintList(null);

        // Every callback starts the same screen. For example, if the ad fails, onError opens
        // MainActivity at once; if it shows, the screen opens once it is dismissed or clicked.
        wrapperMain.setOnClickListener(v -> loadDefaultFacebookInterstitialAd(new SimpleInterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                startActivity(new Intent(DashboardActivity.this, MainActivity.class));
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                startActivity(new Intent(DashboardActivity.this, MainActivity.class));
            }

            @Override
            public void onAdClicked(Ad ad) {
                startActivity(new Intent(DashboardActivity.this, MainActivity.class));
            }
        }, R.string.fb_dashboard_interstitial));

        wrapperKhasarasLinks.setOnClickListener(v -> loadDefaultFacebookInterstitialAd(new SimpleInterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Same flow as the main tile, except that MainActivity receives the extra
                // "land_records" set to true.
                startActivity(new Intent(DashboardActivity.this, MainActivity.class).putExtra("land_records", true));
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                startActivity(new Intent(DashboardActivity.this, MainActivity.class).putExtra("land_records", true));

            }

            @Override
            public void onAdClicked(Ad ad) {
                startActivity(new Intent(DashboardActivity.this, MainActivity.class).putExtra("land_records", true));
            }
        }, R.string.fb_dashboard_interstitial));

        wrapperLandMeasuring.setOnClickListener(v -> {
            // The "map_screen" event is logged when the tile is tapped, before the ad request.
            logEvent("map_screen");
            loadDefaultFacebookInterstitialAd(new SimpleInterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    startActivity(new Intent(DashboardActivity.this, MapActivity.class));
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    startActivity(new Intent(DashboardActivity.this, MapActivity.class));

                }

                @Override
                public void onAdClicked(Ad ad) {
                    startActivity(new Intent(DashboardActivity.this, MapActivity.class));
                }
            }, R.string.fb_dashboard_interstitial);
        });

        findViewById(R.id.wrapper_share_app).setOnClickListener(v -> {
            // The drawer is closed before the share flow begins.
            drawer.closeDrawer(GravityCompat.START);
            shareApplication();
        });

        // Starts the alpha animation on the image_view_next view.
        findViewById(R.id.image_view_next).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.alpha));
    }

    /**
     * Held per instance and not saved, so a recreated activity starts again with true.
     */
    private boolean isFirstRun = true;

    private boolean isTryVehicleServiceAlreadyShowed() {
        // FIRST TIME CHECK LIVES BY SHARED PREFRENCES .......
        return SharedPreferenceUtils.getInstance().getBooleanValue("first_back", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume replaces the dialog's dismiss listener with one that does nothing.
        dialog.setOnDismissListener(dialogInterface -> {
        });
    }

    // The first back press shows the dialog, any later one closes the screen.
    public void showVehicleServiceDialog() {
        // Trace: the first call sees true, sets it false, attaches the key listener and shows the
        // dialog; the second call sees false and finishes the activity.
        if (isFirstRun) {
            isFirstRun = false;
            dialog.setOnKeyListener(dialogWelcomeNavigationOnKey);
            dialog.show();
        } else {
            finish();
        }
    }

    /**
     * A back key while the dialog is up dismisses it and returns true, consuming the event; other
     * keys return false and follow the dialog's default handling.
     */
    private DialogInterface.OnKeyListener dialogWelcomeNavigationOnKey = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialogInterface.dismiss();
                return true;
            }
            return false;
        }
    };


    @Override
    public void onBackPressed() {
        // With the drawer open, back only closes it.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // Delegates to showVehicleServiceDialog, which decides whether to show the dialog or
            // finish.
            showVehicleServiceDialog();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built after super.onCreate, with this activity as its context; onResume later uses it,
        // because onResume runs after onCreate.
        dialog = Dialogs.getOwnerDetails(DashboardActivity.this);

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_dashboard;
    }

    @Override
    protected boolean useFacebookInterstitialAd() {
        // Returns true to the base class's hook for using Facebook interstitial ads on this
        // screen.
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Land records and land measurements repeat the tile flows. Whatever id arrives, including
        // one not listed, the drawer is closed afterwards and true is returned.
        switch (item.getItemId()) {
            case R.id.nav_land_records:
                loadDefaultFacebookInterstitialAd(new SimpleInterstitialAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        startActivity(new Intent(DashboardActivity.this, MainActivity.class).putExtra("land_records", true));
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        startActivity(new Intent(DashboardActivity.this, MainActivity.class).putExtra("land_records", true));

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        startActivity(new Intent(DashboardActivity.this, MainActivity.class).putExtra("land_records", true));
                    }
                }, R.string.fb_dashboard_interstitial);
                break;
            case R.id.nav_land_measurements:
                logEvent("map_screen");
                loadDefaultFacebookInterstitialAd(new SimpleInterstitialAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        startActivity(new Intent(DashboardActivity.this, MapActivity.class));
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        startActivity(new Intent(DashboardActivity.this, MapActivity.class));

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        startActivity(new Intent(DashboardActivity.this, MapActivity.class));
                    }
                }, R.string.fb_dashboard_interstitial);
                break;
            case R.id.nav_vehicle_service:
                openVehicleService();
                break;
            case R.id.nav_change_language:
                showLanguageDialog(null);
                break;
            case R.id.nav_bookmarks:
                startActivity(new Intent(this, BookmarksActivity.class));
                break;
        }
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void openVehicleService() {
        // Opens DetailActivity with the vehicle service title and MyData.vehicle_service_uri as
        // "URI", "allow_back_navigation" set to false and "khasara_screen" set to true.
        final Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("NAME", getString(R.string.vehicle_service));
        intent.putExtra("URI", MyData.vehicle_service_uri);
        intent.putExtra("allow_back_navigation", false);
        intent.putExtra("khasara_screen", true);
        startActivity(intent);
    }
}
