package com.google.android.gms.internal.amapi;

// Which event the environment-event handler reports: its start, its success, or its failure.
public enum zzun {
    zza,
    zzb,
    zzc
}
