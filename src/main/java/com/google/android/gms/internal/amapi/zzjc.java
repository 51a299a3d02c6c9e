package com.google.android.gms.internal.amapi;

import app.integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.KeySource;
import app.integrity.KeyTable;

public final class zzjc extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzjc zzb = new zzjc();
    public int zzf;
    public Object zzh;
    public zzalw zzj;
    public zzalw zzk;
    public int zzl;
    public int zzg = 0;
    public String zzi = "";

    static {
        zzajq.zzaC(zzjc.class, zzb);
    }

    public static zzio zza() {
        return (zzio) zzb.zzan();
    }

    public static zzjc zzi() {
        return zzb;
    }

    public static zzjc zzj() {
        return zzb;
    }

    public static void zzn(zzjc message, zziu value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 5;
    }

    public static void zzo(zzjc message, String value) {
        value.getClass();
        message.zzi = value;
    }

    public static void zzp(zzjc message, zzalw value) {
        value.getClass();
        message.zzk = value;
        message.zzf |= 2;
    }

    public static void zzq(zzjc message, zzalw value) {
        value.getClass();
        message.zzj = value;
        message.zzf |= 1;
    }

    public static void zzr(zzjc message, zziw value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 7;
    }

    public static void zzs(zzjc message, zziy value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 6;
    }

    public static void zzt(zzjc message, zzjb value) {
        message.zzl = value.zza();
    }

    public static void zzu(zzjc message, zziw value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 8;
    }

    public static void zzD(zzjc message, zzja value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 9;
    }

    public final boolean zzA() {
        return this.zzg == 9;
    }

    public final boolean zzB() {
        return this.zzg == 8;
    }

    public final int zzC() {
        int oneofCase = this.zzg;
        if (oneofCase != 0) {
            switch (oneofCase) {
                case 5:
                    return 6;
                case 6:
                    return 7;
                case 7:
                    return 8;
                case 8:
                    return 9;
                case 9:
                    return 10;
                default:
                    return 0;
            }
        }
        return 1;
    }

    public final zziu zzb() {
        return this.zzg == 5 ? (zziu) this.zzh : zziu.zzc();
    }

    public final zziw zzc() {
        return this.zzg == 7 ? (zziw) this.zzh : zziw.zzd();
    }

    public final zziw zzd() {
        return this.zzg == 8 ? (zziw) this.zzh : zziw.zzd();
    }

    public final zziy zze() {
        return this.zzg == 6 ? (zziy) this.zzh : zziy.zzd();
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg1, Object value) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                String firstEntry = CertificateUtils.decode("", (short) (SeedKeyProviderB.nextSeed() ^ 0x40f));
                short secondKey = (short) (RandomSource.nextInt() ^ 0xffff8c08);
                int[] secondCodes = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int ch = secondCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    secondCodes[secondLength] = decoder.encode(decoder.decode(ch) - (secondKey ^ secondLength));
                    secondLength++;
                }
                String secondEntry = new String(secondCodes, 0, secondLength);
                String thirdEntry = CertificateUtils.decodePair("", (short) (KeySource.nextKey() ^ 0x95c), (short) (KeySource.nextKey() ^ 0x61be));
                short fourthKey = (short) (KeySource.nextKey() ^ 0x1c0b);
                int[] fourthCodes = new int["".length()];
                StringCursor fourthCursor = new StringCursor("");
                int fourthLength = 0;
                while (fourthCursor.hasNext()) {
                    int ch = fourthCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    fourthCodes[fourthLength] = decoder.encode(fourthKey + fourthLength + decoder.decode(ch));
                    fourthLength++;
                }
                String fourthEntry = new String(fourthCodes, 0, fourthLength);
                short fifthKey = (short) (RandomSource3.nextInt2() ^ 0xffffca72);
                int[] fifthCodes = new int["".length()];
                StringCursor fifthCursor = new StringCursor("");
                int fifthLength = 0;
                while (fifthCursor.hasNext()) {
                    int ch = fifthCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    fifthCodes[fifthLength] = decoder.encode(fifthKey + fifthKey + fifthLength + decoder.decode(ch));
                    fifthLength++;
                }
                String fifthEntry = new String(fifthCodes, 0, fifthLength);
                String sixthEntry = MiscUtil.decode("", (short) (SeedKeyProviderB.nextSeed() ^ 0x5285));
                short seventhOffset = (short) (SeedKeyProviderB.nextSeed() ^ 0x5b05);
                short seventhBias = (short) (SeedKeyProviderB.nextSeed() ^ 0x6d31);
                int[] seventhCodes = new int["".length()];
                StringCursor seventhCursor = new StringCursor("");
                int seventhLength = 0;
                while (seventhCursor.hasNext()) {
                    int ch = seventhCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    seventhCodes[seventhLength] = decoder.encode(seventhOffset + seventhLength + decoder.decode(ch) - seventhBias);
                    seventhLength++;
                }
                Object[] fields = {firstEntry, secondEntry, thirdEntry, fourthEntry, fifthEntry, sixthEntry,
                        new String(seventhCodes, 0, seventhLength), zziu.class, zziy.class, zziw.class,
                        zziw.class, zzja.class};
                return zzajq.zzaz(zzb,
                        KeyTable.unscramble("",
                        (short) (RegisterBank.getHashSeed() ^ 0xffff9140)), fields);
            }
            case 3:
                return new zzjc();
            case 4:
                return new zzio(null);
            case 5:
                return zzb;
            case 6: {
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzjc.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzajm(zzb);
                            zze = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public final zzja zzg() {
        return this.zzg == 9 ? (zzja) this.zzh : zzja.zzd();
    }

    public final zzjb zzh() {
        zzjb result;
        switch (this.zzl) {
            case 0:
                result = zzjb.zza;
                break;
            case 1:
                result = zzjb.zzb;
                break;
            case 2:
                result = zzjb.zzc;
                break;
            case 3:
                result = zzjb.zzd;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? zzjb.zze : result;
    }

    public final zzalw zzk() {
        zzalw value = this.zzk;
        return value == null ? zzalw.zzh() : value;
    }

    public final zzalw zzl() {
        zzalw value = this.zzj;
        return value == null ? zzalw.zzh() : value;
    }

    public final String zzm() {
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
