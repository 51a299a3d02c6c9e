package com.google.android.gms.internal.amapi;

public final class zzbow extends zzajl implements zzakx {
    public zzbow() {
        super(null);
        throw null;
    }

    public zzbow(zzbqf constructorMarker) {
        super(zzbox.zzc());
    }
}
