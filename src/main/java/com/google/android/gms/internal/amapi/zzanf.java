package com.google.android.gms.internal.amapi;

/** The APIs whose calls are traced: the local commands, the DPC migration, the device, the environment. */
public enum zzanf {
    zzc,
    zzh,
    zzk,
    zze
}
