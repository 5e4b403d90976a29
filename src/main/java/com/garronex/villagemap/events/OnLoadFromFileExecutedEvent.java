/*
 * Immutable event holding a list of LatLng points; the reference is stored as given rather than
 * copied, so later changes to the list show through.
 */
package com.garronex.villagemap.events;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class OnLoadFromFileExecutedEvent {
    private final List<LatLng> list;

    public OnLoadFromFileExecutedEvent(List<LatLng> list) {
        this.list = list;
    }

    public List<LatLng> getList() {
        return list;
    }
}
