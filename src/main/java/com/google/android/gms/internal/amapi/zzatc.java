package com.google.android.gms.internal.amapi;

import io.grpc.ServerCallHandler;

/** Handles the calls of one method (io.grpc's ServerCallHandler). */
public abstract class zzatc implements ServerCallHandler<Object, Object> {
}
