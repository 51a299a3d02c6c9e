package com.google.android.gms.internal.amapi;

public final class zzyu extends zzajl implements zzakx {
    // Always throws.
    public zzyu() {
        super(null);
        throw null;
    }

    public zzyu(zzyy marker) {
        super(zzyv.zzb());
    }

    public final zzyu zza(zzla element) {
        zzC();
        zzyv.zze((zzyv) this.zza, element);
        return this;
    }

    public final zzyu zzb(zzang value) {
        zzC();
        zzyv.zzg((zzyv) this.zza, value);
        return this;
    }
}
