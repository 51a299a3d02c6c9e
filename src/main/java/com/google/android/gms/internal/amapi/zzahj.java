package com.google.android.gms.internal.amapi;

import com.google.common.collect.ImmutableList;

public abstract class zzahj {
    public static zzahi zzg() {
        final zzaha builder = new zzaha();
        builder.zzb(true);
        return builder;
    }

    public abstract double zza();

    public abstract float zzb();

    public abstract float zzc();

    public abstract int zzd();

    public abstract ImmutableList zze();

    public abstract boolean zzf();
}
