package com.google.android.managementapi.common.model;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Builder class for {@link MapData}.
 */
public abstract class MapDataBuilder {

    /**
     * The built {@link MapData} will use {@code map}
     *
     * <p>This value is required to build the {@link MapData}.
     *
     * <p>{@code map} must not be null.
     */
    public abstract MapDataBuilder setMap(ImmutableMap map);

    /**
     * Sets the {@code Map} for this object.
     *
     * <p>This value is required to build the {@link MapData}.
     *
     * <p>{@code map} must not be null.
     *
     * <p>{@code map} must not have null keys and values. See {@link ImmutableMap} for details.
     */
    public final MapDataBuilder setMapFrom(Map map) {
        return setMap(ImmutableMap.copyOf(map));
    }

    /**
     * Builds the {@link MapData}.
     */
    public abstract MapData build();
}
