/*
 * Builder for zzri, starting from zzri.zzn(), with one chaining setter per zzri static method;
 * each setter casts this.zza to zzri and returns this. The setters take zzre or zzrh entries,
 * ints, Strings or zzqo values and pass them on unchanged, and the builder itself checks none of
 * them.
 */
package com.google.android.gms.internal.amapi;

public final class zzqx extends zzajl implements zzakx {
    public zzqx() {
        // super(null) runs and then throw null always ends in NullPointerException, so working
        // builders come only from the zzrj constructor.
        super(null);
        throw null;
    }

    public zzqx(zzrj ignored) {
        super(zzri.zzn());
    }

    public final zzqx zza(zzre entry) {
        // zzC is called first in every setter, before this.zza is written, and new setters should
        // keep that order.
        zzC();
        zzri.zzu((zzri) this.zza, entry);
        return this;
    }

    public final zzqx zzb(zzre entry) {
        zzC();
        zzri.zzv((zzri) this.zza, entry);
        return this;
    }

    public final zzqx zzc(int number) {
        zzC();
        zzri.zzw((zzri) this.zza, number);
        return this;
    }

    public final zzqx zzd(zzqo value) {
        zzC();
        zzri.zzx((zzri) this.zza, value);
        return this;
    }

    public final zzqx zze(String text) {
        zzC();
        zzri.zzy((zzri) this.zza, text);
        return this;
    }

    public final zzqx zzf(zzqo value) {
        zzC();
        zzri.zzz((zzri) this.zza, value);
        return this;
    }

    public final zzqx zzg(int number) {
        zzC();
        zzri.zzA((zzri) this.zza, number);
        return this;
    }

    public final zzqx zzh(zzqo value) {
        zzC();
        zzri.zzB((zzri) this.zza, value);
        return this;
    }

    public final zzqx zzi(String text) {
        zzC();
        zzri.zzC((zzri) this.zza, text);
        return this;
    }

    public final zzqx zzj(zzqo value) {
        zzC();
        zzri.zzD((zzri) this.zza, value);
        return this;
    }

    public final zzqx zzk(zzqo value) {
        zzC();
        zzri.zzE((zzri) this.zza, value);
        return this;
    }

    public final zzqx zzl(zzqo value) {
        zzC();
        zzri.zzF((zzri) this.zza, value);
        return this;
    }

    public final zzqx zzm(zzrh entry) {
        zzC();
        zzri.zzG((zzri) this.zza, entry);
        return this;
    }

    public final zzqx zzn(zzqo value) {
        zzC();
        zzri.zzH((zzri) this.zza, value);
        return this;
    }

    public final zzqx zzo(String text) {
        zzC();
        zzri.zzI((zzri) this.zza, text);
        return this;
    }

    public final zzqx zzp(zzqo value) {
        zzC();
        zzri.zzJ((zzri) this.zza, value);
        return this;
    }
}
