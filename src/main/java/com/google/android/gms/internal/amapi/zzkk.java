package com.google.android.gms.internal.amapi;

/** Builds a zzkl. */
public final class zzkk extends zzajl implements zzakx {
    public zzkk(zzlb marker) {
        super(zzkl.zzh());
    }
}
