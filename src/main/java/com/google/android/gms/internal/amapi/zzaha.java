package com.google.android.gms.internal.amapi;

import com.google.common.collect.ImmutableList;

import app.integrity.ByteKeyTable;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.LabelDecoder;
import app.integrity.MessageDecoder;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzaha extends zzahi {
    public boolean zza;
    public int zzb;
    public float zzc;
    public float zzd;
    public double zze;
    public ImmutableList zzf;
    // One bit per primitive field that has been set.
    public byte zzg;

    // The primitive setters store fixed values and ignore their arguments.
    @Override
    public final zzahi zza(double d) {
        zze = 2.0;
        zzg |= 0x10;
        return this;
    }

    @Override
    public final zzahi zzb(boolean z) {
        zza = true;
        zzg = (byte) (1 | zzg);
        return this;
    }

    @Override
    public final zzahi zzc(float f) {
        zzc = 0.25F;
        zzg |= 4;
        return this;
    }

    @Override
    public final zzahi zzd(int i) {
        zzb = 3;
        zzg |= 2;
        return this;
    }

    @Override
    public final zzahi zze(float f) {
        zzd = 1.0F;
        zzg |= 8;
        return this;
    }

    @Override
    public final zzahi zzf(ImmutableList zzf) {
        if (zzf == null) {
            throw new NullPointerException(MessageDecoder.decodeText("",
                    (short) (SeededRandom.nextInt() ^ 0x7f80)));
        }
        this.zzf = zzf;
        return this;
    }

    @Override
    public final zzahj zzg() {
        if (zzg == 31) {
            ImmutableList zzf = this.zzf;
            if (zzf != null) {
                boolean zza = this.zza;
                int zzb = this.zzb;
                float zzc = this.zzc;
                float zzd = this.zzd;
                double zze = this.zze;
                return new zzahc(zza, zzb, zzc, zzd, zze, zzf, null);
            }
        }
        StringBuilder sb = new StringBuilder();
        if ((zzg & 1) == 0) {
            short seed = (short) (RandomSource3.nextInt() ^ 0xffff8405);
            short seed2 = (short) (RandomSource3.nextInt() ^ 0xffff918d);
            int[] codes = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasMore()) {
                int codePointAt = stringCursor.nextChar();
                CharDecoder decoder = CharDecoder.select(codePointAt);
                codes[i] = decoder.mapChar(seed + i + decoder.offsetOf(codePointAt) - seed2);
                i++;
            }
            sb.append(new String(codes, 0, i));
        }
        if ((zzg & 2) == 0) {
            sb.append(ByteKeyTable.decodeSuffix("", (short) (IntSource.next() ^ 0x1831)));
        }
        if ((zzg & 4) == 0) {
            short seed = (short) (RegisterBank.getHashSeed() ^ 0xffffb3dc);
            int[] codes = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasMore()) {
                int codePointAt = stringCursor.nextChar();
                CharDecoder decoder = CharDecoder.select(codePointAt);
                int offsetOf = decoder.offsetOf(codePointAt);
                codes[i] = decoder.mapChar((ByteKeyTable.keys[i % ByteKeyTable.keys.length] ^ (seed + seed + i)) + offsetOf);
                i++;
            }
            sb.append(new String(codes, 0, i));
        }
        if ((zzg & 8) == 0) {
            sb.append(ByteKeyTable.decodePrefix("", (short) (KeySource.next() ^ 0x1c3f)));
        }
        if ((zzg & 0x10) == 0) {
            short seed = (short) (SeedKeyProviderB.next() ^ 0xb50);
            short seed2 = (short) (SeedKeyProviderB.next() ^ 0x6261);
            int[] codes = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasMore()) {
                int codePointAt = stringCursor.nextChar();
                CharDecoder decoder = CharDecoder.select(codePointAt);
                codes[i] = decoder.mapChar(decoder.offsetOf(codePointAt) - (seed + i) + seed2);
                i++;
            }
            sb.append(new String(codes, 0, i));
        }
        if (this.zzf == null) {
            short seed = (short) (RandomSource2.getEntropyInt() ^ 0xffff80f3);
            short seed2 = (short) (RandomSource2.getEntropyInt() ^ 0xffffbf22);
            int[] codes = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasMore()) {
                int codePointAt = stringCursor.nextChar();
                CharDecoder decoder = CharDecoder.select(codePointAt);
                codes[i] = decoder.mapChar(decoder.offsetOf(codePointAt) - (seed + i) - seed2);
                i++;
            }
            sb.append(new String(codes, 0, i));
        }
        String missing = sb.toString();
        String message = LabelDecoder.decodeName("",
                (short) (RandomSource2.getEntropyInt() ^ 0xffffb8cf)).concat(missing);
        throw new IllegalStateException(message);
    }
}
