package com.google.android.gms.internal.amapi;

public final class zznu extends zzajl implements zzakx {

    public zznu() {
        super(null);
        throw null;
    }

    public final zznu zza(String value) {
        zzC();
        zznv.zze((zznv) this.zza, value);
        return this;
    }

    public zznu(zzpk placeHolder) {
        super(zznv.zzb());
    }
}
