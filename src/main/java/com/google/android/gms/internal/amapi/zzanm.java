package com.google.android.gms.internal.amapi;

/** A service that can be bound to a server: it gives its definition (io.grpc's BindableService). */
public interface zzanm {
    zzati zzb();
}
