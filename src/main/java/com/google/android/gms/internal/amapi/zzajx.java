package com.google.android.gms.internal.amapi;

import java.util.List;

/** A message's repeated field: a list that can be frozen. */
public interface zzajx<E> extends List<E> {
    /** Whether the list may still change. */
    boolean zzc();
}
