package com.google.android.gms.internal.amapi;

import io.grpc.Status;

/** A call's outcome: io.grpc's Status. */
public final class zzatx {
    public static final zzatx zza = new zzatx(Status.OK);
    public static final zzatx zzb = new zzatx(Status.CANCELLED);
    public static final zzatx zzc = new zzatx(Status.UNKNOWN);
    public static final zzatx zzd = new zzatx(Status.DEADLINE_EXCEEDED);
    public static final zzatx zze = new zzatx(Status.PERMISSION_DENIED);
    public static final zzatx zzh = new zzatx(Status.UNIMPLEMENTED);
    public static final zzatx zzj = new zzatx(Status.UNAVAILABLE);

    final Status zzk;

    zzatx(Status status) {
        this.zzk = status;
    }

    /** The status that the throwable (or one of its causes) carries; UNKNOWN if none. */
    public static zzatx zzf(Throwable throwable) {
        return new zzatx(Status.fromThrowable(throwable));
    }

    /** The trailers that the throwable (or one of its causes) carries; null if none. */
    public static zzart zza(Throwable throwable) {
        io.grpc.Metadata trailers = Status.trailersFromThrowable(throwable);
        return trailers == null ? null : new zzart(trailers);
    }

    public Status.Code zzb() {
        return zzk.getCode();
    }

    public zzatx zzg(Throwable cause) {
        return new zzatx(zzk.withCause(cause));
    }

    public zzatx zzh(String description) {
        return new zzatx(zzk.withDescription(description));
    }

    @Override
    public String toString() {
        return zzk.toString();
    }
}
