/*
 * Backs a RecyclerView with two lists: the states shown by default, and a search list that is
 * filtered by name. getFilter swaps which list is shown, and each row's tap posts an EventBus
 * event whose type depends on whether the row has a uri. Matching is done in performFiltering;
 * publishResults then swaps the shown list and refreshes every row.
 */
package com.garronex.villagemap.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.garronex.villagemap.R;
import com.garronex.villagemap.events.OnCityItemClickEvent;
import com.garronex.villagemap.events.OnStateSearchItemClickEvent;
import com.garronex.villagemap.models.SearchModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the states, or while searching the entries of the search list whose name holds the
 * query. A tap posts the row's state position, not the row's own position.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> implements Filterable {
    /**
     * Held, not copied; shown whenever the query is empty.
     */
    private final List<SearchModel> states;
    /**
     * Entries searched by name; only the matches from it are ever shown.
     */
    private final List<SearchModel> search;
    /**
     * The list that binding and getItemCount read; it is either states itself or a fresh list of
     * matches.
     */
    private List<SearchModel> shown;

    public CityAdapter(List<SearchModel> states, List<SearchModel> search) {
        this.states = states;
        this.search = search;
        this.shown = states;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind sets a new click listener that captures this row's model, so a recycled holder
        // never posts an earlier row.
        SearchModel searchModel = shown.get(position);
        holder.icon.setImageResource(searchModel.getIcon());
        holder.name.setText(searchModel.getName());
        // A state (no uri) opens its districts; a district opens its page.
        holder.itemView.setOnClickListener(v -> {
            if (searchModel.getUri() == null) {
                // A state row posts only its name and its state position.
                EventBus.getDefault().post(new OnCityItemClickEvent(searchModel.getName(), searchModel.getStatePosition()));
            } else {
                EventBus.getDefault().post(new OnStateSearchItemClickEvent(searchModel.getName(), searchModel.getUri(), searchModel.getStatePosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // An empty query shows the states again; otherwise a match ignores case.
                List<SearchModel> found = new ArrayList<>();
                // Lowercased in the default locale, the same way as the names below, so, for
                // example, a name starting with Pu matches the query pu.
                String query = constraint.toString().toLowerCase(Locale.getDefault());
                if (query.isEmpty()) {
                    // The states list itself is used, not a copy.
                    found = states;
                } else {
                    for (SearchModel searchModel : search) {
                        if (searchModel.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                            found.add(searchModel);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the main thread, so shown is only ever replaced there.
                shown = (List<SearchModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.image_icon);
            name = itemView.findViewById(R.id.text_name);
        }
    }
}
