package com.google.android.gms.internal.amapi;

import java.util.List;

/** The runtime's message base: the helpers that the generated messages share. */
public abstract class zzahx implements zzakx {
    /** Appends each value to the list; a null value is refused. */
    protected static void zzaj(Iterable values, List list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}
