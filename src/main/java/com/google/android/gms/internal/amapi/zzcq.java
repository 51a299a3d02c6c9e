package com.google.android.gms.internal.amapi;

public final class zzcq extends zzajl implements zzakx {
    public zzcq() {
        super(null);
        throw null;
    }

    public zzcq(zzcv marker) {
        super(zzcr.zzc());
    }

    public final zzcq zza(zzcp value) {
        zzC();
        zzcr.zzi((zzcr) this.zza, value);
        return this;
    }

    public final zzcq zzb(String str) {
        zzC();
        zzcr.zzj((zzcr) this.zza, str);
        return this;
    }

    public final zzcq zzc(String str) {
        zzC();
        zzcr.zzk((zzcr) this.zza, str);
        return this;
    }

    public final zzcq zzd(String str) {
        zzC();
        zzcr.zzl((zzcr) this.zza, str);
        return this;
    }
}
