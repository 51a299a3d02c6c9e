/*
 * Builder for zzqv: each setter calls zzC and then the matching zzqv static method on this.zza;
 * zzb, zzd and zzf set a zzqo field together with presence bit 1, 4 or 2, while zzc and zze store
 * only an enum number.
 */
package com.google.android.gms.internal.amapi;

public final class zzqr extends zzajl implements zzakx {
    public zzqr() {
        super(null);
        throw null;
    }

    public zzqr(zzrj ignored) {
        super(zzqv.zzh());
    }

    public final zzqr zza(zzqs level) {
        zzC();
        zzqv.zzj((zzqv) this.zza, level);
        return this;
    }

    public final zzqr zzb(zzqo value) {
        zzC();
        zzqv.zzk((zzqv) this.zza, value);
        return this;
    }

    public final zzqr zzc(zzqt kind) {
        zzC();
        zzqv.zzl((zzqv) this.zza, kind);
        return this;
    }

    public final zzqr zzd(zzqo value) {
        zzC();
        zzqv.zzm((zzqv) this.zza, value);
        return this;
    }

    public final zzqr zze(zzqu mode) {
        zzC();
        zzqv.zzn((zzqv) this.zza, mode);
        return this;
    }

    public final zzqr zzf(zzqo value) {
        zzC();
        zzqv.zzo((zzqv) this.zza, value);
        return this;
    }
}
