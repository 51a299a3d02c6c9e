package com.google.android.gms.internal.amapi;

public final class zzpt extends zzajl implements zzakx {
    public zzpt() {
        super(null);
        throw null;
    }

    public zzpt(zzrj ignored) {
        super(zzpu.zzb());
    }

    public final zzpt zza(String value) {
        zzC();
        zzpu.zze((zzpu) zza, value);
        return this;
    }
}
