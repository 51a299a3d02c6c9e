package com.google.android.gms.internal.amapi;

import io.grpc.Metadata;

/** A call's headers or trailers: io.grpc's Metadata. */
public final class zzart {
    /** Keeps a header's value as ASCII text. */
    public static final Metadata.AsciiMarshaller<String> zza = Metadata.ASCII_STRING_MARSHALLER;

    final Metadata zzb;

    public zzart() {
        this(new Metadata());
    }

    zzart(Metadata metadata) {
        this.zzb = metadata;
    }

    /** Adds a value under the key. */
    public void zzf(zzaro key, String value) {
        zzb.put(key.zza, value);
    }
}
