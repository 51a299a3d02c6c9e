package com.google.android.gms.internal.amapi;

public final class zzjq extends zzajl implements zzakx {
    public zzjq() {
        super(null);
        throw null;
    }

    public zzjq(zzjt item) {
        super(zzjr.zzc());
    }

    public final zzjq zza(zzic textValueMessage) {
        zzC();
        zzjr.zze((zzjr) this.zza, textValueMessage);
        return this;
    }
}
