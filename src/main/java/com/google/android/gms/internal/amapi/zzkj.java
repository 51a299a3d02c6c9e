package com.google.android.gms.internal.amapi;

import java.util.Collections;
import java.util.Map;

/** A message holding a map of named values (zzkl), read into a Bundle by zzka. */
public final class zzkj extends zzajq implements zzakx {
    public static final zzkj zzb;
    public zzakq zzf = zzakq.zza();

    static {
        zzkj instance = new zzkj();
        zzb = instance;
        zzajq.zzaC(zzkj.class, instance);
    }

    public static zzkj zzc() {
        return zzb;
    }

    /** The named values. */
    public final Map<String, zzkl> zze() {
        return Collections.unmodifiableMap((Map<String, zzkl>) this.zzf);
    }

    @Override
    public final Object zzf(int operation, Object arg, Object extra) {
        return answer(zzb, operation, zzkj::new, null);
    }
}
