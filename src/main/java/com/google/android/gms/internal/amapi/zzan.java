package com.google.android.gms.internal.amapi;

/** Builds a zzap. */
public final class zzan extends zzajl implements zzakx {
    zzan() {
        super(zzap.zzc());
    }

    /** Sets the flattened component name. */
    public final zzan zza(String value) {
        zzC();
        zzap.zze((zzap) this.zza, value);
        return this;
    }
}
