package com.google.android.gms.internal.amapi;

public final class zzsh extends zzajl implements zzakx {
    public zzsh() {
        super(null);
        throw null;
    }

    public zzsh(zzsj marker) {
        super(zzsi.zzb());
    }

    public final zzsh zza(String str) {
        zzC();
        zzsi.zzd((zzsi) zza, str);
        return this;
    }
}
