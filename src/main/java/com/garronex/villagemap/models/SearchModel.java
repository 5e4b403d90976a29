package com.garronex.villagemap.models;

/**
 * A row of the state list or of its search: a state (uri null) or a district page. The state
 * position is the index of its state in R.array.cities, whatever row it shows on.
 */
public class SearchModel {
    private Integer icon;
    private String name;
    private String uri;
    private int statePosition;

    public SearchModel(Integer icon, String name, String uri) {
        this.icon = icon;
        this.name = name;
        this.uri = uri;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getUri() {
        return uri;
    }

    public int getStatePosition() {
        return statePosition;
    }

    public void setStatePosition(int statePosition) {
        this.statePosition = statePosition;
    }
}
