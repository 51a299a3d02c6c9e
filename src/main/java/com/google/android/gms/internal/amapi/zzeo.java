package com.google.android.gms.internal.amapi;

/** @noinspection ALL*/
public final class zzeo extends zzajl implements zzakx {
    // Always throws; builders are created through the zzfr constructor.
    public zzeo() {
        super(null);
        throw null;
    }

    public zzeo(zzfr unused) {
        super(zzep.zzb());
    }
}
