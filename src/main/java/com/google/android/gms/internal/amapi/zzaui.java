package com.google.android.gms.internal.amapi;

import android.content.ComponentName;
import android.content.Context;
import java.net.SocketAddress;

/** The address of an Android component that serves calls over binder. */
public final class zzaui extends SocketAddress {
    final ComponentName zza;

    private zzaui(ComponentName component) {
        this.zza = component;
    }

    /** The address of the named component. */
    public static zzaui zzb(ComponentName component) {
        return new zzaui(component);
    }

    /** The address of a component of this app. */
    public static zzaui zzc(Context context, Class<?> cls) {
        return new zzaui(new ComponentName(context.getPackageName(), cls.getName()));
    }

    @Override
    public String toString() {
        return zza.flattenToShortString();
    }
}
