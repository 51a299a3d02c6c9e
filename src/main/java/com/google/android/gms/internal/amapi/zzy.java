package com.google.android.gms.internal.amapi;

/** The failures of an install run that its steps report (only the ones that they name). */
public enum zzy {
    /** The package to install is not on the device to be checked. */
    zza,
    /** The download did not succeed or its file can't be read. */
    zzc,
    /** The package's signature matches no known download. */
    zzf,
    /** The app store or the installer failed. */
    zzx,
    /** The app store's answer holds no status. */
    zzy,
    /** The download's columns can't be read. */
    zzz,
    /** No end within the wait. */
    zzA,
    /** A failure that the run has dealt with itself (the name that ContinuationListener reads; no step reports it). */
    HANDLED_FAILURE
}
