package com.google.android.gms.internal.amapi;

import android.os.IBinder;

/** Receives the binder that a started server serves on. */
public final class zzaus {
    volatile IBinder zza;
}
