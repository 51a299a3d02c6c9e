package com.google.android.gms.internal.amapi;

public final class zzik implements zzblp {
    @Override
    public final zzblq zza(zzans amapiContext, zzanr amapiConfig) {
        return new zzil(amapiContext, amapiConfig, null);
    }
}
