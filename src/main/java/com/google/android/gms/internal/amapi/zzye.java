package com.google.android.gms.internal.amapi;

public final class zzye extends zzajl implements zzakx {
    public zzye(zzyy marker) {
        super(zzyh.zzd());
    }

    // Not meant to be called; always throws.
    public zzye() {
        super(null);
        throw null;
    }

    public final zzye zza(zzyf mode) {
        this.zzC();
        zzyh.zzg(((zzyh)this.zza), mode);
        return this;
    }
}
