package com.google.android.gms.internal.amapi;

import java.util.Map;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;

public final class zzbmq extends zzarf {
    public static final int a;

    static {
        a = 0;
    }

    @Override
    public final int zzb() {
        return 5;
    }

    @Override
    public final boolean zze() {
        return true;
    }

    @Override
    public final String zzd() {
        return CertUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xfffffa19));
    }

    @Override
    public final zzard zza(zzaqt helper) {
        return new zzbmp(helper);
    }

    @Override
    public final zzasd zzc(Map config) {
        return zzasd.zza(CertificateUtils.decryptStringShort("", (short) (SeedKeyProviderB.nextSeed() ^ 0x397e)));
    }
}
