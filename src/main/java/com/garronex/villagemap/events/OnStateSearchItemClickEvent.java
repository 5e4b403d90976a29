/*
 * Immutable event with the same three values as the state click event: a state name, a uri string
 * and an int position, fixed at construction.
 */
package com.garronex.villagemap.events;

public class OnStateSearchItemClickEvent {
    private final String stateName;
    private final String uri;
    /**
     * The position is kept as passed in; nothing here checks its range.
     */
    private final int position;

    public OnStateSearchItemClickEvent(String stateName, String uri, int position) {
        this.stateName = stateName;
        this.uri = uri;
        this.position = position;
    }

    public String getStateName() {
        return stateName;
    }

    public String getUri() {
        return uri;
    }

    public int getPosition() {
        return position;
    }
}
