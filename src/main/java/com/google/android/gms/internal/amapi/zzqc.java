package com.google.android.gms.internal.amapi;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzqc extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzqc zzb = new zzqc();
    public int zzf;
    public int zzg;
    public zzqo zzh;
    public int zzi;
    public zzqo zzj;
    public int zzk;
    public zzqo zzl;

    static {
        zzajq.zzaC(zzqc.class, zzb);
    }

    public static zzpy zza() {
        return (zzpy) zzb.zzan();
    }

    public static zzqc zze() {
        return zzb;
    }

    public static zzqc zzg() {
        return zzb;
    }

    public static void zzk(zzqc message, zzpz value) {
        message.zzi = value.zza();
    }

    public static void zzl(zzqc message, zzqo value) {
        value.getClass();
        message.zzj = value;
        message.zzf |= 2;
    }

    public static void zzm(zzqc message, zzqa value) {
        message.zzk = value.zza();
    }

    public static void zzn(zzqc message, zzqo value) {
        value.getClass();
        message.zzl = value;
        message.zzf |= 4;
    }

    public static void zzo(zzqc message, zzqb value) {
        message.zzg = value.zza();
    }

    public static void zzp(zzqc message, zzqo value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 1;
    }

    public final zzpz zzb() {
        zzpz result;
        int i = this.zzi;
        switch (i) {
            case 0:
                result = zzpz.zza;
                break;
            case 1:
                result = zzpz.zzb;
                break;
            case 2:
                result = zzpz.zzc;
                break;
            case 3:
                result = zzpz.zzd;
                break;
            case 4:
                result = zzpz.zze;
                break;
            case 5:
                result = zzpz.zzf;
                break;
            case 6:
                result = zzpz.zzg;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? zzpz.zzh : result;
    }

    public final zzqa zzc() {
        zzqa result;
        int i = this.zzk;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        result = null;
                    } else {
                        result = zzqa.zzd;
                    }
                } else {
                    result = zzqa.zzc;
                }
            } else {
                result = zzqa.zzb;
            }
        } else {
            result = zzqa.zza;
        }
        return result == null ? zzqa.zze : result;
    }

    public final zzqb zzd() {
        zzqb result;
        int i = this.zzg;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            result = null;
                        } else {
                            result = zzqb.zze;
                        }
                    } else {
                        result = zzqb.zzd;
                    }
                } else {
                    result = zzqb.zzc;
                }
            } else {
                result = zzqb.zzb;
            }
        } else {
            result = zzqb.zza;
        }
        return result == null ? zzqb.zzf : result;
    }

    @Override
    public final Object zzf(int method, Object arg0, Object arg1) {
        int functionId = method - 1;
        if (functionId != 0) {
            if (functionId != 2) {
                if (functionId != 3) {
                    if (functionId != 4) {
                        if (functionId != 5) {
                            if (functionId != 6) {
                                throw null;
                            }
                            zzald messageParser = zzqc.zze;
                            if (messageParser == null) {
                                synchronized (zzqc.class) {
                                    messageParser = zzqc.zze;
                                    if (messageParser == null) {
                                        messageParser = new zzajm(zzqc.zzb);
                                        zzqc.zze = messageParser;
                                    }
                                }
                                return messageParser;
                            }
                            return messageParser;
                        }
                        return zzqc.zzb;
                    }
                    return new zzpy(null);
                }
                return new zzqc();
            }
            // The strings passed on below are decoded at runtime.
            String first = CertUtils.decodeString("", (short) (RandomSource3.nextInt2() ^ 0xffff81d7));
            short secondSeed = (short) (KeySource.nextValue() ^ 0x46c2);
            short secondStep = (short) (KeySource.nextValue() ^ 0x19a1);
            int[] secondCodes = new int["".length()];
            StringCursor secondCursor = new StringCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int codePoint = secondCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toValue(codePoint);
                secondCodes[secondLength] = decoder.fromValue((KeyTable.KEYS[secondLength % KeyTable.KEYS.length] ^ secondSeed + secondSeed + secondLength * secondStep) + value);
                secondLength++;
            }
            String second = new String(secondCodes, 0, secondLength);
            short thirdSeed = (short) (RandomSource2.getEntropyInt() ^ 0x1f1a);
            int[] thirdCodes = new int["".length()];
            StringCursor thirdCursor = new StringCursor("");
            int thirdLength = 0;
            while (thirdCursor.hasNext()) {
                int codePoint = thirdCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                thirdCodes[thirdLength] = decoder.fromValue(thirdSeed + thirdLength + decoder.toValue(codePoint));
                thirdLength++;
            }
            String third = new String(thirdCodes, 0, thirdLength);
            short fourthSeed = (short) (KeySource.nextValue() ^ 0x77e9);
            int[] fourthCodes = new int["".length()];
            StringCursor fourthCursor = new StringCursor("");
            int fourthLength = 0;
            while (fourthCursor.hasNext()) {
                int codePoint = fourthCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                fourthCodes[fourthLength] = decoder.fromValue(fourthSeed + fourthSeed + fourthLength + decoder.toValue(codePoint));
                fourthLength++;
            }
            String fourth = new String(fourthCodes, 0, fourthLength);
            String fifth = MiscUtil.decodeString("", (short) (KeySource.nextValue() ^ 0x7d6f));
            short sixthSeed = (short) (RandomSource3.nextInt2() ^ 0xffff864a);
            short sixthOffset = (short) (RandomSource3.nextInt2() ^ 0xffffd722);
            int[] sixthCodes = new int["".length()];
            StringCursor sixthCursor = new StringCursor("");
            int sixthLength = 0;
            while (sixthCursor.hasNext()) {
                int codePoint = sixthCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                sixthCodes[sixthLength] = decoder.fromValue(sixthSeed + sixthLength + decoder.toValue(codePoint) - sixthOffset);
                sixthLength++;
            }
            String sixth = new String(sixthCodes, 0, sixthLength);
            short seventhSeed = (short) (RandomSource.nextInt() ^ 0xffffd5ea);
            int[] seventhCodes = new int["".length()];
            StringCursor seventhCursor = new StringCursor("");
            int seventhLength = 0;
            while (seventhCursor.hasNext()) {
                int codePoint = seventhCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                seventhCodes[seventhLength] = decoder.fromValue(decoder.toValue(codePoint) - (seventhSeed + seventhSeed + seventhLength));
                seventhLength++;
            }
            Object[] objects = {first, second, third, fourth, fifth, sixth, new String(seventhCodes, 0, seventhLength)};
            zzqc defaultInstance = zzqc.zzb;
            short infoSeed = (short) (SeededRandom.nextInt3() ^ 0xffffd9a8);
            int[] infoCodes = new int[""
                    .length()];
            StringCursor infoCursor = new StringCursor("");
            int infoLength = 0;
            while (infoCursor.hasNext()) {
                int codePoint = infoCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toValue(codePoint);
                infoCodes[infoLength] = decoder.fromValue((KeyTable.KEYS[infoLength % KeyTable.KEYS.length] ^ infoSeed + infoSeed + infoLength) + value);
                infoLength++;
            }
            return zzajq.zzaz(defaultInstance, new String(infoCodes, 0, infoLength), objects);
        }
        return (byte) 1;
    }

    public final zzqo zzh() {
        zzqo config = this.zzj;
        return config == null ? zzqo.zzc() : config;
    }

    public final zzqo zzi() {
        zzqo config = this.zzl;
        return config == null ? zzqo.zzc() : config;
    }

    public final zzqo zzj() {
        zzqo config = this.zzh;
        return config == null ? zzqo.zzc() : config;
    }

    public final boolean zzq() {
        return (zzf & 2) != 0;
    }

    public final boolean zzr() {
        return (zzf & 4) != 0;
    }

    public final boolean zzs() {
        return (zzf & 1) != 0;
    }
}
