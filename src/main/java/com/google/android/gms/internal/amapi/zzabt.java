package com.google.android.gms.internal.amapi;

/** Takes the events of the API's calls: the API-call events, the DPC migration events and the command events. */
public abstract class zzabt {
    public abstract void zzb(zzbnk event, zzang context);

    public abstract void zzc(zzboa event, zzang context);

    public abstract void zze(zzbna event, zzang context);
}
