package com.google.android.gms.internal.amapi;

public final class zzvv implements zzvw {

    public static final zzvv zza = new zzvv();
}
