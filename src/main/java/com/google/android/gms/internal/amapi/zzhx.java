package com.google.android.gms.internal.amapi;

public final class zzhx
{
    public static final zzakp zza = zzakp.zzd(zzamj.zzi, "", zzamj.zzk, zzif.zzb());
}
