package com.google.android.gms.internal.amapi;

/**
 * Listener of an install run of the policy app (zzn): its stages (zza, zzd), failures reported on the way (zzb),
 * its progress (zzc), its end in failure (zze, zzf with the cause) or in success (zzg).
 */
public interface zzo {
    void zza(zzz stage);

    void zzb(zzy report);

    void zzc(float progress);

    void zzd(zzz stage);

    void zze(zzy failure);

    void zzf(zzy failure, Throwable cause);

    void zzg();
}
