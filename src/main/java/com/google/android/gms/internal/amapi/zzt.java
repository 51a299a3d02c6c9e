package com.google.android.gms.internal.amapi;

/** The direct download's time-out (zzv.zzc after it starts): a download that has not ended by then fails the run. */
public final class zzt implements Runnable {
    public final zzv zza;

    public zzt(zzv download) {
        this.zza = download;
    }

    @Override
    public final void run() {
        if (!zzv.zze(zza)) {
            zzv.zzc(zza, zzy.zzA);
        }
    }
}
