// PLACEHOLDER (compile only): replaced by a helper's branch.
package com.garronex.villagemap.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FacebookNativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FacebookNativeAdAdapter(String placementId, RecyclerView.Adapter adapter, Context context) { }
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return new RecyclerView.ViewHolder(new View(parent.getContext())) { }; }
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
    @Override public int getItemCount() { return 0; }
}
