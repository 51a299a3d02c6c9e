package com.google.android.gms.internal.amapi;

public final class zzbqc implements zzajt {
    public static final zzajt zza = new zzbqc();

    @Override
    public final boolean zza(int integer) {
        zzbqd kind;
        switch (integer) {
            case 0:
                kind = zzbqd.zza;
                break;
            case 1:
                kind = zzbqd.zzb;
                break;
            default:
                kind = null;
                break;
        }
        boolean verifier = kind != null;

        return verifier;
    }
}
