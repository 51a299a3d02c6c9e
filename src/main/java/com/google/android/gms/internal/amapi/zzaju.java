package com.google.android.gms.internal.amapi;

/** A message's repeated int field (enum numbers). */
public interface zzaju extends zzajx<Integer> {
    /** Appends an int. */
    void zzh(int value);
}
