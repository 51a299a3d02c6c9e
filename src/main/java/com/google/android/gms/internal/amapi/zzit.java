package com.google.android.gms.internal.amapi;

public final class zzit {
    public static final zzakp zza = zzakp.zzd(zzamj.zzi, "", zzamj.zzk, zzis.zzd());
}
