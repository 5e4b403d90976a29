// PLACEHOLDER (compile only): replaced by a helper's branch.
package com.garronex.villagemap.models;

public class SearchModel {
    public SearchModel(Integer icon, String name, String uri) { }
    public void setStatePosition(int statePosition) { }
}
