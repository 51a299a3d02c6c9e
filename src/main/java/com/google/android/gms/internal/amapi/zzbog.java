package com.google.android.gms.internal.amapi;

public final class zzbog extends zzajl implements zzakx
{
    // Always throws.
    public zzbog() {
        super(null);
        throw null;
    }

    public zzbog(final zzbqf marker) {
        super(zzboh.zzd());
    }
}
