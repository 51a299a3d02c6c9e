package com.google.android.gms.internal.amapi;

/** @noinspection ALL*/
public final class zzev extends zzajl implements zzakx {
    // Always throws; builders are created through the zzfr constructor.
    public zzev() {
        super(null);
        throw null;
    }

    public zzev(zzfr unused) {
        super(zzew.zza());
    }
}
