package com.instabug.library.visualusersteps.inspector;

import androidx.annotation.NonNull;

import io.reactivex.Maybe;

/**
 * Computes a stream of {@link android.view.View views} at specific coordinates.
 */
public interface HitTester {

    /**
     * Computes a list of views at the given coordinates.
     *
     * @param x Position on the X axis.
     * @param y Position on the Y axis.
     * @return a list of views at the given coordinates.
     */
    @NonNull
    Maybe hitTest(float x, float y);
}
