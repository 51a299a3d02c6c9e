package com.google.android.gms.internal.amapi;

public final class zzec extends zzajl implements zzakx {
    // Not meant to be called; always throws.
    public zzec() {
        super(null);
        throw null;
    }

    public zzec(zzfr unused) {
        super(zzed.zzb());
    }

    public final zzec zza(String str) {
        zzC();
        zzed.zzh((zzed) zza, str);
        return this;
    }

    public final zzec zzb(String str) {
        zzC();
        zzed.zzi((zzed) zza, str);
        return this;
    }
}
