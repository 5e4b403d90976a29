/*
 * Immutable event carrying a state's name, a uri string and an int position, all set once by the
 * constructor and read back through getters.
 */
package com.garronex.villagemap.events;

public class OnStateItemClickEvent {
    private final String stateName;
    private final String uri;
    /**
     * The position is stored as given, with no range check against any list.
     */
    private final int position;

    public OnStateItemClickEvent(String stateName, String uri, int position) {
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
