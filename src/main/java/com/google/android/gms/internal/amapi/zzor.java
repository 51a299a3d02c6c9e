package com.google.android.gms.internal.amapi;

public final class zzor implements zzajv {
    @Override
    public final Object zza(int i) {
        zzot forNumberOrNull;
        switch (i) {
            case 0:
                forNumberOrNull = zzot.zza;
                break;
            case 1:
                forNumberOrNull = zzot.zzb;
                break;
            case 2:
                forNumberOrNull = zzot.zzc;
                break;
            case 3:
                forNumberOrNull = zzot.zzd;
                break;
            case 4:
                forNumberOrNull = zzot.zze;
                break;
            case 5:
                forNumberOrNull = zzot.zzf;
                break;
            case 6:
                forNumberOrNull = zzot.zzg;
                break;
            case 7:
                forNumberOrNull = zzot.zzh;
                break;
            case 8:
                forNumberOrNull = zzot.zzi;
                break;
            case 9:
                forNumberOrNull = zzot.zzj;
                break;
            default:
                forNumberOrNull = null;
                break;
        }
        if (forNumberOrNull == null) {
            return zzot.zzk;
        }
        return forNumberOrNull;
    }
}
