package com.google.android.gms.internal.amapi;

public final class zzbmz extends zzajl implements zzakx {
    // Not meant to be used; always throws.
    public zzbmz() {
        super(null);
        throw null;
    }

    public zzbmz(zzbqf unused) {
        super(zzbna.zzd());
    }

    public final zzbmz zza(zzbqz value) {
        zzC();
        zzbna.zze((zzbna) this.zza, value);
        return this;
    }

    public final zzbmz zzb(zzbqx value) {
        zzC();
        zzbna.zzg((zzbna) this.zza, value);
        return this;
    }

    public final zzbmz zzc(zzbrd value) {
        zzC();
        zzbna.zzh((zzbna) this.zza, value);
        return this;
    }
}
