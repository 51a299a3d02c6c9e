/*
 * Maps a stored int to its zzqs constant; zzqv.zzi wraps its level list with this mapper.
 */
package com.google.android.gms.internal.amapi;

public final class zzqq implements zzajv {
    @Override
    public final Object zza(int number) {
        zzqs value;
        switch (number) {
            case 0:
                value = zzqs.zza;
                break;
            case 1:
                value = zzqs.zzb;
                break;
            case 2:
                value = zzqs.zzc;
                break;
            case 3:
                value = zzqs.zzd;
                break;
            case 4:
                value = zzqs.zze;
                break;
            case 5:
                value = zzqs.zzf;
                break;
            case 6:
                value = zzqs.zzg;
                break;
            case 7:
                value = zzqs.zzh;
                break;
            case 8:
                value = zzqs.zzi;
                break;
            case 9:
                value = zzqs.zzj;
                break;
            default:
                value = null;
                break;
        }
        // Numbers 0 to 9 map to zzqs.zza through zzqs.zzj, and any other number, such as 12 or -1,
        // falls to default and returns zzqs.zzk instead of null.
        return value == null ? zzqs.zzk : value;
    }
}
