package com.google.android.gms.internal.amapi;

public final class zzys extends zzajl implements zzakx {
    // Always throws.
    public zzys() {
        super(null);
        throw null;
    }

    public zzys(zzyy marker) {
        super(zzyt.zzb());
    }

    public final zzys zza(zzla element) {
        zzC();
        zzyt.zze((zzyt) this.zza, element);
        return this;
    }

    public final zzys zzb(zzang value) {
        zzC();
        zzyt.zzg((zzyt) this.zza, value);
        return this;
    }
}
