package com.google.android.gms.internal.amapi;

import java.util.List;

import integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public final class zzpj extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzpj zzb = new zzpj();
    public int zzf;
    public zzop zzh;
    public int zzi;
    public zzop zzj;
    public zzop zzl;
    public int zzm;
    public zzop zzn;
    public zzpi zzo;
    public zzop zzp;
    public zzop zzr;
    public zzop zzt;
    public zzop zzv;
    public String zzg;
    public String zzk;
    public String zzq;
    public zzajx zzs;
    public zzajx zzu;

    static {
        zzajq.zzaC(zzpj.class, zzb);
    }

    public zzpj() {
        zzg = "";
        zzk = "";
        zzq = "";
        zzs = zzajq.zzav();
        zzu = zzajq.zzav();
    }

    public static void zzA(zzpj message, int value) {
        message.zzm = value;
    }

    public static void zzB(zzpj message, zzop value) {
        value.getClass();
        message.zzn = value;
        message.zzf |= 0x00000008;
    }

    public static void zzC(zzpj message, String value) {
        value.getClass();
        message.zzg = value;
    }

    public static void zzD(zzpj message, zzop value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 0x00000001;
    }

    public static void zzE(zzpj message, zzop value) {
        value.getClass();
        message.zzv = value;
        message.zzf |= 0x00000100;
    }

    public static void zzF(zzpj message, zzop value) {
        value.getClass();
        message.zzt = value;
        message.zzf |= 0x00000080;
    }

    public static void zzG(zzpj message, zzpi value) {
        value.getClass();
        message.zzo = value;
        message.zzf |= 0x00000010;
    }

    public static void zzH(zzpj message, zzop value) {
        value.getClass();
        message.zzp = value;
        message.zzf |= 0x00000020;
    }

    public static void zzI(zzpj message, String value) {
        value.getClass();
        message.zzq = value;
    }

    public static void zzJ(zzpj message, zzop value) {
        value.getClass();
        message.zzr = value;
        message.zzf |= 0x00000040;
    }

    public static zzoy zzl() {
        return (zzoy) zzb.zzan();
    }

    public static zzpj zzn() {
        return zzb;
    }

    public static zzpj zzo() {
        return zzb;
    }

    public static void zzu(zzpj message, zzpf value) {
        value.getClass();
        zzajx list = message.zzu;
        if (!list.zzc()) {
            message.zzu = zzajq.zzaw(list);
        }
        message.zzu.add(value);
    }

    public static void zzv(zzpj message, zzpf value) {
        value.getClass();
        zzajx list = message.zzs;
        if (!list.zzc()) {
            message.zzs = zzajq.zzaw(list);
        }
        message.zzs.add(value);
    }

    public static void zzw(zzpj message, int value) {
        message.zzi = value;
    }

    public static void zzx(zzpj message, zzop value) {
        value.getClass();
        message.zzj = value;
        message.zzf |= 0x00000002;
    }

    public static void zzy(zzpj message, String value) {
        value.getClass();
        message.zzk = value;
    }

    public static void zzz(zzpj message, zzop value) {
        value.getClass();
        message.zzl = value;
        message.zzf |= 0x00000004;
    }

    public final boolean zzK() {
        return (zzf & 0x00000002) != 0;
    }

    public final boolean zzL() {
        return (zzf & 0x00000004) != 0;
    }

    public final boolean zzM() {
        return (zzf & 0x00000008) != 0;
    }

    public final boolean zzN() {
        return (zzf & 0x00000001) != 0;
    }

    public final boolean zzO() {
        return (zzf & 0x00000100) != 0;
    }

    public final boolean zzP() {
        return (zzf & 0x00000080) != 0;
    }

    public final boolean zzQ() {
        return (zzf & 0x00000010) != 0;
    }

    public final boolean zzR() {
        return (zzf & 0x00000020) != 0;
    }

    public final boolean zzS() {
        return (zzf & 0x00000040) != 0;
    }

    public final int zza() {
        return zzi;
    }

    public final int zzb() {
        return zzm;
    }

    public final zzop zzc() {
        zzop value = zzj;
        return value == null ? zzop.zzc() : value;
    }

    public final zzop zzd() {
        zzop value = zzl;
        return value == null ? zzop.zzc() : value;
    }

    public final zzop zze() {
        zzop value = zzn;
        return value == null ? zzop.zzc() : value;
    }

    @Override
    public final Object zzf(int method, Object arg, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Builds the message info from encoded parts.
                short key0 = (short) (RandomSource.seed() ^ 0xffffce14);
                short step0 = (short) (RandomSource.seed() ^ 0xfffff9fb);
                int[] codes0 = new int["".length()];
                StringCursor cursor0 = new StringCursor("");
                int length0 = 0;
                while (cursor0.hasNext()) {
                    int ch = cursor0.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    codes0[length0] = decoder.fromValue(decoder.toValue(ch) - (KeyTable.KEYS[length0 % KeyTable.KEYS.length] ^ length0 * step0 + key0));
                    length0++;
                }
                String part0 = new String(codes0, 0, length0);
                String part1 = KeyTable.decode("", (short) (SeededRandom.seed() ^ 0xcc8));
                String part2 = SecurityChecks.decode("", (short) (IntSource.seed() ^ 0x1325), (short) (IntSource.seed() ^ 0x5fb2));
                String part3 = CertificateUtils.decode("", (short) (KeySource.seed() ^ 0x1bd));
                String part4 = CertUtils.decode("", (short) (RegisterBank.seed() ^ 0xffffdd49));
                String part5 = CertificateUtils.decodeWithKeys("", (short) (SeededRandom.seed() ^ 0x409d), (short) (SeededRandom.seed() ^ 0x4314));
                String part6 = KeyTable.decipher("", (short) (SeedKeyProviderB.seed() ^ 0x6f8a));
                short key7 = (short) (RegisterBank.seed() ^ 0xffff93f0);
                int[] codes7 = new int["".length()];
                StringCursor cursor7 = new StringCursor("");
                int length7 = 0;
                while (cursor7.hasNext()) {
                    int ch = cursor7.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    codes7[length7] = decoder.fromValue(key7 + key7 + length7 + decoder.toValue(ch));
                    length7++;
                }
                String part7 = new String(codes7, 0, length7);
                String part9 = MiscUtil.decode("", (short) (IntSource.seed() ^ 0x214c));
                short key11 = (short) (RandomSource3.seed() ^ 0xffff9a17);
                short shift11 = (short) (RandomSource3.seed() ^ 0xfffffe24);
                int[] codes11 = new int["".length()];
                StringCursor cursor11 = new StringCursor("");
                int length11 = 0;
                while (cursor11.hasNext()) {
                    int ch = cursor11.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    codes11[length11] = decoder.fromValue(key11 + length11 + decoder.toValue(ch) - shift11);
                    length11++;
                }
                String part11 = new String(codes11, 0, length11);
                short key12 = (short) (RandomSource.seed() ^ 0xffff9a40);
                int[] codes12 = new int["".length()];
                StringCursor cursor12 = new StringCursor("");
                int length12 = 0;
                while (cursor12.hasNext()) {
                    int ch = cursor12.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    codes12[length12] = decoder.fromValue(decoder.toValue(ch) - (key12 + key12 + length12));
                    length12++;
                }
                String part12 = new String(codes12, 0, length12);
                String part13 = FileCacheUtilKt.decode("", (short) (RegisterBank.seed() ^ 0xffffe3a7));
                String part14 = KeyTable.decrypt("", (short) (SeedKeyProviderB.seed() ^ 0x125e));
                short key15 = (short) (KeySource.seed() ^ 0x193c);
                short shift15 = (short) (KeySource.seed() ^ 0x50f0);
                int[] codes15 = new int["".length()];
                StringCursor cursor15 = new StringCursor("");
                int length15 = 0;
                while (cursor15.hasNext()) {
                    int ch = cursor15.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    codes15[length15] = decoder.fromValue(decoder.toValue(ch) - (key15 + length15) + shift15);
                    length15++;
                }
                String part15 = new String(codes15, 0, length15);
                String part16 = CertUtils.decodeWithKeys("", (short) (RegisterBank.seed() ^ 0xffffd009), (short) (RegisterBank.seed() ^ 0xfffffe70));
                short key17 = (short) (IntSource.seed() ^ 0x4ce2);
                int[] codes17 = new int["".length()];
                StringCursor cursor17 = new StringCursor("");
                int length17 = 0;
                while (cursor17.hasNext()) {
                    int ch = cursor17.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    codes17[length17] = decoder.fromValue(key17 + key17 + key17 + length17 + decoder.toValue(ch));
                    length17++;
                }
                Object[] objects = new Object[19];
                objects[0] = part0;
                objects[1] = part1;
                objects[2] = part2;
                objects[3] = part3;
                objects[4] = part4;
                objects[5] = part5;
                objects[6] = part6;
                String part17 = new String(codes17, 0, length17);
                String part18 = ReflectiveInvoker3.decode("", (short) (RandomSource2.seed() ^ 0xffffcfb7), (short) (RandomSource2.seed() ^ 0xfffffc4e));
                objects[7] = part7;
                objects[8] = zzpf.class;
                objects[9] = part9;
                objects[10] = zzpf.class;
                objects[11] = part11;
                objects[12] = part12;
                objects[13] = part13;
                objects[14] = part14;
                objects[15] = part15;
                objects[16] = part16;
                objects[17] = part17;
                objects[18] = part18;
                short infoKey = (short) (RandomSource3.seed() ^ 0xffff84df);
                short infoStep = (short) (RandomSource3.seed() ^ 0xffffd69a);
                int[] infoCodes = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int ch = infoCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    infoCodes[infoLength] = decoder.fromValue((infoLength * infoStep ^ infoKey) + decoder.toValue(ch));
                    infoLength++;
                }
                return zzajq.zzaz(zzb, new String(infoCodes, 0, infoLength), objects);
            }
            case 3:
                return new zzpj();
            case 4:
                return new zzoy(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzpj.class) {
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

    public final zzop zzg() {
        zzop value = zzh;
        return value == null ? zzop.zzc() : value;
    }

    public final zzop zzh() {
        zzop value = zzv;
        return value == null ? zzop.zzc() : value;
    }

    public final zzop zzi() {
        zzop value = zzt;
        return value == null ? zzop.zzc() : value;
    }

    public final zzop zzj() {
        zzop value = zzp;
        return value == null ? zzop.zzc() : value;
    }

    public final zzop zzk() {
        zzop value = zzr;
        return value == null ? zzop.zzc() : value;
    }

    public final zzpi zzm() {
        zzpi value = zzo;
        return value == null ? zzpi.zzg() : value;
    }

    public final String zzp() {
        return zzk;
    }

    public final String zzq() {
        return zzg;
    }

    public final String zzr() {
        return zzq;
    }

    public final List zzs() {
        return zzu;
    }

    public final List zzt() {
        return zzs;
    }
}
