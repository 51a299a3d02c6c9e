package com.google.android.gms.internal.amapi;

public final class zzabc extends zzajl implements zzakx {
    // Always fails; builders are created through the other constructor.
    public zzabc() {
        super(null);
        throw null;
    }

    public zzabc(zzabm marker) {
        super(zzabd.zza());
    }
}
