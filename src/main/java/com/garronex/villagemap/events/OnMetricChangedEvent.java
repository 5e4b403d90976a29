/*
 * Immutable event carrying one boolean checked flag, fixed at construction and read back through
 * isChecked.
 */
package com.garronex.villagemap.events;

public class OnMetricChangedEvent {

    private final boolean checked;

    public OnMetricChangedEvent(boolean checked){
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
