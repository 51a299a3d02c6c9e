package com.google.android.gms.internal.amapi;

import android.content.Context;
import com.google.common.collect.ImmutableSet;
import io.grpc.Status;

/** Security policies over the packages that a uid runs. */
public final class zzaho {
    private zzaho() {
    }

    /** Allows a uid that runs one of the named packages. */
    public static zzauz zza(Context context, ImmutableSet<String> packageNames) {
        return new zzauz() {
            @Override
            public Status zza(int uid) {
                String[] packages = context.getPackageManager().getPackagesForUid(uid);
                if (packages != null) {
                    for (String name : packages) {
                        if (packageNames.contains(name)) {
                            return Status.OK;
                        }
                    }
                }
                return Status.PERMISSION_DENIED.withDescription("uid " + uid + " runs none of " + packageNames);
            }
        };
    }
}
