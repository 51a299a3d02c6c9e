package com.google.android.gms.internal.amapi;

public final class zzhz extends zzajl implements zzakx
{
    // Not supported; always throws.
    public zzhz() {
        this(null);
        throw null;
    }

    public zzhz(final zzig unused) {
        super(zzia.zza());
    }
}
