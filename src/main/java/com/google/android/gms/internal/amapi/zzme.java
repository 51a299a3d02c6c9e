package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.CertificateUtils;
import app.integrity.KeyTable;
import integrity.RandomSource2;

public class zzme extends Converter {
    @Override
    public final Object doBackward(Object obj) {
        zzqa category = (zzqa) obj;
        switch (category.ordinal()) {
            case 0:
                return zzob.zza;
            case 1:
                return zzob.zzb;
            case 2:
                return zzob.zzc;
            case 3:
                return zzob.zzd;
            case 4:
                return zzob.zze;
            default:
                String valueOf = String.valueOf(category);
                throw new IllegalArgumentException(CertificateUtils.decryptStringByDexTable("", (short) (RandomSource2.getEntropyInt() ^ 0xffffee77), (short) (RandomSource2.getEntropyInt() ^ 0xffffb1bc)).concat(valueOf));
        }
    }

    @Override
    public final Object doForward(Object obj) {
        zzob fiveValueEnumA = (zzob) obj;
        switch (fiveValueEnumA.ordinal()) {
            case 0:
                return zzqa.zza;
            case 1:
                return zzqa.zzb;
            case 2:
                return zzqa.zzc;
            case 3:
                return zzqa.zzd;
            case 4:
                return zzqa.zze;
            default:
                String valueOf = String.valueOf(fiveValueEnumA);
                throw new IllegalArgumentException(KeyTable.decodeKeyText("", (short) (RandomSource2.getEntropyInt() ^ 0xffffcfc0)).concat(valueOf));
        }
    }
}
