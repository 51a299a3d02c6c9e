package com.google.android.gms.internal.amapi;

public final class zzib extends zzajl implements zzakx
{
    // Not supported; always throws.
    public zzib() {
        this(null);
        throw null;
    }

    public zzib(final zzig unused) {
        super(zzic.zza());
    }
}
