package com.google.android.gms.internal.amapi;

/** A message enum: its constants with their wire numbers. */
public enum zzbpr {
    zza(0),
    zzb(1),
    zzc(2),
    zzd(3),
    zze(4),
    zzf(5),
    zzg(6),
    zzh(7),
    zzi(8),
    zzj(9),
    zzk(10),
    zzl(11),
    zzm(12),
    zzn(13),
    zzo(14),
    zzp(15),
    zzq(16),
    zzr(17),
    zzs(18);

    private final int value;

    zzbpr(int value) {
        this.value = value;
    }

    /** The wire number. */
    public final int zza() {
        return value;
    }
}
