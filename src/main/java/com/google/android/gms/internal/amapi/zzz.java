package com.google.android.gms.internal.amapi;

/** The stages of an install run that zzn's steps report (only the ones that they name). */
public enum zzz {
    /** The install went through (the app store took the request, or the installer session finished). */
    zza,
    /** Another try is planned. */
    zzb,
    /** The direct download is used. */
    zzd,
    /** The downloaded package is being installed. */
    zze
}
