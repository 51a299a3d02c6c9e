package com.google.android.gms.internal.amapi;

public final class zzvu implements zzvw {

    public static final zzvu zza = new zzvu();
}
