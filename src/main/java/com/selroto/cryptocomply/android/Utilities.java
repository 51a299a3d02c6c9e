package com.selroto.cryptocomply.android;

import java.lang.reflect.Array;

/**
 * Array helper of the loader: joins a class loader's path elements with the crypto plugin's.
 */
final class Utilities {
    private Utilities() {
    }

    /**
     * A new array of the old array's component type holding the old elements followed by the extra ones.
     *
     * @param oldElements an array (the loader's current path elements)
     * @param extraElements the elements to add after them
     */
    static Object merge(Object oldElements, Object[] extraElements) {
        int oldLength = Array.getLength(oldElements);
        Object merged = Array.newInstance(oldElements.getClass().getComponentType(), oldLength + extraElements.length);
        System.arraycopy(oldElements, 0, merged, 0, oldLength);
        System.arraycopy(extraElements, 0, merged, oldLength, extraElements.length);
        return merged;
    }
}
