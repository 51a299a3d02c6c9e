package com.google.android.gms.internal.amapi;

// A migration token's envelope, read from the token's bytes: it holds the token message's bytes (zzc). The
// messages' schema text is hidden (empty), so no envelope can be read from bytes: reading fails as invalid bytes.
public final class zzana {
    private final byte[] zza;

    private zzana(byte[] payload) {
        this.zza = payload;
    }

    public static zzana zze(byte[] bytes) throws zzaka {
        throw new zzaka("no schema to read " + zzana.class.getName());
    }

    public final byte[] zzc() {
        return this.zza;
    }
}
