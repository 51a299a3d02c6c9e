package com.google.android.gms.internal.amapi;

public final class zzhw extends zzajl implements zzakx
{
    // Not supported; always throws.
    public zzhw() {
        this(null);
        throw null;
    }

    public zzhw(final zzig unused) {
        super(zzhy.zza());
    }
}
