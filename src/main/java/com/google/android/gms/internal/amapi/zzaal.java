package com.google.android.gms.internal.amapi;

/** Builds a zzaam. */
public final class zzaal extends zzajl implements zzakx {
    public zzaal(zzaap marker) {
        super(zzaam.zzb());
    }
}
