package com.google.android.gms.internal.amapi;

/** @noinspection ALL*/
public final class zzeq extends zzajl implements zzakx {
    // Always throws; builders are created through the zzfr constructor.
    public zzeq() {
        super(null);
        throw null;
    }

    public zzeq(zzfr unused) {
        super(zzer.zzb());
    }

    public final zzeq zza(String str) {
    	zzC();
    	zzer.zzc((zzer) zza, str);
    	return this;
    }

    public final zzeq zzb(String str) {
    	zzC();
    	zzer.zzd((zzer) zza, str);
    	return this;
    }
}
