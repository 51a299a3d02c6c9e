package com.google.android.gms.internal.amapi;

/**
 * Takes the events of the API's calls: the API-call events, the DPC migration events, the command events and the
 * environment-event handling events.
 */
public abstract class zzabt {
    public abstract void zzb(zzbnk event, zzang context);

    public abstract void zzc(zzboa event, zzang context);

    public abstract void zze(zzbna event, zzang context);

    public abstract void zzf(zzbpu event, zzang context);

    public abstract void zzg(zzbqe event, zzang context);
}
