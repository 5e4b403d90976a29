/*
 * Backs a ListView with a list of Bookmark objects, using Android's built-in two-line row layout.
 * The list is held, not copied, so changes to it show after notifyDataSetChanged.
 */
package com.garronex.villagemap.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garronex.villagemap.models.Bookmark;

import java.util.List;

/**
 * Shows the very list it is given, a row each: the title above the link.
 */
public class BookmarksAdapter extends BaseAdapter {
    private final List<Bookmark> bookmarks;

    public BookmarksAdapter(List<Bookmark> bookmarks) {
        this.bookmarks = bookmarks;
    }

    @Override
    public int getCount() {
        return bookmarks.size();
    }

    @Override
    public Bookmark getItem(int position) {
        return bookmarks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id does not follow its bookmark when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has the two-line layout, so only its texts are reset.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        Bookmark bookmark = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(bookmark.getWebTitle());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(bookmark.getWebLink());
        return convertView;
    }
}
