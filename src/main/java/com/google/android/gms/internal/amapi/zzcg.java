package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.KeyTable;
import integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;

public class zzcg extends Converter {
    @Override
    public final Object doBackward(Object obj) {
        switch (((zzdu) obj).ordinal()) {
            case 0:
                return zzcp.zza;
            case 1:
                return zzcp.zzb;
            case 2:
                return zzcp.zzc;
            case 3:
                return zzcp.zzd;
            default:
                String valueOf = String.valueOf((zzdu) obj);
                String message = KeyTable.decode("", (short) (RandomSource2.getEntropyInt() ^ 0xffffedd4))
                        .concat(valueOf);
                throw new IllegalArgumentException(message);
        }
    }

    @Override
    public final Object doForward(Object obj) {
        switch (((zzcp) obj).ordinal()) {
            case 0:
                return zzdu.zza;
            case 1:
                return zzdu.zzb;
            case 2:
                return zzdu.zzc;
            case 3:
                return zzdu.zzd;
            default:
                String valueOf = String.valueOf((zzcp) obj);
                String message = KeyTable.reveal("", (short) (SeedKeyProviderB.nextSeed() ^ 0x5ac8))
                        .concat(valueOf);
                throw new IllegalArgumentException(message);
        }
    }
}
