/*
 * Immutable event carrying a clicked city row's name and its adapter position; both are set once
 * in the constructor and only read back through getters.
 */
package com.garronex.villagemap.events;

public class OnCityItemClickEvent {
    private final String stateName;
    private final int adapterPosition;

    public OnCityItemClickEvent(String stateName, int adapterPosition) {
        this.stateName = stateName;
        this.adapterPosition = adapterPosition;
    }

    public String getStateName() {
        return stateName;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }
}
