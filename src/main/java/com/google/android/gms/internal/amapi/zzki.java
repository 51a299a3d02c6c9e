package com.google.android.gms.internal.amapi;

import java.util.Map;

/** Builds a zzkj (as zzkr builds zzkt). */
public final class zzki extends zzajl implements zzakx {
    public zzki(zzlb marker) {
        super(zzkj.zzc());
    }

    public final zzki zza(Map map) {
        zzC();
        zzkj.zzd((zzkj) this.zza).putAll(map);
        return this;
    }
}
