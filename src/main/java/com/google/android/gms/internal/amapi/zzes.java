package com.google.android.gms.internal.amapi;

/** @noinspection ALL*/
public final class zzes extends zzajl implements zzakx {
    // Always throws; builders are created through the zzfr constructor.
    public zzes() {
        super(null);
        throw null;
    }

    public zzes(zzfr unused) {
        super(zzet.zzb());
    }
}
