package com.google.android.gms.internal.amapi;

public final class zzjo extends zzajl implements zzakx {
    public zzjo() {
        super(null);
        throw null;
    }

    public zzjo(zzjt item) {
        super(zzjp.zzc());
    }

    public final zzjo zza(zzia enumValueMessage) {
        zzC();
        zzjp.zze((zzjp) this.zza, enumValueMessage);
        return this;
    }
}
