package com.google.android.gms.internal.amapi;

import java.util.List;

import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public final class zznr extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zznr zzb = new zznr();
    public int zzf;
    public zzop zzh;
    public zzop zzj;
    public long zzk;
    public zzop zzl;
    public zzop zzn;
    public zzalw zzo;
    public zzop zzp;
    public zzop zzr;
    public int zzs;
    public zzop zzt;
    public String zzg = "";
    public String zzi = "";
    public zzajx zzm = zzajq.zzav();
    public String zzq = "";

    // Generated-message operations, selected by index.
    @Override
    public final Object zzf(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = new Object[15];
                short firstKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffc20c);
                short firstStep = (short) (RandomSource2.getEntropyInt() ^ 0xffff99e3);
                int[] codes = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int count = 0;
                while (stringCursor.hasMore()) {
                    int nextChar = stringCursor.nextChar();
                    CharDecoder codec = CharDecoder.of(nextChar);
                    int offsetOf = codec.offsetOf(nextChar);
                    codes[count] = codec.encode(((count * firstStep) ^ firstKey) + offsetOf);
                    count++;
                }
                fieldInfo[0] = new String(codes, 0, count);
                short entropyInt = (short) (RandomSource2.getEntropyInt() ^ 0xffffa451);
                short entropyInt2 = (short) (RandomSource2.getEntropyInt() ^ 0xffffa90f);
                int[] codes2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int count2 = 0;
                while (stringCursor2.hasMore()) {
                    int nextChar2 = stringCursor2.nextChar();
                    CharDecoder codec2 = CharDecoder.of(nextChar2);
                    int offsetOf2 = codec2.offsetOf(nextChar2);
                    int[] keyTable = KeyTable.keys;
                    codes2[count2] = codec2.encode(offsetOf2 - (keyTable[count2 % keyTable.length] ^ ((count2 * entropyInt2) + entropyInt)));
                    count2++;
                }
                fieldInfo[1] = new String(codes2, 0, count2);
                short nextInt = (short) (RandomSource.nextInt() ^ 0xffffba70);
                int[] codes3 = new int["".length()];
                StringCursor stringCursor3 = new StringCursor("");
                int count3 = 0;
                while (stringCursor3.hasMore()) {
                    int nextChar3 = stringCursor3.nextChar();
                    CharDecoder codec3 = CharDecoder.of(nextChar3);
                    int offsetOf3 = codec3.offsetOf(nextChar3);
                    codes3[count3] = codec3.encode(offsetOf3 - (nextInt + count3));
                    count3++;
                }
                fieldInfo[2] = new String(codes3, 0, count3);
                short hashSeed = (short) (RegisterBank.getHashSeed() ^ 0xffffb1c8);
                short hashSeed2 = (short) (RegisterBank.getHashSeed() ^ 0xffffe547);
                int[] codes4 = new int["".length()];
                StringCursor stringCursor4 = new StringCursor("");
                int count4 = 0;
                while (stringCursor4.hasMore()) {
                    int nextChar4 = stringCursor4.nextChar();
                    CharDecoder codec4 = CharDecoder.of(nextChar4);
                    codes4[count4] = codec4.encode(hashSeed + count4 + codec4.offsetOf(nextChar4) + hashSeed2);
                    count4++;
                }
                fieldInfo[3] = new String(codes4, 0, count4);
                fieldInfo[4] = CertificateUtils.decryptStringShort("", (short) (KeySource.nextKey() ^ 0x1091));
                fieldInfo[5] = CertUtils.decodeString("", (short) (SeededRandom.nextInt3() ^ 0x5c19));
                short nextSeed = (short) (SeedKeyProviderB.nextSeed() ^ 0x1870);
                short nextSeed2 = (short) (SeedKeyProviderB.nextSeed() ^ 0x5239);
                int[] codes5 = new int["".length()];
                StringCursor stringCursor5 = new StringCursor("");
                int count5 = 0;
                while (stringCursor5.hasMore()) {
                    int nextChar5 = stringCursor5.nextChar();
                    CharDecoder codec5 = CharDecoder.of(nextChar5);
                    int offsetOf4 = codec5.offsetOf(nextChar5);
                    int[] keyTable = KeyTable.keys;
                    codes5[count5] = codec5.encode((keyTable[count5 % keyTable.length] ^ ((nextSeed + nextSeed) + (count5 * nextSeed2))) + offsetOf4);
                    count5++;
                }
                fieldInfo[6] = new String(codes5, 0, count5);
                short nextInt2 = (short) (SeededRandom.nextInt3() ^ 0x6a6f);
                int[] codes6 = new int["".length()];
                StringCursor stringCursor6 = new StringCursor("");
                int count6 = 0;
                while (stringCursor6.hasMore()) {
                    int nextChar6 = stringCursor6.nextChar();
                    CharDecoder codec6 = CharDecoder.of(nextChar6);
                    int offsetOf5 = codec6.offsetOf(nextChar6);
                    codes6[count6] = codec6.encode(nextInt2 + count6 + offsetOf5);
                    count6++;
                }
                fieldInfo[7] = new String(codes6, 0, count6);
                short hashSeed3 = (short) (RegisterBank.getHashSeed() ^ 0xffffd7d8);
                int[] codes7 = new int["".length()];
                StringCursor stringCursor7 = new StringCursor("");
                int count7 = 0;
                while (stringCursor7.hasMore()) {
                    int nextChar7 = stringCursor7.nextChar();
                    CharDecoder codec7 = CharDecoder.of(nextChar7);
                    int offsetOf6 = codec7.offsetOf(nextChar7);
                    codes7[count7] = codec7.encode(hashSeed3 + hashSeed3 + count7 + offsetOf6);
                    count7++;
                }
                fieldInfo[8] = new String(codes7, 0, count7);
                fieldInfo[9] = MiscUtil.decodeText("", (short) (KeySource.nextKey() ^ 0x520));
                short nextValue = (short) (IntSource.nextValue() ^ 0x5ab8);
                short nextValue2 = (short) (IntSource.nextValue() ^ 0x7e69);
                int[] codes8 = new int["".length()];
                StringCursor stringCursor8 = new StringCursor("");
                int count8 = 0;
                while (stringCursor8.hasMore()) {
                    int nextChar8 = stringCursor8.nextChar();
                    CharDecoder codec8 = CharDecoder.of(nextChar8);
                    codes8[count8] = codec8.encode(nextValue + count8 + codec8.offsetOf(nextChar8) - nextValue2);
                    count8++;
                }
                fieldInfo[10] = new String(codes8, 0, count8);
                short nextInt3 = (short) (SeededRandom.nextInt3() ^ 0x6c2f);
                int[] codes9 = new int["".length()];
                StringCursor stringCursor9 = new StringCursor("");
                int count9 = 0;
                while (stringCursor9.hasMore()) {
                    int nextChar9 = stringCursor9.nextChar();
                    CharDecoder codec9 = CharDecoder.of(nextChar9);
                    codes9[count9] = codec9.encode(codec9.offsetOf(nextChar9) - (nextInt3 + nextInt3 + count9));
                    count9++;
                }
                fieldInfo[11] = new String(codes9, 0, count9);
                short entropyInt3 = (short) (RandomSource2.getEntropyInt() ^ 0xffffea5a);
                int[] codes10 = new int["".length()];
                StringCursor stringCursor10 = new StringCursor("");
                int count10 = 0;
                while (stringCursor10.hasMore()) {
                    int nextChar10 = stringCursor10.nextChar();
                    CharDecoder codec10 = CharDecoder.of(nextChar10);
                    int offsetOf7 = codec10.offsetOf(nextChar10);
                    int[] keyTable = KeyTable.keys;
                    codes10[count10] = codec10.encode(offsetOf7 + (keyTable[count10 % keyTable.length] ^ ((entropyInt3 + entropyInt3) + count10)));
                    count10++;
                }
                fieldInfo[12] = new String(codes10, 0, count10);
                short nextInt22 = (short) (RandomSource3.nextInt2() ^ 0xffffb71f);
                int[] codes11 = new int["".length()];
                StringCursor stringCursor11 = new StringCursor("");
                int count11 = 0;
                while (stringCursor11.hasMore()) {
                    int nextChar11 = stringCursor11.nextChar();
                    CharDecoder codec11 = CharDecoder.of(nextChar11);
                    codes11[count11] = codec11.encode(codec11.offsetOf(nextChar11) - (nextInt22 + nextInt22 + nextInt22 + count11));
                    count11++;
                }
                fieldInfo[13] = new String(codes11, 0, count11);
                short entropyInt4 = (short) (RandomSource2.getEntropyInt() ^ 0xffffc221);
                short entropyInt5 = (short) (RandomSource2.getEntropyInt() ^ 0xffffb287);
                int[] codes12 = new int["".length()];
                StringCursor stringCursor12 = new StringCursor("");
                int count12 = 0;
                while (stringCursor12.hasMore()) {
                    int nextChar12 = stringCursor12.nextChar();
                    CharDecoder codec12 = CharDecoder.of(nextChar12);
                    codes12[count12] = codec12.encode(codec12.offsetOf(nextChar12) - (entropyInt4 + count12) + entropyInt5);
                    count12++;
                }
                fieldInfo[14] = new String(codes12, 0, count12);
                return zzajq.zzaz(zzb, CertUtils.decodeStringWithKeys("", (short) (KeySource.nextKey() ^ 0x61a5), (short) (KeySource.nextKey() ^ 0x7ff7)), fieldInfo);
            case 3:
                return new zznr();
            case 4:
                return new zznq(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zze;
                if (messageParser == null) {
                    synchronized (zznr.class) {
                        messageParser = zze;
                        if (messageParser == null) {
                            messageParser = new zzajm(zzb);
                            zze = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final zzalw zzm() {
        zzalw timestamp = this.zzo;
        return timestamp == null ? zzalw.zzh() : timestamp;
    }

    public final long zza() {
        return this.zzk;
    }

    static {
        zzajq.zzaC(zznr.class, zzb);
    }

    public final zznp zzb() {
        zznp status;
        int i = this.zzs;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        status = i != 4 ? null : zznp.zze;
                    } else {
                        status = zznp.zzd;
                    }
                } else {
                    status = zznp.zzc;
                }
            } else {
                status = zznp.zzb;
            }
        } else {
            status = zznp.zza;
        }
        return status == null ? zznp.zzf : status;
    }

    public static zznq zzc() {
        return (zznq) zzb.zzan();
    }

    public static zznr zzd() {
        return zzb;
    }

    public static void zzr(zznr appConfig, Iterable iterable) {
        zzajx protobufList = appConfig.zzm;
        if (!protobufList.zzc()) {
            appConfig.zzm = zzajq.zzaw(protobufList);
        }
        zzahx.zzaj(iterable, appConfig.zzm);
    }

    public final zzop zze() {
        zzop ruleList = this.zzt;
        return ruleList == null ? zzop.zzc() : ruleList;
    }

    public final zzop zzh() {
        zzop ruleList = this.zzp;
        return ruleList == null ? zzop.zzc() : ruleList;
    }

    public final String zzp() {
        return this.zzi;
    }

    public final zzop zzg() {
        zzop ruleList = this.zzr;
        return ruleList == null ? zzop.zzc() : ruleList;
    }

    public final zzop zzk() {
        zzop ruleList = this.zzn;
        return ruleList == null ? zzop.zzc() : ruleList;
    }

    public final zzop zzl() {
        zzop ruleList = this.zzj;
        return ruleList == null ? zzop.zzc() : ruleList;
    }

    public final zzop zzi() {
        zzop ruleList = this.zzl;
        return ruleList == null ? zzop.zzc() : ruleList;
    }

    public final String zzn() {
        return this.zzq;
    }

    public final String zzo() {
        return this.zzg;
    }

    public final zzop zzj() {
        zzop ruleList = this.zzh;
        return ruleList == null ? zzop.zzc() : ruleList;
    }

    public final List zzq() {
        return this.zzm;
    }

    public final boolean zzF() {
        return (this.zzf & 0x80) != 0;
    }

    public final boolean zzG() {
        return (this.zzf & 0x40) != 0;
    }

    public final boolean zzH() {
        return (this.zzf & 0x10) != 0;
    }

    public final boolean zzI() {
        return (this.zzf & 0x20) != 0;
    }

    public final boolean zzJ() {
        return (this.zzf & 4) != 0;
    }

    public final boolean zzK() {
        return (this.zzf & 1) != 0;
    }

    public final boolean zzL() {
        return (this.zzf & 8) != 0;
    }

    public final boolean zzM() {
        return (this.zzf & 2) != 0;
    }

    public static void zzA(zznr appConfig, String value) {
        value.getClass();
        appConfig.zzg = value;
    }

    public static void zzB(zznr appConfig, zzop value) {
        value.getClass();
        appConfig.zzh = value;
        appConfig.zzf |= 1;
    }

    public static void zzC(zznr appConfig, zzop value) {
        value.getClass();
        appConfig.zzn = value;
        appConfig.zzf |= 8;
    }

    public static void zzD(zznr appConfig, String value) {
        value.getClass();
        appConfig.zzi = value;
    }

    public static void zzE(zznr appConfig, zzop value) {
        value.getClass();
        appConfig.zzj = value;
        appConfig.zzf |= 2;
    }

    public static void zzs(zznr appConfig, zznp value) {
        appConfig.zzs = value.zza();
    }

    public static void zzt(zznr appConfig, zzop value) {
        value.getClass();
        appConfig.zzt = value;
        appConfig.zzf |= 128;
    }

    public static void zzu(zznr appConfig, String value) {
        value.getClass();
        appConfig.zzq = value;
    }

    public static void zzv(zznr appConfig, zzop value) {
        value.getClass();
        appConfig.zzr = value;
        appConfig.zzf |= 64;
    }

    public static void zzw(zznr appConfig, zzalw value) {
        value.getClass();
        appConfig.zzo = value;
        appConfig.zzf |= 16;
    }

    public static void zzx(zznr appConfig, zzop value) {
        value.getClass();
        appConfig.zzp = value;
        appConfig.zzf |= 32;
    }

    public static void zzy(zznr appConfig, long value) {
        appConfig.zzk = value;
    }

    public static void zzz(zznr appConfig, zzop value) {
        value.getClass();
        appConfig.zzl = value;
        appConfig.zzf |= 4;
    }
}
