package com.google.android.gms.internal.amapi;

public final class zzsx extends zzajl implements zzakx {
    public zzsx() {
        super(null);
        throw null;
    }

    public zzsx(zzul ignored) {
        super(zzsy.zza());
    }
}
