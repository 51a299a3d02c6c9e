package com.selroto.cryptocomply.android;

import java.lang.reflect.Array;

/** Array helpers for FipsLoader's class path change. */
final class Utilities
{
    private Utilities()
    {
    }

    /**
     * Returns a new array of the old array's element type holding the old elements followed by the extra ones.
     */
    static Object merge(Object oldElements, Object[] extraElements)
    {
        int oldLength = Array.getLength(oldElements);
        Object merged = Array.newInstance(oldElements.getClass().getComponentType(), oldLength + extraElements.length);
        System.arraycopy(oldElements, 0, merged, 0, oldLength);
        System.arraycopy(extraElements, 0, merged, oldLength, extraElements.length);
        return merged;
    }
}
