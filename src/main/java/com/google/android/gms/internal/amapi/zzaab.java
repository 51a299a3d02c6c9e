package com.google.android.gms.internal.amapi;

/**
 * The descriptions of the service that zzaae serves: its two unary methods (zza(): zzaag to zzaai; zzb(): zzaam to
 * zzaao) and the service (zzc()). Their names are in no file; like every name the given descriptors decode, they are
 * empty here.
 */
public final class zzaab {
    private static volatile zzary zza;
    private static volatile zzary zzb;
    private static volatile zzatp zzc;

    private zzaab() {
    }

    public static zzary zza() {
        zzary method = zza;
        if (method == null) {
            synchronized (zzaab.class) {
                method = zza;
                if (method == null) {
                    method = zzary.zza(zzbln.zza(zzaag.zzb()), zzbln.zza(zzaai.zzb()))
                            .zze(zzarw.zza).zza(zzary.zzg("", "")).zzd(true).zzf();
                    zza = method;
                }
            }
        }
        return method;
    }

    public static zzary zzb() {
        zzary method = zzb;
        if (method == null) {
            synchronized (zzaab.class) {
                method = zzb;
                if (method == null) {
                    method = zzary.zza(zzbln.zza(zzaam.zzb()), zzbln.zza(zzaao.zzb()))
                            .zze(zzarw.zza).zza(zzary.zzg("", "")).zzd(true).zzf();
                    zzb = method;
                }
            }
        }
        return method;
    }

    public static zzatp zzc() {
        zzatp service = zzc;
        if (service == null) {
            synchronized (zzaab.class) {
                service = zzc;
                if (service == null) {
                    service = zzatp.zza("").zzb(zza()).zzb(zzb()).zzc();
                    zzc = service;
                }
            }
        }
        return service;
    }
}
