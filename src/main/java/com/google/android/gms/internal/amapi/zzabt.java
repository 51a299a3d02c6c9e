package com.google.android.gms.internal.amapi;

/** Takes the events of the API's calls: the API-call events and the DPC migration events. */
public abstract class zzabt {
    public abstract void zzb(zzbnk event, zzang context);

    public abstract void zzc(zzboa event, zzang context);
}
