package com.garronex.villagemap.adapters;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garronex.villagemap.R;
import com.garronex.villagemap.events.OnMetricChangedEvent;
import com.garronex.villagemap.models.DrawerListItem;
import com.garronex.villagemap.models.DrawerListItemType;
import com.garronex.villagemap.utils.SharedPreferenceUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Draws the map screen's drawer rows, one layout per DrawerListItemType viewType. The Units row's
 * switch posts OnMetricChangedEvent; row taps are left to the list's item click listener.
 */
public class DrawerListAdapter extends BaseAdapter {
    // Indexed by viewType: DIVIDER, ITEM, SMALL_ITEM, EMPTY.
    private static final int[] LAYOUT_AT_VIEW_TYPE = new int[]{
            R.layout.drawer_divider,
            R.layout.drawer_item,
            R.layout.drawer_small_item,
            R.layout.drawer_empty};

    private final LayoutInflater inflater;
    private final List<DrawerListItem> items;

    public DrawerListAdapter(Context context, List<DrawerListItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DrawerListItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return LAYOUT_AT_VIEW_TYPE.length;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().getViewType();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    // Only ITEM and SMALL_ITEM rows can be tapped.
    @Override
    public boolean isEnabled(int position) {
        DrawerListItemType type = items.get(position).getType();
        return type == DrawerListItemType.ITEM || type == DrawerListItemType.SMALL_ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DrawerListItem item = items.get(position);
        View view = convertView != null ? convertView
                : inflater.inflate(LAYOUT_AT_VIEW_TYPE[getItemViewType(position)], parent, false);
        TextView title = view.findViewById(R.id.text_view_title);
        ImageView icon = view.findViewById(R.id.image_view_icon);
        SwitchCompat switchUnits = view.findViewById(R.id.switch_units);
        // Title 0 means no text (MyData): it is tested before it is resolved.
        if (title != null) {
            title.setVisibility(item.getTitle() != 0 ? View.VISIBLE : View.GONE);
            if (item.getTitle() != 0) {
                title.setText(item.getTitle());
            }
        }
        if (icon != null) {
            icon.setImageResource(item.getIcon());
        }
        if (switchUnits != null) {
            // The listener is dropped while the stored choice is shown, so binding posts no event.
            switchUnits.setOnCheckedChangeListener(null);
            switchUnits.setVisibility(item.getTitle() == R.string.units ? View.VISIBLE : View.GONE);
            switchUnits.setChecked(SharedPreferenceUtils.getInstance().getBooleanValue("key_metric", true));
            switchUnits.setOnCheckedChangeListener((button, checked) ->
                    EventBus.getDefault().post(new OnMetricChangedEvent(checked)));
        }
        return view;
    }
}
