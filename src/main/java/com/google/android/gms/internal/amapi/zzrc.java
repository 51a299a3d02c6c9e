package com.google.android.gms.internal.amapi;

import integrity.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.StringCursor;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.KeyTable;

/** Message with four int fields. */
public final class zzrc extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzrc zzb = new zzrc();
    public int zzf;
    public int zzg;
    public int zzh;
    public int zzi;

    static {
        zzajq.zzaC(zzrc.class, zzb);
    }

    public static zzrb zze() {
        return (zzrb) zzb.zzan();
    }

    public static zzrc zzg() {
        return zzb;
    }

    public static zzrc zzh() {
        return zzb;
    }

    public static void zzi(zzrc message, int value) {
        message.zzh = value;
    }

    public static void zzj(zzrc message, int value) {
        message.zzf = value;
    }

    public static void zzk(zzrc message, int value) {
        message.zzg = value;
    }

    public static void zzl(zzrc message, int value) {
        message.zzi = value;
    }

    public final int zza() {
        return zzh;
    }

    public final int zzb() {
        return zzf;
    }

    public final int zzc() {
        return zzg;
    }

    public final int zzd() {
        return zzi;
    }

    @Override
    public final Object zzf(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                short firstKey = (short) (RandomSource.seed() ^ 0xffffcc8a);
                short firstStep = (short) (RandomSource.seed() ^ 0xffffc5b1);
                int[] firstCodes = new int["".length()];
                StringCursor firstCursor = new StringCursor("");
                int firstLength = 0;
                while (firstCursor.hasNext()) {
                    int ch = firstCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    firstCodes[firstLength] = decoder.fromValue(decoder.toValue(ch) - (firstKey + firstLength) - firstStep);
                    firstLength++;
                }
                String first = new String(firstCodes, 0, firstLength);
                String second = FileCacheUtilKt.decode("", (short) (RandomSource.seed() ^ 0xffffe753));
                String third = ReflectiveInvoker3.decode("", (short) (IntSource.seed() ^ 0x327b), (short) (IntSource.seed() ^ 0x6808));
                short fourthKey = (short) (RandomSource.seed() ^ 0xffffdc44);
                short fourthStep = (short) (RandomSource.seed() ^ 0xffffe356);
                int[] fourthCodes = new int["".length()];
                StringCursor fourthCursor = new StringCursor("");
                int fourthLength = 0;
                while (fourthCursor.hasNext()) {
                    int ch = fourthCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    fourthCodes[fourthLength] = decoder.fromValue((fourthLength * fourthStep ^ fourthKey) + decoder.toValue(ch));
                    fourthLength++;
                }
                Object[] objects = {first, second, third, new String(fourthCodes, 0, fourthLength)};
                zzrc defaultInstance = zzb;
                short infoKey = (short) (RegisterBank.seed() ^ 0xffffcfa7);
                short infoStep = (short) (RegisterBank.seed() ^ 0xffffc43b);
                int[] infoCodes = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int ch = infoCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    infoCodes[infoLength] = decoder.fromValue(decoder.toValue(ch) - (KeyTable.TABLE[infoLength % KeyTable.TABLE.length] ^ infoLength * infoStep + infoKey));
                    infoLength++;
                }
                return zzajq.zzaz(defaultInstance, new String(infoCodes, 0, infoLength), objects);
            case 3:
                return new zzrc();
            case 4:
                return new zzrb(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzrc.class) {
                        zzald current = zze;
                        if (current == null) {
                            current = new zzajm(zzb);
                            zze = current;
                        }
                        return current;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
