package com.google.android.gms.internal.amapi;

public final class zzua extends zzajl implements zzakx {
    public zzua() {
        super(null);
        throw null;
    }

    public zzua(zzul marker) {
        super(zzub.zza());
    }
}
