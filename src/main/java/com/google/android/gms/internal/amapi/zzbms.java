package com.google.android.gms.internal.amapi;

public final class zzbms {
    public zzbms(long value) {
    }
}
