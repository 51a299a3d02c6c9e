package com.google.android.gms.internal.amapi;

/** A message enum: its constants with their wire numbers. */
public enum zzbrj {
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
    zzs(18),
    zzt(19),
    zzu(20),
    zzv(21),
    zzw(22),
    zzx(23),
    zzy(24),
    zzz(25),
    zzA(26),
    zzB(27),
    zzC(28),
    zzD(29);

    private final int value;

    zzbrj(int value) {
        this.value = value;
    }

    /** The wire number. */
    public final int zza() {
        return value;
    }

    /** The check of which wire numbers are known. */
    public static zzajt zzb() {
        return number -> {
            for (zzbrj constant : values()) {
                if (constant.value == number && constant.value != -1) return true;
            }
            return false;
        };
    }
}
