package com.google.android.gms.internal.amapi;

import integrity.RandomSource;
import app.integrity.CharDecoder;
import integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.KeyTable;

/** Message holding either a string or a {@link zzrc}, plus two optional {@link zzqo} fields. */
public final class zzrd extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzrd zzb = new zzrd();
    public int zzf;
    public Object zzh;
    public zzqo zzi;
    public zzqo zzj;
    public int zzg = 0;

    static {
        zzajq.zzaC(zzrd.class, zzb);
    }

    public static zzra zzc() {
        return (zzra) zzb.zzan();
    }

    public static zzrd zze() {
        return zzb;
    }

    public static void zzh(zzrd message, String value) {
        value.getClass();
        message.zzg = 2;
        message.zzh = value;
    }

    public static void zzi(zzrd message, zzqo value) {
        value.getClass();
        message.zzj = value;
        message.zzf |= 2;
    }

    public static void zzj(zzrd message, zzrc value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 1;
    }

    public static void zzk(zzrd message, zzqo value) {
        value.getClass();
        message.zzi = value;
        message.zzf |= 1;
    }

    public final zzqo zza() {
        zzqo value = zzj;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzb() {
        zzqo value = zzi;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzrc zzd() {
        if (zzg == 1) {
            return (zzrc) zzh;
        }
        return zzrc.zzh();
    }

    public final String zzg() {
        if (zzg == 2) {
            return (String) zzh;
        }
        return "";
    }

    public final boolean zzl() {
        return zzg == 2;
    }

    public final boolean zzm() {
        return (zzf & 2) != 0;
    }

    public final boolean zzn() {
        return zzg == 1;
    }

    public final boolean zzo() {
        return (zzf & 1) != 0;
    }

    public final int zzp() {
        int valueCase = zzg;
        int number = 0;
        if (valueCase != 0) {
            if (valueCase != 1) {
                if (valueCase != 2) {
                    number = 0;
                } else {
                    number = 3;
                }
            } else {
                number = 2;
            }
        } else {
            number = 1;
        }
        return number;
    }

    @Override
    public final Object zzf(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                short firstKey = (short) (IntSource.seed() ^ 0x6ff9);
                int[] firstCodes = new int["".length()];
                StringCursor firstCursor = new StringCursor("");
                int firstLength = 0;
                while (firstCursor.hasNext()) {
                    int ch = firstCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    firstCodes[firstLength] = decoder.fromValue(decoder.toValue(ch) - (firstKey + firstLength));
                    firstLength++;
                }
                String first = new String(firstCodes, 0, firstLength);
                short secondKey = (short) (SeededRandom.seed() ^ 0x2794);
                short secondStep = (short) (SeededRandom.seed() ^ 0x7c84);
                int[] secondCodes = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int ch = secondCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    secondCodes[secondLength] = decoder.fromValue(secondKey + secondLength + decoder.toValue(ch) + secondStep);
                    secondLength++;
                }
                String second = new String(secondCodes, 0, secondLength);
                short thirdKey = (short) (RandomSource2.seed() ^ 0xffffff15);
                int[] thirdCodes = new int["".length()];
                StringCursor thirdCursor = new StringCursor("");
                int thirdLength = 0;
                while (thirdCursor.hasNext()) {
                    int ch = thirdCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    thirdCodes[thirdLength] = decoder.fromValue((thirdKey ^ thirdLength) + decoder.toValue(ch));
                    thirdLength++;
                }
                String third = new String(thirdCodes, 0, thirdLength);
                short fourthKey = (short) (KeySource.seed() ^ 0x25e1);
                int[] fourthCodes = new int["".length()];
                StringCursor fourthCursor = new StringCursor("");
                int fourthLength = 0;
                while (fourthCursor.hasNext()) {
                    int ch = fourthCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    fourthCodes[fourthLength] = decoder.fromValue(decoder.toValue(ch) - (fourthKey ^ fourthLength));
                    fourthLength++;
                }
                String fourth = new String(fourthCodes, 0, fourthLength);
                short fifthKey = (short) (IntSource.seed() ^ 0x73c4);
                short fifthStep = (short) (IntSource.seed() ^ 0x19d2);
                int[] fifthCodes = new int["".length()];
                StringCursor fifthCursor = new StringCursor("");
                int fifthLength = 0;
                while (fifthCursor.hasNext()) {
                    int ch = fifthCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int value = decoder.toValue(ch);
                    fifthCodes[fifthLength] = decoder.fromValue((KeyTable.TABLE[fifthLength % KeyTable.TABLE.length] ^ fifthKey + fifthKey + fifthLength * fifthStep) + value);
                    fifthLength++;
                }
                Object[] objects = {first, second, third, zzrc.class, fourth, new String(fifthCodes, 0, fifthLength)};
                zzrd defaultInstance = zzb;
                short infoKey = (short) (RandomSource.seed() ^ 0xffff9d3d);
                int[] infoCodes = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int ch = infoCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    infoCodes[infoLength] = decoder.fromValue(infoKey + infoLength + decoder.toValue(ch));
                    infoLength++;
                }
                return zzajq.zzaz(defaultInstance, new String(infoCodes, 0, infoLength), objects);
            case 3:
                return new zzrd();
            case 4:
                return new zzra(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzrd.class) {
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
