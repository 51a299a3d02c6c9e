package com.google.android.managementapi.common.model;

public abstract class zzy {

    /** Returns a new builder whose value starts out absent. */
    public static zzv zzb() {
        return new l()
            .zzc();
    }

    public abstract zzx zza();
}
