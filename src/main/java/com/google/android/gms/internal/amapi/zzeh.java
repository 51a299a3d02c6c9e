package com.google.android.gms.internal.amapi;

public final class zzeh extends zzajl implements zzakx {
    // Not meant to be called; always throws.
    public zzeh() {
        super(null);
        throw null;
    }

    public zzeh(zzfr unused) {
        super(zzei.zza());
    }
}
