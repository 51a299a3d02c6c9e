package com.google.android.gms.internal.amapi;

public final class zzbnu extends zzajl implements zzakx
{
    // Always throws.
    public zzbnu() {
        super(null);
        throw null;
    }

    public zzbnu(final zzbqf marker) {
        super(zzbnz.zzd());
    }

    public final zzbnu zza(final zzbny value) {
        this.zzC();
        zzbnz.zze((zzbnz)this.zza, value);
        return this;
    }

    public final zzbnu zzb(final boolean b) {
        this.zzC();
        zzbnz.zzg((zzbnz)this.zza, b);
        return this;
    }

    public final zzbnu zzc(final boolean b) {
        this.zzC();
        zzbnz.zzh((zzbnz)this.zza, b);
        return this;
    }
}
