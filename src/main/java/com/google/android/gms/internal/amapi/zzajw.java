package com.google.android.gms.internal.amapi;

import java.util.AbstractList;
import java.util.List;

/** A read-only list view of a repeated enum field: each stored number is shown as its constant. */
public final class zzajw extends AbstractList {
    private final List<Integer> fromList;
    private final zzajv converter;

    public zzajw(List<Integer> fromList, zzajv converter) {
        this.fromList = fromList;
        this.converter = converter;
    }

    @Override
    public Object get(int index) {
        return converter.zza(fromList.get(index));
    }

    @Override
    public int size() {
        return fromList.size();
    }
}
