package com.google.android.gms.internal.amapi;

import java.io.Closeable;

import app.integrity.ByteKeyTable;
import app.integrity.RandomSource2;
import app.integrity.RegisterBank;
import app.integrity.ShiftDecoder;

public final class zzagq implements Closeable {
    public static final ThreadLocal zza = new zzagp();
    public int zzb = 0;

    public static int zza() {
        return zzd().zzb;
    }

    public static zzagq zzc() {
        zzagq current = zzd();
        if (++current.zzb == 0) {
            throw new AssertionError(ShiftDecoder.decode("",
                    (short) (RegisterBank.getHashSeed() ^ 0xffff8ab2), (short) (RegisterBank.getHashSeed() ^ 0xffffe6b8)));
        }
        return current;
    }

    public static zzagq zzd() {
        return (zzagq) zza.get();
    }

    @Override
    public final void close() {
        int depth = this.zzb;
        if (depth <= 0) {
            throw new AssertionError(ByteKeyTable.decodeFormat("",
                    (short) (RandomSource2.getEntropyInt() ^ 0xffffe8e5)));
        }
        depth--;
        this.zzb = depth;
    }

    public final int zzb() {
        return zzb;
    }
}
