package com.google.android.gms.internal.amapi;

/**
 * The listener of the direct install where the run may download directly (zzac.zzb): the installer's reports go to
 * the run's own listener, and a failed install falls back to the app store (zzn.zzn).
 */
public final class zzm implements zzo {
    public final zzn zza;

    public zzm(zzn owner) {
        this.zza = owner;
    }

    @Override
    public final void zza(zzz stage) {
        zzn.zzb(zza).zza(stage);
    }

    @Override
    public final void zzb(zzy report) {
        zzn.zzb(zza).zzb(report);
    }

    @Override
    public final void zzc(float progress) {
        zzn.zzb(zza).zzc(progress);
    }

    @Override
    public final void zzd(zzz stage) {
        zzn.zzb(zza).zzd(stage);
    }

    @Override
    public final void zze(zzy failure) {
        zzn.zzb(zza).zzb(failure);
        zzn.zzf(zza).set(false);
        zzn.zzn(zza);
    }

    @Override
    public final void zzf(zzy failure, Throwable cause) {
        zze(failure);
    }

    @Override
    public final void zzg() {
        zzn.zzb(zza).zzg();
    }
}
