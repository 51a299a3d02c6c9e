package com.google.android.gms.internal.amapi;

public interface zzagr {
    StackTraceElement zza(Class cls, int i);

    StackTraceElement[] zzb(Class cls, int i, int i2);
}
