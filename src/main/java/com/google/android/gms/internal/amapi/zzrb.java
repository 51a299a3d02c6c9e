package com.google.android.gms.internal.amapi;

/** Builder for {@link zzrc} messages. */
public final class zzrb extends zzajl implements zzakx {
    public zzrb(zzrj unused) {
        super(zzrc.zzg());
    }

    // Not meant to be called.
    public zzrb() {
        super(null);
        throw null;
    }

    public final zzrb zza(int value) {
        zzC();
        zzrc.zzi((zzrc) zza, value);
        return this;
    }

    public final zzrb zzb(int value) {
        zzC();
        zzrc.zzj((zzrc) zza, value);
        return this;
    }

    public final zzrb zzc(int value) {
        zzC();
        zzrc.zzk((zzrc) zza, value);
        return this;
    }

    public final zzrb zzd(int value) {
        zzC();
        zzrc.zzl((zzrc) zza, value);
        return this;
    }
}
