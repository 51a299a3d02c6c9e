package com.google.android.gms.internal.amapi;

public final class zzaan extends zzajl implements zzakx {
    // Always fails; builders are created through the other constructor.
    public zzaan() {
        super(null);
        throw null;
    }

    public zzaan(zzaap marker) {
        super(zzaao.zza());
    }
}
