/*
 * Immutable event wrapping one Android Address, set once in the constructor and returned unchanged
 * by its getter.
 */
package com.garronex.villagemap.events;

import android.location.Address;

public class OnGeocoderTaskExecutedEvent {
    private final Address address;

    public OnGeocoderTaskExecutedEvent(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }
}
