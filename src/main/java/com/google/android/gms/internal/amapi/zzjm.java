package com.google.android.gms.internal.amapi;

public final class zzjm extends zzajl implements zzakx {
    public zzjm() {
        super(null);
        throw null;
    }

    public zzjm(zzjt item) {
        super(zzjn.zzc());
    }

    public final zzjm zza(zzhy configEntryMessage) {
        zzC();
        zzjn.zze((zzjn) this.zza, configEntryMessage);
        return this;
    }
}
