package com.google.android.gms.internal.amapi;

import app.integrity.ApkSignatureUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import decoding.RandomSource2;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzbod extends zzajq implements zzakx
{
    public static volatile zzald zze;
    public static final zzbod zzb;
    public int zzf;
    public int zzg;

    static {
        final zzbod defaultInstance = new zzbod();
        zzajq.zzaC((Class)zzbod.class, (zzajq)(zzb =  defaultInstance));
    }

    public zzbod() {
    }

    public static zzboc zzc() {
        return (zzboc)zzbod.zzb.zzan();
    }

    public static zzbod zzd() {
        return zzbod.zzb;
    }

    public static void zze(final zzbod message, final zzbof value) {
        message.zzg = value.zza();
        message.zzf |= 0x1;
    }

    // Answers the runtime's requests by their number; unknown numbers throw.
    @Override
    public final Object zzf(final int n, Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] objects = { KeyTable.decodeValue("", (short)(KeySource.nextKey()^0x6C2D)), ApkSignatureUtils.decodeString("", (short)(RandomSource2.getEntropyInt()^0xFFFFD5B4), (short)(RandomSource2.getEntropyInt()^0xFFFFE124)), zzboe.zza };
                // Decodes the message info string.
                final short key = (short)(SeededRandom.nextInt3()^0x569C);
                final short shift = (short)(SeededRandom.nextInt3()^0x34FA);
                final int[] codePoints = new int["".length()];
                final StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.nextCodePoint();
                    final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints[length] = decoder.toCodePoint(decoder.getOffset(codePoint) - (key + length) - shift);
                    length++;
                }
                return zzajq.zzaz(zzbod.zzb, new String(codePoints, 0, length), objects);
            }
            case 3: {
                return new zzbod();
            }
            case 4: {
                return new zzboc((zzbqf)null);
            }
            case 5: {
                return zzbod.zzb;
            }
            case 6: {
                final zzald parser = zzbod.zze;
                if (parser == null) {
                    synchronized (zzbod.class) {
                        zzald parser2;
                        if ((parser2 = zzbod.zze) == null) {
                            parser2 = new zzajm(zzbod.zzb);
                            zzbod.zze = parser2;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
        }
        throw null;
    }
}
