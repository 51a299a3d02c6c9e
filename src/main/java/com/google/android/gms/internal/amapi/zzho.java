package com.google.android.gms.internal.amapi;

import app.integrity.ApkSignatureUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;

public final class zzho extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzho zzb;
    public int zzf;
    public zzalw zzk;
    public int zzl;
    public zzalw zzj;
    public int zzg = 0;
    public Object zzh;
    public String zzi = "";

    static {
        zzho instance = new zzho();
        zzb = instance;
        zzajq.zzaC(zzho.class, instance);
    }

    public static zzgw zza() {
        return (zzgw) zzb.zzan();
    }

    public static zzho zzi() {
        return zzb;
    }

    public static void zzm(zzho message, zzhc value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 5;
    }

    public static void zzn(zzho message, String value) {
        value.getClass();
        message.zzi = value;
    }

    public static void zzo(zzho message, zzalw value) {
        value.getClass();
        message.zzk = value;
        message.zzf |= 2;
    }

    public static void zzp(zzho message, zzalw value) {
        value.getClass();
        message.zzj = value;
        message.zzf |= 1;
    }

    public static void zzq(zzho message, zzhe value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 7;
    }

    public static void zzr(zzho message, zzhg value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 6;
    }

    public static void zzs(zzho message, zzhm value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 9;
    }

    public static void zzt(zzho message, zzhn mode) {
        message.zzl = mode.zza();
    }

    public static void zzu(zzho message, zzhe value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 8;
    }

    public final boolean zzA() {
        return this.zzg == 9;
    }

    public final boolean zzB() {
        return this.zzg == 8;
    }

    public final int zzC() {
        switch (this.zzg) {
            case 0:
                return 6;
            case 5:
                return 1;
            case 6:
                return 2;
            case 7:
                return 3;
            case 8:
                return 4;
            case 9:
                return 5;
            default:
                return 0;
        }
    }

    public final zzhc zzb() {
        if (this.zzg == 5) {
            return (zzhc) this.zzh;
        }
        return zzhc.zzc();
    }

    public final zzhe zzc() {
        if (this.zzg == 7) {
            return (zzhe) this.zzh;
        }
        return zzhe.zzb();
    }

    public final zzhe zzd() {
        if (this.zzg == 8) {
            return (zzhe) this.zzh;
        }
        return zzhe.zzb();
    }

    public final zzhg zze() {
        if (this.zzg == 6) {
            return (zzhg) this.zzh;
        }
        return zzhg.zzb();
    }

    @Override
    public final Object zzf(int method, Object first, Object second) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                String firstField = KeyTable.decode("", (short) (RegisterBank.getHashSeed() ^ 0xffff98ee));
                String secondField = ApkSignatureUtils.decodeString("", (short) (RegisterBank.getHashSeed() ^ 0xffffac69), (short) (RegisterBank.getHashSeed() ^ 0xffffb1d5));
                // Decode obfuscated string constants.
                short thirdKey = (short) (RandomSource3.nextInt2() ^ 0xffffb2dc);
                short thirdOffset = (short) (RandomSource3.nextInt2() ^ 0xffffd89b);
                int[] thirdCodes = new int["".length()];
                StringCursor thirdCursor = new StringCursor("");
                int thirdCount = 0;
                while (thirdCursor.hasNext()) {
                    int codePoint = thirdCursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    thirdCodes[thirdCount] = decoder.fromValue(decoder.toValue(codePoint) - (thirdKey + thirdCount) - thirdOffset);
                    thirdCount++;
                }
                String thirdField = new String(thirdCodes, 0, thirdCount);
                short fourthKey = (short) (RandomSource2.getEntropyInt() ^ 0xffff831b);
                int[] fourthCodes = new int["".length()];
                StringCursor fourthCursor = new StringCursor("");
                int fourthCount = 0;
                while (fourthCursor.hasNext()) {
                    int codePoint = fourthCursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    fourthCodes[fourthCount] = decoder.fromValue(fourthKey + fourthKey + fourthKey + fourthCount + decoder.toValue(codePoint));
                    fourthCount++;
                }
                String fourthField = new String(fourthCodes, 0, fourthCount);
                short fifthKey = (short) (RegisterBank.getHashSeed() ^ 0xffffc5a2);
                short fifthStep = (short) (RegisterBank.getHashSeed() ^ 0xffffa58f);
                int[] fifthCodes = new int["".length()];
                StringCursor fifthCursor = new StringCursor("");
                int fifthCount = 0;
                while (fifthCursor.hasNext()) {
                    int codePoint = fifthCursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    fifthCodes[fifthCount] = decoder.fromValue(decoder.toValue(codePoint) - (fifthCount * fifthStep ^ fifthKey));
                    fifthCount++;
                }
                String fifthField = new String(fifthCodes, 0, fifthCount);
                short sixthKey = (short) (SeededRandom.nextInt3() ^ 0x530d);
                short sixthStep = (short) (SeededRandom.nextInt3() ^ 0x5533);
                int[] sixthCodes = new int["".length()];
                StringCursor sixthCursor = new StringCursor("");
                int sixthCount = 0;
                while (sixthCursor.hasNext()) {
                    int codePoint = sixthCursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    sixthCodes[sixthCount] = decoder.fromValue((sixthCount * sixthStep ^ sixthKey) + decoder.toValue(codePoint));
                    sixthCount++;
                }
                Object[] objects = {firstField, secondField, thirdField, fourthField, fifthField, new String(sixthCodes, 0, sixthCount), StringDecoder.decode("", (short) (RegisterBank.getHashSeed() ^ 0xffff9569), (short) (RegisterBank.getHashSeed() ^ 0xffffcc0b)), zzhc.class, zzhg.class, zzhe.class, zzhe.class, zzhm.class};
                short infoKey = (short) (KeySource.next() ^ 0x690f);
                int[] infoCodes = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoCount = 0;
                while (infoCursor.hasNext()) {
                    int codePoint = infoCursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    infoCodes[infoCount] = decoder.fromValue(decoder.toValue(codePoint) - (infoKey + infoCount));
                    infoCount++;
                }
                return zzajq.zzaz(zzb, new String(infoCodes, 0, infoCount), objects);
            case 3:
                return new zzho();
            case 4:
                return new zzgw(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzho.class) {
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

    public final zzhm zzg() {
        if (this.zzg == 9) {
            return (zzhm) this.zzh;
        }
        return zzhm.zzb();
    }

    public final zzhn zzh() {
        zzhn mode;
        int value = this.zzl;
        if (value == 0) {
            mode = zzhn.zza;
        } else if (value == 1) {
            mode = zzhn.zzb;
        } else if (value == 2) {
            mode = zzhn.zzc;
        } else if (value != 3) {
            mode = null;
        } else {
            mode = zzhn.zzd;
        }
        return mode == null ? zzhn.zze : mode;
    }

    public final zzalw zzj() {
        zzalw value = this.zzk;
        return value == null ? zzalw.zzh() : value;
    }

    public final zzalw zzk() {
        zzalw value = this.zzj;
        return value == null ? zzalw.zzh() : value;
    }

    public final String zzl() {
        return this.zzi;
    }

    public final boolean zzv() {
        return this.zzg == 5;
    }

    public final boolean zzw() {
        return (this.zzf & 2) != 0;
    }

    public final boolean zzx() {
        return (this.zzf & 1) != 0;
    }

    public final boolean zzy() {
        return this.zzg == 7;
    }

    public final boolean zzz() {
        return this.zzg == 6;
    }
}
