package com.google.android.gms.internal.amapi;

public final class zzbnb extends zzajl implements zzakx {
    // Only the marker constructor is meant to be used.
    public zzbnb() {
        super(null);
        throw null;
    }

    public zzbnb(zzbqf constructorMarker) {
        super(zzbnk.zzd());
    }

    public final zzbnb zza(zzbqv apiLayer) {
        zzC();
        zzbnk.zze((zzbnk) zza, apiLayer);
        return this;
    }

    public final zzbnb zzb(zzbnf rule) {
        zzC();
        zzbnk.zzg((zzbnk) zza, rule);
        return this;
    }

    public final zzbnb zzc(zzbnh lockdown) {
        zzC();
        zzbnk.zzh((zzbnk) zza, lockdown);
        return this;
    }

    public final zzbnb zzd(zzbnj passthrough) {
        zzC();
        zzbnk.zzi((zzbnk) zza, passthrough);
        return this;
    }
}
