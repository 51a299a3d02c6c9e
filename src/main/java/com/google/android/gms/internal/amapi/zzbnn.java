package com.google.android.gms.internal.amapi;

public final class zzbnn extends zzajl implements zzakx {
    // Only the marker constructor is meant to be used.
    public zzbnn() {
        super(null);
        throw null;
    }

    public zzbnn(zzbqf constructorMarker) {
        super(zzboa.zzd());
    }

    public final zzbnn zza(zzbqv apiLayer) {
        zzC();
        zzboa.zze((zzboa) zza, apiLayer);
        return this;
    }

    public final zzbnn zzb(zzbnm target) {
        zzC();
        zzboa.zzg((zzboa) zza, target);
        return this;
    }

    public final zzbnn zzc(zzbrh eventType) {
        zzC();
        zzboa.zzh((zzboa) zza, eventType);
        return this;
    }

    public final zzbnn zzd(zzbnp scope) {
        zzC();
        zzboa.zzi((zzboa) zza, scope);
        return this;
    }

    public final zzbnn zze(String name) {
        zzC();
        zzboa.zzj((zzboa) zza, name);
        return this;
    }

    public final zzbnn zzf(String description) {
        zzC();
        zzboa.zzk((zzboa) zza, description);
        return this;
    }

    public final zzbnn zzg(zzbnr marker) {
        zzC();
        zzboa.zzl((zzboa) zza, marker);
        return this;
    }

    public final zzbnn zzh(zzbnt catalog) {
        zzC();
        zzboa.zzm((zzboa) zza, catalog);
        return this;
    }

    public final zzbnn zzi(zzbnz ruleSet) {
        zzC();
        zzboa.zzn((zzboa) zza, ruleSet);
        return this;
    }
}
