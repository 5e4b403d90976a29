/*
 * Mutable pair of a state's name and a uri string; both can be replaced through setters after
 * construction.
 */
package com.garronex.villagemap.models;

public class State {
    private String stateName;

    /**
     * The uri is kept as a plain string, with no parsing or validation.
     */
    private String uri;

    public State(String stateName, String uri) {
        this.stateName = stateName;
        this.uri = uri;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
