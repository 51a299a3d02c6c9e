package com.google.android.gms.internal.amapi;

/** The check of which wire numbers a message enum knows. */
public interface zzajt {
    boolean zza(int number);
}
