package com.google.android.gms.internal.amapi;

public final class zzhr extends zzajl implements zzakx
{
    public final zzhr zza(final zzht value) {
        this.zzC();
        zzid.zzi((zzid)this.zza, value);
        return this;
    }

    public final zzhr zzb(final zzhv value) {
        this.zzC();
        zzid.zzj((zzid)this.zza, value);
        return this;
    }

    public final zzhr zzc(final zzhy value) {
        this.zzC();
        zzid.zzk((zzid)this.zza, value);
        return this;
    }

    public final zzhr zzd(final zzia value) {
        this.zzC();
        zzid.zzl((zzid)this.zza, value);
        return this;
    }

    public final zzhr zze(final zzic value) {
        this.zzC();
        zzid.zzm((zzid)this.zza, value);
        return this;
    }

    // Not supported; always throws.
    public zzhr() {
        this(null);
        throw null;
    }

    public zzhr(final zzig unused) {
        super(zzid.zzh());
    }
}
