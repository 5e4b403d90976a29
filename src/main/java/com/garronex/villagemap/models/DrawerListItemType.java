/*
 * Four drawer row kinds, each mapped to a distinct int view type from 0 to 3, which getViewType
 * returns.
 */
package com.garronex.villagemap.models;

public enum DrawerListItemType {
    DIVIDER(0),
    ITEM(1),
    SMALL_ITEM(2),
    EMPTY(3);

    private final int viewType;

    DrawerListItemType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
