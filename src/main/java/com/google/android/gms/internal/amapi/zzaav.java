package com.google.android.gms.internal.amapi;

public final class zzaav extends zzajl implements zzakx {
    // Always fails; builders are created through the other constructor.
    public zzaav() {
        super(null);
        throw null;
    }

    public zzaav(zzabm marker) {
        super(zzaax.zza());
    }
}
