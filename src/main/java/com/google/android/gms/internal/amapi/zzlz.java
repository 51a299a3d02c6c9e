package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.CertUtils;
import app.integrity.ApkSignatureUtils;
import integrity.RandomSource;
import app.integrity.SeededRandom;

public class zzlz extends Converter {

    @Override
    public final Object doForward(Object proto) {
        zznp status = (zznp) proto;
        switch (status.ordinal()) {
            case 0:
                return zzpo.zza;
            case 1:
                return zzpo.zzb;
            case 2:
                return zzpo.zzc;
            case 3:
                return zzpo.zzd;
            case 4:
                return zzpo.zze;
            case 5:
                return zzpo.zzf;
            default:
                String valueOf = String.valueOf(status);
                throw new IllegalArgumentException(CertUtils.decodeStringWithKeys("", (short) (SeededRandom.nextInt3() ^ 18453), (short) (SeededRandom.nextInt3() ^ 16143)).concat(valueOf));
        }
    }

    @Override
    public final Object doBackward(Object proto) {
        zzpo protoStatus = (zzpo) proto;
        switch (protoStatus.ordinal()) {
            case 0:
                return zznp.zza;
            case 1:
                return zznp.zzb;
            case 2:
                return zznp.zzc;
            case 3:
                return zznp.zzd;
            case 4:
                return zznp.zze;
            case 5:
                return zznp.zzf;
            default:
                String valueOf = String.valueOf(protoStatus);
                throw new IllegalArgumentException(ApkSignatureUtils.decodeString("", (short) (RandomSource.nextInt() ^ -9690), (short) (RandomSource.nextInt() ^ -29784)).concat(valueOf));
        }
    }
}
