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

    /** A builder of this message (its map is filled by zzki). */
    public static zzki zza() {
        return (zzki) zzb.zzan();
    }

    /** The message's own map, made mutable (for its builder). */
    public static Map zzd(zzkj message) {
        if (!message.zzf.zze()) {
            message.zzf = message.zzf.zzb();
        }
        return message.zzf;
    }

    /** The named values. */
    public final Map<String, zzkl> zze() {
        return Collections.unmodifiableMap((Map<String, zzkl>) this.zzf);
    }

    @Override
    public final Object zzf(int operation, Object arg, Object extra) {
        return answer(zzb, operation, zzkj::new, () -> new zzki(null));
    }
}
