package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.IntSource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.SeedKeyProviderB;
import app.integrity.ZipEocdReader;

public class zzwb extends Converter {

    @Override
    public final Object doForward(Object obj) {
        zzkn state = (zzkn) obj;
        switch (state.ordinal()) {
            case 0:
                return zzkz.zza;
            case 1:
                return zzkz.zzb;
            case 2:
                return zzkz.zzc;
            case 3:
                return zzkz.zzd;
            case 4:
                return zzkz.zze;
            case 5:
                return zzkz.zzf;
            case 6:
                return zzkz.zzg;
            default:
                String transformed = ZipEocdReader.transformText("", (short) (IntSource.nextSeed() ^ 0x505a), (short) (IntSource.nextSeed() ^ 0x1e4d));
                String state2 = String.valueOf(state);
                throw new IllegalArgumentException(transformed.concat(state2));
        }
    }

    @Override
    public final Object doBackward(Object obj) {
        zzkz state = (zzkz) obj;
        switch (state.ordinal()) {
            case 0:
                return zzkn.zza;
            case 1:
                return zzkn.zzb;
            case 2:
                return zzkn.zzc;
            case 3:
                return zzkn.zzd;
            case 4:
                return zzkn.zze;
            case 5:
                return zzkn.zzf;
            case 6:
                return zzkn.zzg;
            default:
                String transformed = ReflectiveInvoker3.decodeString("", (short) (SeedKeyProviderB.nextValue() ^ 0x6136), (short) (SeedKeyProviderB.nextValue() ^ 0x403));
                String state2 = String.valueOf(state);
                throw new IllegalArgumentException(transformed.concat(state2));
        }
    }
}
