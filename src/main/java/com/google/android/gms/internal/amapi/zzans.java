package com.google.android.gms.internal.amapi;

import io.grpc.Channel;

/** A channel that the stubs make their calls on (io.grpc's Channel). */
public abstract class zzans extends Channel {
}
