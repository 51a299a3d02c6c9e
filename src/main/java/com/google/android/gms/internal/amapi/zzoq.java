package com.google.android.gms.internal.amapi;

public final class zzoq extends zzajl implements zzakx {
    public zzoq() {
        // Always fails; builders are created through the other constructor.
        super(null);
        throw null;
    }

    public zzoq(zzpk marker) {
        super(zzox.zzc());
    }

    public final zzoq zza(zzow entry) {
        zzC();
        zzox.zzg((zzox) this.zza, entry);
        return this;
    }

    public final zzoq zzb(zzop list) {
        zzC();
        zzox.zzh((zzox) this.zza, list);
        return this;
    }
}
