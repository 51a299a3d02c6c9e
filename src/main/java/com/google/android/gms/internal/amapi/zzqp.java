/*
 * Builder for zzqw, starting from its default instance; zza appends a zzqv entry and zzb sets the
 * zzqo field, each returning this for chaining.
 */
package com.google.android.gms.internal.amapi;

public final class zzqp extends zzajl implements zzakx {
    public zzqp() {
        super(null);
        throw null;
    }

    public zzqp(zzrj ignored) {
        super(zzqw.zzc());
    }

    public final zzqp zza(zzqv item) {
        zzC();
        zzqw.zzg((zzqw) this.zza, item);
        return this;
    }

    public final zzqp zzb(zzqo value) {
        zzC();
        zzqw.zzh((zzqw) this.zza, value);
        return this;
    }
}
