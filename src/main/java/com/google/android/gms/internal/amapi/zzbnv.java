package com.google.android.gms.internal.amapi;

public final class zzbnv extends zzajl implements zzakx
{
    // Always throws.
    public zzbnv() {
        super(null);
        throw null;
    }

    public zzbnv(final zzbqf marker) {
        super(zzbny.zzd());
    }

    public final zzbnv zza(final int n) {
        this.zzC();
        zzbny.zze((zzbny)this.zza, n);
        return this;
    }

    public final zzbnv zzb(final zzbnx value) {
        this.zzC();
        zzbny.zzg((zzbny)this.zza, value);
        return this;
    }

    public final zzbnv zzc(final String s) {
        this.zzC();
        zzbny.zzh((zzbny)this.zza, s);
        return this;
    }
}
