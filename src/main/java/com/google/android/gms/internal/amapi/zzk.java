package com.google.android.gms.internal.amapi;

/**
 * zzn's own listener: hands each report on to the run's listener (zzn.zzc) and marks the run finished on success,
 * which its time-out and its next try read.
 */
public final class zzk implements zzo {
    public final zzn zza;

    public zzk(zzn owner) {
        this.zza = owner;
    }

    @Override
    public final void zza(zzz stage) {
        zzo listener = zzn.zzc(zza);
        if (listener != null) listener.zza(stage);
    }

    @Override
    public final void zzb(zzy report) {
        zzo listener = zzn.zzc(zza);
        if (listener != null) listener.zzb(report);
    }

    @Override
    public final void zzc(float progress) {
        zzo listener = zzn.zzc(zza);
        if (listener != null) listener.zzc(progress);
    }

    @Override
    public final void zzd(zzz stage) {
        zzo listener = zzn.zzc(zza);
        if (listener != null) listener.zzd(stage);
    }

    @Override
    public final void zze(zzy failure) {
        zzo listener = zzn.zzc(zza);
        if (listener != null) listener.zze(failure);
    }

    @Override
    public final void zzf(zzy failure, Throwable cause) {
        zzo listener = zzn.zzc(zza);
        if (listener != null) listener.zzf(failure, cause);
    }

    @Override
    public final void zzg() {
        zzn.zze(zza).set(true);
        zzo listener = zzn.zzc(zza);
        if (listener != null) listener.zzg();
    }
}
