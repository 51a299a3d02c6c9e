package com.google.android.gms.internal.amapi;

/** @noinspection ALL*/
public final class zzex extends zzajl implements zzakx {
    // Always throws; builders are created through the zzfr constructor.
    public zzex() {
        super(null);
        throw null;
    }

    public zzex(zzfr unused) {
        super(zzey.zzb());
    }

    public final zzex zza(String str) {
    	zzC();
    	zzey.zzc((zzey) zza, str);
    	return this;
    }
}
