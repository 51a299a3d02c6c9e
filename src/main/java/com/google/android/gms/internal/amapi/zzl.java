package com.google.android.gms.internal.amapi;

/** The install run (zzn) that a direct download (zzv) reports to. */
public final class zzl {
    public final zzn zza;

    public zzl(zzn owner) {
        this.zza = owner;
    }
}
