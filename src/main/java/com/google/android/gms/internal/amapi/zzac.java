package com.google.android.gms.internal.amapi;

/** How an install run goes (built by zzaa): zza, whether the app store's version is checked first; zzb, whether the direct download may be used. */
public final class zzac {
    public final boolean zza;
    public final boolean zzb;

    public zzac(boolean checkVersion, boolean directDownload) {
        this.zza = checkVersion;
        this.zzb = directDownload;
    }
}
