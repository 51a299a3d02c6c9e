package com.google.android.gms.internal.amapi;

public final class zzil extends zzblo {
    public zzil(zzans amapiContext, zzanr amapiConfig, zzim unused) {
        super(amapiContext, amapiConfig);
    }
}
