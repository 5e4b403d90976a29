/*
 * Wraps another RecyclerView adapter and puts one rendered native ad in front of its rows once the
 * ad loads. Every position is offset by adRows(), which is zero before the ad loads and one after,
 * so view types, holder creation and binding go to the wrapped adapter with the shifted position.
 * The ad request starts in the constructor, and an observer relays the wrapped adapter's full
 * data-set changes.
 */
package com.garronex.villagemap.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Shows the rows of the wrapped adapter, and once a native ad loads, the ad as the first row.
 * The wrapped adapter's rows, clicks and data changes pass through.
 */
public class FacebookNativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "FacebookNativeAdAdapter";
    /**
     * Reserved view type of the ad row; the wrapped adapter's own view types must differ from it.
     */
    private static final int TYPE_AD = Integer.MIN_VALUE;

    private final RecyclerView.Adapter adapter;
    // The rendered ad, null until one loads.
    private View adView;

    public FacebookNativeAdAdapter(String placementId, RecyclerView.Adapter adapter, Context context) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Relays a full refresh of the wrapped adapter as a full refresh of this one.
                notifyDataSetChanged();
            }
        });

        final NativeAd nativeAd = new NativeAd(context, placementId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Without an ad the list is the wrapped adapter's.
                Log.e(TAG, "Native ad failed to load: " + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Setting adView first makes adRows() return 1 before the insert is announced, so
                // the new row 0 is the ad and every wrapped row moves down by one.
                adView = NativeAdView.render(context, nativeAd);
                notifyItemInserted(0);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }

    private int adRows() {
        return adView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < adRows()) {
            return TYPE_AD;
        }
        // For example, with the ad loaded, position 3 asks the wrapped adapter about its position
        // 2.
        return adapter.getItemViewType(position - adRows());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            // An empty frame; the ad view is added to it at bind time.
            return new RecyclerView.ViewHolder(new FrameLayout(parent.getContext())) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < adRows()) {
            // The one ad view moves into whichever holder shows it.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            ((FrameLayout) holder.itemView).addView(adView);
            return;
        }
        adapter.onBindViewHolder(holder, position - adRows());
    }

    @Override
    public int getItemCount() {
        // For example, 5 wrapped rows give a count of 5 before the ad loads and 6 after.
        return adapter.getItemCount() + adRows();
    }
}
