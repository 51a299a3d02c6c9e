package com.google.android.gms.internal.amapi;

public final class zzaba extends zzajl implements zzakx {
    // Always fails; builders are created through the other constructor.
    public zzaba() {
        super(null);
        throw null;
    }

    public zzaba(zzabm marker) {
        super(zzabb.zza());
    }
}
