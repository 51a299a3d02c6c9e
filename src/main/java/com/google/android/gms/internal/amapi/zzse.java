package com.google.android.gms.internal.amapi;

public final class zzse extends zzajl implements zzakx {
    public zzse() {
        super(null);
        throw null;
    }

    public zzse(zzsj marker) {
        super(zzsg.zzc());
    }

    public final zzse zza(zzalw value) {
        zzC();
        zzsg.zzg((zzsg) zza, value);
        return this;
    }

    public final zzse zzb(String str) {
        zzC();
        zzsg.zzh((zzsg) zza, str);
        return this;
    }

    public final zzse zzc(zzsf kind) {
        zzC();
        zzsg.zzi((zzsg) zza, kind);
        return this;
    }
}
