package com.google.android.gms.internal.amapi;

/** @noinspection ALL*/
public final class zzen extends zzajl implements zzakx {
    // Always throws; builders are created through the zzfr constructor.
    public zzen() {
        super(null);
        throw null;
    }

    public zzen(zzfr unused) {
        super(zzeu.zzb());
    }

    public final zzen zza(String str) {
    	zzC();
    	zzeu.zzd((zzeu) zza, str);
    	return this;
    }

    public final zzen zzb(zzep config) {
    	zzC();
    	zzeu.zze((zzeu) zza, config);
    	return this;
    }

    public final zzen zzc(zzer pair) {
    	zzC();
    	zzeu.zzg((zzeu) zza, pair);
    	return this;
    }

    public final zzen zzd(zzet marker) {
    	zzC();
    	zzeu.zzh((zzeu) zza, marker);
    	return this;
    }
}
