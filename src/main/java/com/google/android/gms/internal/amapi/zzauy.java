package com.google.android.gms.internal.amapi;

import android.os.Process;
import io.grpc.Status;

/** The security policies that the binder calls use. */
public final class zzauy {
    private zzauy() {
    }

    /** Allows this app only (its own uid). */
    public static zzauz zzc() {
        return new zzauz() {
            @Override
            public Status zza(int uid) {
                return uid == Process.myUid()
                        ? Status.OK
                        : Status.PERMISSION_DENIED.withDescription("uid " + uid + " is not this app");
            }
        };
    }

    /** Allows a uid that any of the policies allows. */
    public static zzauz zzb(zzauz... policies) {
        return new zzauz() {
            @Override
            public Status zza(int uid) {
                Status last = Status.PERMISSION_DENIED.withDescription("no policy");
                for (zzauz policy : policies) {
                    last = policy.zza(uid);
                    if (last.isOk()) {
                        return last;
                    }
                }
                return last;
            }
        };
    }
}
