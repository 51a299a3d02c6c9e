package com.google.android.gms.internal.amapi;

import java.util.Map;

public final class zzip extends zzajl implements zzakx {
    public zzip() {
        super(null);
        throw null;
    }

    public zzip(zzjt unused) {
        super(zziu.zzb());
    }

    public final zzip zza(Map map) {
        zzC();
        zziu.zzd((zziu) zza).putAll(map);
        return this;
    }
}
