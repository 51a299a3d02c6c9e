package com.google.android.gms.internal.amapi;

public final class zzmt extends zzme {
    public static final zzmt zza = new zzmt();
}
