package com.google.android.gms.internal.amapi;

/** @noinspection ALL*/
public final class zzez extends zzajl implements zzakx {
    // Always throws; builders are created through the zzfr constructor.
    public zzez() {
        super(null);
        throw null;
    }

    public zzez(zzfr unused) {
        super(zzfc.zzb());
    }

    public final zzez zza(String str) {
    	zzC();
    	zzfc.zzd((zzfc) zza, str);
    	return this;
    }

    public final zzez zzb(zzey wrapper) {
    	zzC();
    	zzfc.zze((zzfc) zza, wrapper);
    	return this;
    }

    public final zzez zzc(zzfb option) {
    	zzC();
    	zzfc.zzg((zzfc) zza, option);
    	return this;
    }
}
