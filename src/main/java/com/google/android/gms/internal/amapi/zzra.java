package com.google.android.gms.internal.amapi;

/** Builder for {@link zzrd} messages. */
public final class zzra extends zzajl implements zzakx {
    public zzra(zzrj unused) {
        super(zzrd.zze());
    }

    // Not meant to be called.
    public zzra() {
        super(null);
        throw null;
    }

    public final zzra zza(String value) {
        zzC();
        zzrd.zzh((zzrd) zza, value);
        return this;
    }

    public final zzra zzb(zzqo value) {
        zzC();
        zzrd.zzi((zzrd) zza, value);
        return this;
    }

    public final zzra zzc(zzrc value) {
        zzC();
        zzrd.zzj((zzrd) zza, value);
        return this;
    }

    public final zzra zzd(zzqo value) {
        zzC();
        zzrd.zzk((zzrd) zza, value);
        return this;
    }
}
