package com.google.android.gms.internal.amapi;

public final class zzhu extends zzajl implements zzakx
{
    // Not supported; always throws.
    public zzhu() {
        this(null);
        throw null;
    }

    public zzhu(final zzig unused) {
        super(zzhv.zza());
    }
}
