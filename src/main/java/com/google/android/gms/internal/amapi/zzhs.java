package com.google.android.gms.internal.amapi;

public final class zzhs extends zzajl implements zzakx
{
    public final zzhs zza(final Iterable items) {
        this.zzC();
        zzht.zze((zzht)this.zza, items);
        return this;
    }

    // Not supported; always throws.
    public zzhs() {
        this(null);
        throw null;
    }

    public zzhs(final zzig unused) {
        super(zzht.zzb());
    }
}
