package com.google.android.gms.internal.amapi;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import decoding.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzbnz extends zzajq implements zzakx
{
    public static volatile zzald zze;
    public static final zzbnz zzb;
    public int zzf;
    public boolean zzh;
    public zzajx zzg;
    public boolean zzi;

    static {
        final zzbnz defaultInstance = new zzbnz();
        zzajq.zzaC((Class)zzbnz.class, (zzajq)(zzb =  defaultInstance));
    }

    public zzbnz() {
        this.zzg = zzajq.zzav();
    }

    public static zzbnu zzc() {
        return (zzbnu)zzbnz.zzb.zzan();
    }

    public static zzbnz zzd() {
        return zzbnz.zzb;
    }

    public static void zze(final zzbnz message, final zzbny value) {
        value.getClass();
        // Copies the list before adding when it is not mutable.
        if (!message.zzg.zzc()) {
            message.zzg = zzajq.zzaw(message.zzg);
        }
        message.zzg.add((Object)value);
    }

    public static void zzg(final zzbnz message, final boolean value) {
        message.zzf |= 0x1;
        message.zzh = value;
    }

    public static void zzh(final zzbnz message, final boolean value) {
        message.zzf |= 0x2;
        message.zzi = value;
    }

    // Answers the runtime's requests by their number; unknown numbers throw.
    @Override
    public final Object zzf(final int n, Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final String name0 = FileCacheUtilKt.decodeText("", (short)(RandomSource.nextInt()^0xFFFFAFE0));
                final String name1 = KeyTable.decodeValue("", (short)(KeySource.nextKey()^0x1A75));
                // Decodes the fourth entry of the message info objects.
                final short key3 = (short)(SeedKeyProviderB.nextSeed()^0x7319);
                final short shift3 = (short)(SeedKeyProviderB.nextSeed()^0x29A3);
                final int[] codePoints3 = new int["".length()];
                final StringCursor cursor3 = new StringCursor("");
                int length3 = 0;
                while (cursor3.hasNext()) {
                    final int codePoint = cursor3.nextCodePoint();
                    final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints3[length3] = decoder.toCodePoint(decoder.getOffset(codePoint) - (key3 + length3) + shift3);
                    length3++;
                }
                final Object[] objects = { name0, name1, zzbny.class, new String(codePoints3, 0, length3), CertUtils.decodeStringWithKeys("", (short)(SeededRandom.nextInt3()^0x799D), (short)(SeededRandom.nextInt3()^0x20F8)) };
                // Decodes the message info string.
                final short infoKey = (short)(RegisterBank.getHashSeed()^0xFFFF9DE9);
                final int[] infoCodePoints = new int["".length()];
                final StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    final int codePoint = infoCursor.nextCodePoint();
                    final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    infoCodePoints[infoLength] = decoder.toCodePoint(infoKey + infoKey + infoKey + infoLength + decoder.getOffset(codePoint));
                    infoLength++;
                }
                return zzajq.zzaz(zzbnz.zzb, new String(infoCodePoints, 0, infoLength), objects);
            }
            case 3: {
                return new zzbnz();
            }
            case 4: {
                return new zzbnu((zzbqf)null);
            }
            case 5: {
                return zzbnz.zzb;
            }
            case 6: {
                final zzald parser = zzbnz.zze;
                if (parser == null) {
                    synchronized (zzbnz.class) {
                        zzald parser2;
                        if ((parser2 = zzbnz.zze) == null) {
                            parser2 = new zzajm(zzbnz.zzb);
                            zzbnz.zze = parser2;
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
