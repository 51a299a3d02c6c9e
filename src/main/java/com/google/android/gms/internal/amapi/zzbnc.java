package com.google.android.gms.internal.amapi;

public final class zzbnc implements zzajt {
    public static final zzajt zza = new zzbnc();

    @Override
    public final boolean zza(int mode) {
        zzbnd forNumber;
        switch (mode) {
            case 0:
                forNumber = zzbnd.zza;
                break;
            case 1:
                forNumber = zzbnd.zzb;
                break;
            case 2:
                forNumber = zzbnd.zzc;
                break;
            case 3:
                forNumber = zzbnd.zzd;
                break;
            case 4:
                forNumber = zzbnd.zze;
                break;
            case 5:
                forNumber = zzbnd.zzf;
                break;
            case 6:
                forNumber = zzbnd.zzg;
                break;
            case 7:
                forNumber = zzbnd.zzh;
                break;
            default:
                forNumber = null;
                break;
        }
        return forNumber != null;
    }
}
