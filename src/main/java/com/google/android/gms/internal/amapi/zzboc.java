package com.google.android.gms.internal.amapi;

public final class zzboc extends zzajl implements zzakx
{
    // Always throws.
    public zzboc() {
        super(null);
        throw null;
    }

    public zzboc(final zzbqf marker) {
        super(zzbod.zzd());
    }

    public final zzboc zza(final zzbof value) {
        this.zzC();
        zzbod.zze((zzbod)this.zza, value);
        return this;
    }
}
