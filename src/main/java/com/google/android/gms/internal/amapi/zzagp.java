package com.google.android.gms.internal.amapi;

public final class zzagp extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new zzagq();
    }
}
