package com.google.android.gms.internal.amapi;

/** A channel that holds its own connection (io.grpc's ManagedChannel). */
public abstract class zzari extends zzans {
}
