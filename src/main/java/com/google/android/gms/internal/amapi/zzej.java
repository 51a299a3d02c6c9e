package com.google.android.gms.internal.amapi;

public final class zzej extends zzajl implements zzakx {
    // Not meant to be called; always throws.
    public zzej() {
        super(null);
        throw null;
    }

    public zzej(zzfr unused) {
        super(zzek.zzb());
    }

    public final zzej zza(String str) {
        zzC();
        zzek.zzd((zzek) zza, str);
        return this;
    }
}
