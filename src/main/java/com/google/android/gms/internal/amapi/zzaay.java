package com.google.android.gms.internal.amapi;

public final class zzaay extends zzajl implements zzakx {
    // Always fails; builders are created through the other constructor.
    public zzaay() {
        super(null);
        throw null;
    }

    public zzaay(zzabm marker) {
        super(zzaaz.zza());
    }
}
