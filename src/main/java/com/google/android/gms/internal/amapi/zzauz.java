package com.google.android.gms.internal.amapi;

import io.grpc.Status;

/** Decides whether the app running under a uid may take part in a binder call. */
public abstract class zzauz {
    /** OK if the uid's app is allowed, else the reason it is not. */
    public abstract Status zza(int uid);
}
