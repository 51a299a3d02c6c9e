package com.google.android.gms.internal.amapi;

public final class zzbpq implements zzajt {
    public static final zzajt zza = new zzbpq();

    @Override
    public final boolean zza(int integer) {
        zzbpr mode;
        switch (integer) {
            case 0:
                mode = zzbpr.zza;
                break;
            case 1:
                mode = zzbpr.zzb;
                break;
            case 2:
                mode = zzbpr.zzc;
                break;
            case 3:
                mode = zzbpr.zzd;
                break;
            case 4:
                mode = zzbpr.zze;
                break;
            case 5:
                mode = zzbpr.zzf;
                break;
            case 6:
                mode = zzbpr.zzg;
                break;
            case 7:
                mode = zzbpr.zzh;
                break;
            case 8:
                mode = zzbpr.zzi;
                break;
            case 9:
                mode = zzbpr.zzj;
                break;
            case 10:
                mode = zzbpr.zzk;
                break;
            case 11:
                mode = zzbpr.zzl;
                break;
            case 12:
                mode = zzbpr.zzm;
                break;
            case 13:
                mode = zzbpr.zzn;
                break;
            case 14:
                mode = zzbpr.zzo;
                break;
            case 15:
                mode = zzbpr.zzp;
                break;
            case 16:
                mode = zzbpr.zzq;
                break;
            case 17:
                mode = zzbpr.zzr;
                break;
            case 18:
                mode = zzbpr.zzs;
                break;
            default:
                mode = null;
                break;
        }
        boolean verifier = mode != null;

        return verifier;
    }
}
