package com.google.android.gms.internal.amapi;

public final class zzms extends zzmd {
    public static final zzms zza = new zzms();
}
