package com.google.android.gms.internal.amapi;

public final class zzbob extends zzajl implements zzakx
{
    // Always throws.
    public zzbob() {
        super(null);
        throw null;
    }

    public zzbob(final zzbqf marker) {
        super(zzbok.zzd());
    }

    public final zzbob zza(final zzbqv value) {
        this.zzC();
        zzbok.zze((zzbok)this.zza, value);
        return this;
    }

    public final zzbob zzb(final zzbod value) {
        this.zzC();
        zzbok.zzg((zzbok)this.zza, value);
        return this;
    }

    public final zzbob zzc(final zzboh value) {
        this.zzC();
        zzbok.zzh((zzbok)this.zza, value);
        return this;
    }

    public final zzbob zzd(final zzboj value) {
        this.zzC();
        zzbok.zzi((zzbok)this.zza, value);
        return this;
    }
}
