/*
 * Builder for zzrh whose setters each call zzC() and then write into the zzrh held in this.zza
 * through zzrh's static setters. Each setter returns this, so calls can be chained.
 */
package com.google.android.gms.internal.amapi;

public final class zzrf extends zzajl implements zzakx {
    public zzrf() {
        super(null);
        // Throwing null raises a NullPointerException, so only the marker constructor can ever
        // yield a builder.
        throw null;
    }

    public zzrf(zzrj marker) {
        super(zzrh.zze());
    }

    public final zzrf zza(zzalw value) {
        zzC();
        zzrh.zzi((zzrh) this.zza, value);
        return this;
    }

    public final zzrf zzb(zzqo value) {
        zzC();
        zzrh.zzj((zzrh) this.zza, value);
        return this;
    }

    public final zzrf zzc(zzrg value) {
        zzC();
        zzrh.zzk((zzrh) this.zza, value);
        return this;
    }

    public final zzrf zzd(zzqo value) {
        zzC();
        zzrh.zzl((zzrh) this.zza, value);
        return this;
    }
}
