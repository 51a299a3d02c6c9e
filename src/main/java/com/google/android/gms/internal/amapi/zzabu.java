package com.google.android.gms.internal.amapi;

import java.util.UUID;

/** Opens the context of each API call: which API, and a new trace id. */
public final class zzabu {
    private final zzagv zza;

    public zzabu(zzagv source) {
        this.zza = source;
    }

    public static zzang zza(zzanf api) {
        return zzang.zzh(api, UUID.randomUUID().toString());
    }
}
