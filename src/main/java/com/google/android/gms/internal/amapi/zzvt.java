package com.google.android.gms.internal.amapi;

public final class zzvt implements zzvw {

    public static final zzvt zza = new zzvt();
}
