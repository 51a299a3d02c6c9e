package com.google.android.gms.internal.amapi;

import io.grpc.Metadata;

/** The key of a header (io.grpc's Metadata.Key). */
public final class zzaro {
    final Metadata.Key<String> zza;

    private zzaro(Metadata.Key<String> key) {
        this.zza = key;
    }

    /** The key of the named header whose value the marshaller keeps. */
    public static zzaro zzc(String name, Metadata.AsciiMarshaller<String> marshaller) {
        return new zzaro(Metadata.Key.of(name, marshaller));
    }
}
