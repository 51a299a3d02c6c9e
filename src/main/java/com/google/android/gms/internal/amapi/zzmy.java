package com.google.android.gms.internal.amapi;

public final class zzmy extends zzlr {
    public static final zzmy zza = new zzmy();
}
