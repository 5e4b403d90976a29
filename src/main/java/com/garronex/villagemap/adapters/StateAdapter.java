/*
 * Backs a RecyclerView with a list of State entries, showing each name in an item_state row. Each
 * holder sets its click listener once and looks up the State at tap time by adapter position. It
 * then posts an OnStateItemClickEvent on EventBus, which StateActivity handles.
 */
package com.garronex.villagemap.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garronex.villagemap.R;
import com.garronex.villagemap.events.OnStateItemClickEvent;
import com.garronex.villagemap.models.State;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The districts of one state by name; a tap posts the row's name, page and position.
 */
public class StateAdapter extends RecyclerView.Adapter<StateAdapter.ViewHolder> {
    /**
     * Held, not copied.
     */
    private final List<State> states;

    public StateAdapter(List<State> states) {
        this.states = states;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_state, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(states.get(position).getStateName());
    }

    @Override
    public int getItemCount() {
        return states.size();
    }

    /**
     * Inner, not static, so the click listener can read the adapter's states list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text_name);
            itemView.setOnClickListener(v -> {
                // Read at tap time, so the State posted is the one currently bound to this holder.
                State state = states.get(getAdapterPosition());
                EventBus.getDefault().post(new OnStateItemClickEvent(state.getStateName(), state.getUri(), getAdapterPosition()));
            });
        }
    }
}
