package com.google.android.gms.internal.amapi;

/** Builds a zzary. */
public final class zzaru {
    private zzary.Marshaller requestMarshaller;
    private zzary.Marshaller responseMarshaller;
    private zzarw type;
    private String fullMethodName;
    private boolean sampledToLocalTracing;

    zzaru() {
    }

    public final zzaru zza(String fullMethodName) {
        this.fullMethodName = fullMethodName;
        return this;
    }

    public final zzaru zzb(zzary.Marshaller requestMarshaller) {
        this.requestMarshaller = requestMarshaller;
        return this;
    }

    public final zzaru zzc(zzary.Marshaller responseMarshaller) {
        this.responseMarshaller = responseMarshaller;
        return this;
    }

    public final zzaru zzd(boolean sampledToLocalTracing) {
        this.sampledToLocalTracing = sampledToLocalTracing;
        return this;
    }

    public final zzaru zze(zzarw type) {
        this.type = type;
        return this;
    }

    public final zzary zzf() {
        return new zzary(type, fullMethodName, requestMarshaller, responseMarshaller, sampledToLocalTracing);
    }
}
