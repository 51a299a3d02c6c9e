package com.google.android.gms.internal.amapi;

public final class zzwf extends zzwb {

    public static final zzwf zza = new zzwf();
}
