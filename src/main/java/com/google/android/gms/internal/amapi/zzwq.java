package com.google.android.gms.internal.amapi;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The result of connecting to the app store's service: zzwo or zzwp (see zzxf). */
public abstract class zzwq {
    public zzwq(DefaultConstructorMarker marker) {
    }
}
