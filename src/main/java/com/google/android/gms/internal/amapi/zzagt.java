package com.google.android.gms.internal.amapi;

/** The one zzagv that zzagu hands out. */
final class zzagt implements zzagv {
    static final zzagt zza = new zzagt();

    private zzagt() {
    }
}
