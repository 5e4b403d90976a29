/*
 * Immutable description of one navigation drawer row: a DrawerListItemType plus a string resource
 * id for its title and a drawable resource id for its icon.
 */
package com.garronex.villagemap.models;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

public class DrawerListItem {
    private final DrawerListItemType type;
    /**
     * The resource annotations let lint flag ints that are not resource ids of the expected kind.
     */
    @StringRes
    private final int title;
    @DrawableRes
    private final int icon;

    public DrawerListItem(DrawerListItemType type, @StringRes int title,
                          @DrawableRes int icon) {
        this.type = type;
        this.title = title;
        this.icon = icon;
    }

    public DrawerListItemType getType() {
        return type;
    }

    @StringRes
    public int getTitle() {
        return title;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }
}
