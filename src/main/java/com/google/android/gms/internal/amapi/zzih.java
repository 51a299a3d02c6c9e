package com.google.android.gms.internal.amapi;

public class zzih implements zzanm {
    @Override
    public final zzati zzb() {
        return zzij.zzb(this);
    }

    public void zzc(zzjc request, zzbmg responder) {
        throw null;
    }
}
