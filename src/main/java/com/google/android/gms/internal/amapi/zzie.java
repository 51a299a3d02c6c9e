package com.google.android.gms.internal.amapi;

public final class zzie extends zzajl implements zzakx
{
    // Not supported; always throws.
    public zzie() {
        this(null);
        throw null;
    }

    public zzie(final zzig unused) {
        super(zzif.zza());
    }
}
