package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import decoding.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zzbny extends zzajq implements zzakx
{
    public static volatile zzald zze;
    public static final zzbny zzb;
    public int zzf;
    public int zzg;
    public int zzi;
    public String zzh;

    static {
        final zzbny defaultInstance = new zzbny();
        zzajq.zzaC((Class)zzbny.class, (zzajq)(zzb =  defaultInstance));
    }

    public zzbny() {
        this.zzh = "";
    }

    public static zzbnv zzc() {
        return (zzbnv)zzbny.zzb.zzan();
    }

    public static zzbny zzd() {
        return zzbny.zzb;
    }

    public static void zze(final zzbny message, final int value) {
        message.zzf |= 0x1;
        message.zzg = value;
    }

    public static void zzg(final zzbny message, final zzbnx value) {
        message.zzi = value.zza();
        message.zzf |= 0x4;
    }

    public static void zzh(final zzbny message, final String value) {
        value.getClass();
        message.zzf |= 0x2;
        message.zzh = value;
    }

    // Answers the runtime's requests by their number; unknown numbers throw.
    @Override
    public final Object zzf(final int n, Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // Decodes the first entry of the message info objects.
                final short key = (short)(KeySource.nextKey()^0x2769);
                final int[] codePoints = new int["".length()];
                final StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.nextCodePoint();
                    final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints[length] = decoder.toCodePoint(key + length + decoder.getOffset(codePoint));
                    length++;
                }
                final Object[] objects = { new String(codePoints, 0, length), KeyTable.decodeName("", (short)(RandomSource3.nextInt2()^0xFFFFD6FD)), MiscUtil.decodeText("", (short)(SeedKeyProviderB.nextSeed()^0x5CFE)), CertificateUtils.decryptStringAlt("", (short)(RandomSource3.nextInt2()^0xFFFFB5B8), (short)(RandomSource3.nextInt2()^0xFFFF9B1A)), zzbnw.zza };
                return zzajq.zzaz(zzbny.zzb, KeyTable.decodeTag("", (short)(RandomSource2.getEntropyInt()^0xFFFFE021)), objects);
            }
            case 3: {
                return new zzbny();
            }
            case 4: {
                return new zzbnv((zzbqf)null);
            }
            case 5: {
                return zzbny.zzb;
            }
            case 6: {
                final zzald parser = zzbny.zze;
                if (parser == null) {
                    synchronized (zzbny.class) {
                        zzald parser2;
                        if ((parser2 = zzbny.zze) == null) {
                            parser2 = new zzajm(zzbny.zzb);
                            zzbny.zze = parser2;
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
