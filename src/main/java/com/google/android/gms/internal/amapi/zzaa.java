package com.google.android.gms.internal.amapi;

/** Builds a zzac. */
public final class zzaa {
    private boolean zza;
    private boolean zzb;

    public final zzaa zza(boolean value) {
        this.zza = value;
        return this;
    }

    public final zzaa zzb(boolean value) {
        this.zzb = value;
        return this;
    }

    public final zzac zzc() {
        return new zzac(zza, zzb);
    }
}
