/*
 * Builder for zzre, started from zzre.zze(); zza takes a zzrd, zzb a zzqz, and zzc and zzd a zzqo,
 * each calling zzC before passing the value to the matching zzre static method.
 */
package com.google.android.gms.internal.amapi;

public final class zzqy extends zzajl implements zzakx {
    public zzqy() {
        super(null);
        throw null;
    }

    public zzqy(zzrj ignored) {
        super(zzre.zze());
    }

    public final zzqy zza(zzrd rule) {
        zzC();
        zzre.zzh((zzre) this.zza, rule);
        return this;
    }

    public final zzqy zzb(zzqz kind) {
        zzC();
        zzre.zzi((zzre) this.zza, kind);
        return this;
    }

    public final zzqy zzc(zzqo value) {
        zzC();
        zzre.zzj((zzre) this.zza, value);
        return this;
    }

    public final zzqy zzd(zzqo value) {
        zzC();
        zzre.zzk((zzre) this.zza, value);
        return this;
    }
}
