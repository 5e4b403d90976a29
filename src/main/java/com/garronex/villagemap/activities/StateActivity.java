/*
 * Lists the districts of one state and opens the detail screen for the tapped one. The state comes
 * from the POSITION extra and the title from the NAME extra. Taps arrive as OnStateItemClickEvent
 * from the adapter's rows through EventBus, so useEventBus must stay true. DetailActivity is
 * started from the ad listener rather than directly.
 */
package com.garronex.villagemap.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.garronex.villagemap.R;
import com.garronex.villagemap.adapters.StateAdapter;
import com.garronex.villagemap.events.OnStateItemClickEvent;
import com.garronex.villagemap.utils.StateUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * Lists the districts of the state at the POSITION extra, then the page of the whole state. A
 * tap opens the page after the interstitial.
 */
public class StateActivity extends BaseActivity {

    private Toolbar toolbar;
    private RecyclerView recyclerView;

    @Override
    protected int getContentView() {
        return R.layout.activity_state;
    }

    @Override
    protected void initUi() {
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recycler_view);
        // Called here because it needs the toolbar found just above.
        configureToolbar();
    }

    @Override
    protected void setUi(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A missing POSITION extra falls back to 0.
        recyclerView.setAdapter(new StateAdapter(StateUtils.getStatesByPosition(getIntent().getIntExtra("POSITION", 0), this, 0)));
    }

    private void configureToolbar() {
        toolbar.setTitle(getIntent().getStringExtra("NAME"));
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was set as the action bar on
        // the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes back to the state list.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onStateItemClickEvent(OnStateItemClickEvent onStateItemClickEvent) {
        // The detail screen opens only after the interstitial closes or fails to load.
        Intent intent = new Intent(this, DetailActivity.class).putExtra("NAME", onStateItemClickEvent.getStateName()).putExtra("URI", onStateItemClickEvent.getUri()).putExtra("POSITION", onStateItemClickEvent.getPosition());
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

        // Nothing is started here; the listener above starts the detail screen when the ad ends.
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
