package com.google.android.gms.internal.amapi;

public final class zzvs implements zzvw {

    public static final zzvs zza = new zzvs();
}
