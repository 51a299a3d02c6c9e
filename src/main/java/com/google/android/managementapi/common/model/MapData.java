package com.google.android.managementapi.common.model;

import com.google.common.collect.ImmutableMap;

/** Models a map value. */
public abstract class MapData {

    /**
     * Gets the map held by this object.
     */
    public abstract ImmutableMap getMap();

    /** Returns a builder preset with an empty map. */
    public static MapDataBuilder builder() {
        return new MapDataBuilderImpl().setMap(ImmutableMap.of());
    }
}
