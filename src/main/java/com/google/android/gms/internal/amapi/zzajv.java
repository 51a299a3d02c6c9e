package com.google.android.gms.internal.amapi;

/** Turns a stored number into its enum constant, for a list view over a repeated enum field (zzajw). */
public interface zzajv {
    Object zza(int number);
}
