package com.google.android.gms.internal.amapi;

public final class zzbnw implements zzajt
{
    public static final zzajt zza;

    static {
        zza = new zzbnw();
    }

    // Accepts only the numbers of known zzbnx values.
    @Override
    public final boolean zza(final int n) {
        zzbnx forNumber = null;
        switch (n) {
            case 0: {
                forNumber = zzbnx.zza;
                break;
            }
            case 1: {
                forNumber = zzbnx.zzb;
                break;
            }
            case 2: {
                forNumber = zzbnx.zzc;
                break;
            }
            case 3: {
                forNumber = zzbnx.zzd;
                break;
            }
            case 4: {
                forNumber = zzbnx.zze;
                break;
            }
            case 5: {
                forNumber = zzbnx.zzf;
                break;
            }
            case 6: {
                forNumber = zzbnx.zzg;
                break;
            }
        }
        return forNumber != null;
    }
}
