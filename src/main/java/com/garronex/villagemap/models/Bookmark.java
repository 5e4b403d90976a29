/*
 * Mutable pair of a web title and a web link; unlike the event classes, both fields can be
 * replaced through setters after construction.
 */
package com.garronex.villagemap.models;

public class Bookmark {

    private String webTitle;
    /**
     * BookmarkUtils.findByURL matches on this field, so a null link here makes that lookup throw.
     */
    private String webLink;

    public Bookmark(String webTitle, String webLink) {
        this.webTitle = webTitle;
        this.webLink = webLink;
    }

    public String getWebTitle() {
        return webTitle;
    }

    public void setWebTitle(String webTitle) {
        this.webTitle = webTitle;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }
}
