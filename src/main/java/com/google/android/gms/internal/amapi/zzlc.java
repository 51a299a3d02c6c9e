package com.google.android.gms.internal.amapi;

// Which event the device client reports for a call: its start, its success, or its failure (with a detail).
public enum zzlc {
    zza,
    zzb,
    zzc
}
