/*
 * Lists the states for the user to choose from, builds the search data and routes taps to the next
 * screen. setUi builds one search item per entry of R.array.cities, each paired with the icon at
 * the same index, adds them to StateUtils' search items and wraps the CityAdapter in a Facebook
 * native ad adapter. The SearchView filters the inner CityAdapter. EventBus click events open
 * StateActivity, or, with a "land_records" extra, DetailActivity for that state's land records.
 * Search-result taps open DetailActivity only after a Google interstitial closes or fails to load.
 * Each resume shows or hides the bookmarks button depending on whether any bookmarks are saved.
 */
package com.garronex.villagemap.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.garronex.villagemap.R;
import com.garronex.villagemap.adapters.CityAdapter;
import com.garronex.villagemap.adapters.FacebookNativeAdAdapter;
import com.garronex.villagemap.application.Constants;
import com.garronex.villagemap.data.MyData;
import com.garronex.villagemap.events.OnCityItemClickEvent;
import com.garronex.villagemap.events.OnStateSearchItemClickEvent;
import com.garronex.villagemap.models.Bookmark;
import com.garronex.villagemap.models.SearchModel;
import com.garronex.villagemap.models.State;
import com.garronex.villagemap.utils.SharedPreferenceUtils;
import com.garronex.villagemap.utils.StateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The overrides returning true turn on EventBus delivery and both Facebook and Google
 * interstitials in BaseActivity.
 */
public class MainActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private CityAdapter adapter;
    private ImageView bookmarkButton;

    @Override
    protected void initUi() {
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recycler_view);
        bookmarkButton = findViewById(R.id.button_bookmark);
        configureToolbar();
    }

    @Override
    protected void setUi(Bundle savedInstanceState) {
        // Called on every setUi run, but it writes the flag only the first time.
        recordFirstLaunch();
        requestPermission();
        bookmarkButton.requestFocus();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        List<SearchModel> stateList = new ArrayList<>();
        String[] states = getResources().getStringArray(R.array.cities);
        List<SearchModel> search = StateUtils.getAllForSearch(this);
        // The loop uses states[i] and MyData.ICONS[i] together, so ICONS needs at least as many
        // entries as R.array.cities. The stored position i is what click events later use to index
        // MyData.STATE_URIS.
        for (int i = 0; i < states.length; i++) {
            SearchModel searchModel = new SearchModel(MyData.ICONS[i], states[i], null);
            searchModel.setStatePosition(i);
            stateList.add(searchModel);
        }
        // The search list ends up as the StateUtils items followed by the state entries; the
        // adapter receives both the state list alone and this combined list.
        search.addAll(stateList);
        adapter = new CityAdapter(stateList, search);

        // The RecyclerView gets the wrapper, but filtering in onCreateOptionsMenu goes to the
        // inner CityAdapter.
        FacebookNativeAdAdapter facebookNativeAdAdapter = new FacebookNativeAdAdapter(getString(R.string.fb_native_state_list), adapter, this);

        recyclerView.setAdapter(facebookNativeAdAdapter);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.alpha);
        bookmarkButton.startAnimation(animation);
        bookmarkButton.setOnClickListener(v -> startActivity(new Intent(this, BookmarksActivity.class)));
    }

    /**
     * The flag is written only while it is still false; once it is true the method returns early.
     */
    private void recordFirstLaunch() {
        boolean firstLaunch = SharedPreferenceUtils.getInstance().getBooleanValue("first_launch", false);
        if (firstLaunch) {
            return;
        }
        SharedPreferenceUtils.getInstance().setValue("first_launch", true);
    }

    /**
     * When a rationale should be shown, only a toast appears and no request is made; otherwise
     * write permission is requested with code 200.
     */
    private void requestPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(this, R.string.enable_write_external_permission, Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(this, Constants.WRITE_EXTERNAL_STORAGE_PERMISSIONS, 200);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    private void configureToolbar() {
        toolbar.setTitle(getString(R.string.select_state));
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_language) {
            showLanguageDialog(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checked on every resume, so after a bookmark is saved or removed in DetailActivity the
     * button's visibility matches on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        List<Bookmark> bookmarks = SharedPreferenceUtils.getInstance().getBookmarks();
        if (bookmarks.isEmpty()) {
            bookmarkButton.setVisibility(View.GONE);
        } else {
            bookmarkButton.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected boolean useFacebookInterstitialAd() {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint(getString(R.string.hint_search));
        searchView.setOnCloseListener(() -> {
            // Closing the search box filters with an empty string, which restores the unfiltered
            // list.
            adapter.getFilter().filter("");
            return false;
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        return true;
    }


    @Subscribe
    public void onCityItemClickEvent(OnCityItemClickEvent cityItemClickEvent) {
        // The land-records flow uses the tapped position both for the state list from StateUtils,
        // where the last entry gives the name, and as the index into MyData.STATE_URIS.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("land_records")) {
            List<State> allStates = StateUtils.getStatesByPosition(cityItemClickEvent.getAdapterPosition(), MainActivity.this, 0);
            String state = allStates.get(allStates.size() - 1).getStateName();
            String url = MyData.STATE_URIS[cityItemClickEvent.getAdapterPosition()];
            Intent intent = new Intent(this, DetailActivity.class).putExtra("NAME", state).putExtra("URI", url).putExtra("khasara_screen", true);
            logEvent("khasara_screen");
            startActivity(intent);
        } else {
            // Without the extra, the tap opens StateActivity with the state's name and its
            // position.
            startActivity(new Intent(this, StateActivity.class).putExtra("NAME", cityItemClickEvent.getStateName()).putExtra("POSITION", cityItemClickEvent.getAdapterPosition()));
        }
    }

    @Subscribe
    public void onStateSearchItemClickEvent(OnStateSearchItemClickEvent onStateSearchItemClickEvent) {
        // The intent is built before the ad loads, and both the close and the failure callbacks
        // start it, so the detail screen opens whether or not the interstitial appears.
        Intent intent = new Intent(this, DetailActivity.class).putExtra("NAME", onStateSearchItemClickEvent.getStateName()).putExtra("URI", onStateSearchItemClickEvent.getUri()).putExtra("POSITION", onStateSearchItemClickEvent.getPosition());
        AdLoadedListener adLoadedListener = new AdLoadedListener() {
            @Override
            public void onAdFailedToLoad() {
                super.onAdFailedToLoad();
                startActivity(intent);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                startActivity(intent);
            }
        };

        loadDefaultGoogleInterstitialAd(adLoadedListener, R.string.interstitial_state_detail_screen, true);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }


    @Override
    protected boolean useGoogleInterstitialAd() {
        return true;
    }
}
