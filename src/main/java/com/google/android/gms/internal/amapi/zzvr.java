package com.google.android.gms.internal.amapi;

public final class zzvr implements zzvw {

    public static final zzvr zza = new zzvr();
}
