package com.google.android.gms.internal.amapi;

public final class zzhp extends zzajl implements zzakx {
    public zzhp(zzig marker) {
        super(zzhq.zzb());
    }

    public final zzhp zza(String value) {
        zzC();
        zzhq.zzd((zzhq) this.zza, value);
        return this;
    }
}
