package com.google.android.gms.internal.amapi;

/** @noinspection ALL*/
public final class zzel extends zzajl implements zzakx {
    // Always throws; builders are created through the zzfr constructor.
    public zzel() {
        super(null);
        throw null;
    }

    public zzel(zzfr unused) {
        super(zzem.zzb());
    }
}
