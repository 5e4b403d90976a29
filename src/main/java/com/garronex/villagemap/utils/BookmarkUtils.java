/*
 * Linear lookup of a bookmark by its link.
 */
package com.garronex.villagemap.utils;

import android.support.annotation.Nullable;

import com.garronex.villagemap.models.Bookmark;

import java.util.List;

public class BookmarkUtils {
    /**
     * Returns the first bookmark whose link equals url, or null when none matches or the list is
     * empty; a bookmark with a null link throws instead.
     */
    @Nullable
    public static Bookmark findByURL(List<Bookmark> list, String url) {
        for (Bookmark bookmark : list) {
            if (bookmark.getWebLink().equals(url))
                return bookmark;
        }
        return null;
    }
}
