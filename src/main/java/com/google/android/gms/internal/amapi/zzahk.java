package com.google.android.gms.internal.amapi;

import javax.annotation.Nullable;

public abstract class zzahk {
    @Nullable
    public abstract zzary zzb();

    public static zzahg zzd() {
        return new zzagx();
    }

    public abstract String zzc();

    @Nullable
    public abstract zzahj zza();
}
