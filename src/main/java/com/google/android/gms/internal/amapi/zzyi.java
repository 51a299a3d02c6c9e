package com.google.android.gms.internal.amapi;

public final class zzyi extends zzajl implements zzakx {
    public zzyi(zzyy marker) {
        super(zzyj.zzb());
    }

    // Not meant to be called; always throws.
    public zzyi() {
        super(null);
        throw null;
    }
}
