package com.google.android.gms.internal.amapi;

// A migration token, read from its envelope's bytes: the managed account's email (zze) and the enterprise's
// identifier (zzg). The messages' schema text is hidden (empty), so no token can be read from bytes: reading
// fails as invalid bytes.
public final class zzamx {
    private final String zza;
    private final String zzb;

    private zzamx(String accountEmail, String enterpriseId) {
        this.zza = accountEmail;
        this.zzb = enterpriseId;
    }

    public static zzamx zzd(byte[] bytes) throws zzaka {
        throw new zzaka("no schema to read " + zzamx.class.getName());
    }

    public final String zze() {
        return this.zza;
    }

    public final String zzg() {
        return this.zzb;
    }
}
