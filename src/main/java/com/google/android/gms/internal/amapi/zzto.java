package com.google.android.gms.internal.amapi;

import java.util.List;

import app.integrity.ApkSignatureUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import integrity.SeedSource;
import app.integrity.StringCursor;

public final class zzto extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzto zzb;
    public int zzf;
    public zzkx zzh;
    public zzang zzj;
    public zzkx zzk;
    public String zzg = "";
    public zzajx zzi = zzajq.zzav();

    static {
        zzto instance = new zzto();
        zzb = instance;
        zzajq.zzaC(zzto.class, instance);
    }

    public static zztn zza() {
        return (zztn) zzb.zzan();
    }

    public static zzto zzb() {
        return zzb;
    }

    public static zzto zzc() {
        return zzb;
    }

    public static void zze(zzto message, Iterable values) {
        zzajx list = message.zzi;
        // Copy the list before adding when it is not mutable
        if (!list.zzc()) {
            message.zzi = zzajq.zzaw(list);
        }
        zzahx.zzaj(values, message.zzi);
    }

    public static void zzg(zzto message, zzkx value) {
        value.getClass();
        message.zzk = value;
        message.zzf |= 4;
    }

    public static void zzh(zzto message, zzang value) {
        value.getClass();
        message.zzj = value;
        message.zzf |= 2;
    }

    public static void zzi(zzto message, String value) {
        value.getClass();
        message.zzg = value;
    }

    public static void zzj(zzto message, zzkx value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 1;
    }

    public final List zzd() {
        return this.zzi;
    }

    @Override
    public final Object zzf(int method, Object arg, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Each obfuscated string is decoded one code point at a time
                short key = (short) (IntSource.getInt() ^ 0x10c2);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    chars[length] = decoder.encode(key + key + length + decoder.decode(codePoint));
                    length++;
                }
                String first = new String(chars, 0, length);
                String second = MiscUtil.decodeShort("", (short) (RandomSource2.nextSeed2() ^ 0xffffae6b));
                short key2 = (short) (SeedSource.getSeed() ^ 0xffffb71a);
                short key3 = (short) (SeedSource.getSeed() ^ 0xffffab95);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int length2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    chars2[length2] = decoder.encode(key2 + length2 + decoder.decode(codePoint) - key3);
                    length2++;
                }
                String third = new String(chars2, 0, length2);
                short key4 = (short) (RegisterBank.getHashSeed() ^ 0xffffca32);
                int[] chars3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int length3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    chars3[length3] = decoder.encode(decoder.decode(codePoint) - (key4 + key4 + length3));
                    length3++;
                }
                String fourth = new String(chars3, 0, length3);
                short key5 = (short) (SeedSource.getSeed() ^ 0xffffa86c);
                int[] chars4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int length4 = 0;
                while (cursor4.hasNext()) {
                    int codePoint = cursor4.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int value = decoder.decode(codePoint);
                    chars4[length4] = decoder.encode(
                            (KeyTable.table[length4 % KeyTable.table.length] ^ key5 + key5 + length4) + value);
                    length4++;
                }
                Object[] fields = {first, second, third, fourth, zzuk.class, new String(chars4, 0, length4),
                        KeyTable.decodeValue("", (short) (RandomSource3.nextSeed3() ^ 0xffffdd83))};
                return zzajq.zzaz(zzb,
                        ApkSignatureUtils.decodeText("", (short) (RegisterBank.getHashSeed() ^ 0xfffff5ce),
                                (short) (RegisterBank.getHashSeed() ^ 0xffffe2ad)), fields);
            }
            case 3:
                return new zzto();
            case 4:
                return new zztn(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzto.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzajm(zzb);
                            zze = parser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }
}
