package com.google.android.gms.internal.amapi;

import java.util.List;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;

public final class zzri extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzri zzb = new zzri();
    public int zzf;
    public zzqo zzh;
    public int zzi;
    public zzqo zzj;
    public zzqo zzl;
    public int zzm;
    public zzqo zzn;
    public zzrh zzo;
    public zzqo zzp;
    public zzqo zzr;
    public zzqo zzt;
    public zzqo zzv;
    public String zzg = "";
    public String zzk = "";
    public String zzq = "";
    public zzajx zzs = zzajq.zzav();
    public zzajx zzu = zzajq.zzav();

    static {
        zzajq.zzaC(zzri.class, zzb);
    }

    public static void zzA(zzri message, int value) {
        message.zzm = value;
    }

    public static void zzB(zzri message, zzqo value) {
        value.getClass();
        message.zzn = value;
        message.zzf |= 8;
    }

    public static void zzC(zzri message, String value) {
        value.getClass();
        message.zzg = value;
    }

    public static void zzD(zzri message, zzqo value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 1;
    }

    public static void zzE(zzri message, zzqo value) {
        value.getClass();
        message.zzv = value;
        message.zzf |= 256;
    }

    public static void zzF(zzri message, zzqo value) {
        value.getClass();
        message.zzt = value;
        message.zzf |= 128;
    }

    public static void zzG(zzri message, zzrh value) {
        value.getClass();
        message.zzo = value;
        message.zzf |= 16;
    }

    public static void zzH(zzri message, zzqo value) {
        value.getClass();
        message.zzp = value;
        message.zzf |= 32;
    }

    public static void zzI(zzri message, String value) {
        value.getClass();
        message.zzq = value;
    }

    public static void zzJ(zzri message, zzqo value) {
        value.getClass();
        message.zzr = value;
        message.zzf |= 64;
    }

    public static zzqx zzl() {
        return (zzqx) zzb.zzan();
    }

    public static zzri zzn() {
        return zzb;
    }

    public static zzri zzo() {
        return zzb;
    }

    public static void zzu(zzri message, zzre entry) {
        entry.getClass();
        zzajx list = message.zzu;
        if (!list.zzc()) {
            message.zzu = zzajq.zzaw(list);
        }
        message.zzu.add(entry);
    }

    public static void zzv(zzri message, zzre entry) {
        entry.getClass();
        zzajx list = message.zzs;
        if (!list.zzc()) {
            message.zzs = zzajq.zzaw(list);
        }
        message.zzs.add(entry);
    }

    public static void zzw(zzri message, int value) {
        message.zzi = value;
    }

    public static void zzx(zzri message, zzqo value) {
        value.getClass();
        message.zzj = value;
        message.zzf |= 2;
    }

    public static void zzy(zzri message, String value) {
        value.getClass();
        message.zzk = value;
    }

    public static void zzz(zzri message, zzqo value) {
        value.getClass();
        message.zzl = value;
        message.zzf |= 4;
    }

    public final boolean zzK() {
        return (this.zzf & 2) != 0;
    }

    public final boolean zzL() {
        return (this.zzf & 4) != 0;
    }

    public final boolean zzM() {
        return (this.zzf & 8) != 0;
    }

    public final boolean zzN() {
        return (this.zzf & 1) != 0;
    }

    public final boolean zzO() {
        return (this.zzf & 256) != 0;
    }

    public final boolean zzP() {
        return (this.zzf & 128) != 0;
    }

    public final boolean zzQ() {
        return (this.zzf & 16) != 0;
    }

    public final boolean zzR() {
        return (this.zzf & 32) != 0;
    }

    public final boolean zzS() {
        return (this.zzf & 64) != 0;
    }

    public final int zza() {
        return this.zzi;
    }

    public final int zzb() {
        return this.zzm;
    }

    public final zzqo zzc() {
        zzqo value = this.zzj;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzd() {
        zzqo value = this.zzl;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zze() {
        zzqo value = this.zzn;
        return value == null ? zzqo.zzc() : value;
    }

    @Override
    public final Object zzf(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Decodes the obfuscated strings passed to zzaz.
                Object[] objects = new Object[19];
                short key = (short) (RegisterBank.getHashSeed() ^ 0xffff9376);
                int[] codes = new int["vO\u0007".length()];
                StringCursor cursor = new StringCursor("vO\u0007");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(decoder.decode(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + index));
                    index++;
                }
                objects[0] = new String(codes, 0, index);
                key = (short) (SeededRandom.nextInt3() ^ 0x3157);
                short step = (short) (SeededRandom.nextInt3() ^ 0x3972);
                codes = new int[".-\u0019".length()];
                cursor = new StringCursor(".-\u0019");
                index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(key + index + decoder.decode(codePoint) - step);
                    index++;
                }
                objects[1] = new String(codes, 0, index);
                objects[2] = KeyTable.decodeText("34$", (short) (RandomSource3.nextInt2() ^ 0xffffebf8));
                objects[3] = FileCacheUtilKt.decodeText(")xk", (short) (RandomSource3.nextInt2() ^ 0xffff909a));
                key = (short) (IntSource.getInt() ^ 0x75fb);
                codes = new int["BC7".length()];
                cursor = new StringCursor("BC7");
                index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(decoder.decode(codePoint) - (key + key + key + index));
                    index++;
                }
                objects[4] = new String(codes, 0, index);
                objects[5] = ApkSignatureUtils.decodeString("tuk", (short) (SeededRandom.nextInt3() ^ 0x406),
                        (short) (SeededRandom.nextInt3() ^ 0x18e4));
                objects[6] = CertUtils.decodeStringWithKeys("*+#", (short) (SeededRandom.nextInt3() ^ 0x1681),
                        (short) (SeededRandom.nextInt3() ^ 0x18a9));
                key = (short) (SeededRandom.nextInt3() ^ 0x3d20);
                codes = new int["ED<".length()];
                cursor = new StringCursor("ED<");
                index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(key + key + key + index + decoder.decode(codePoint));
                    index++;
                }
                objects[7] = new String(codes, 0, index);
                objects[8] = zzre.class;
                key = (short) (SeedKeyProviderB.getSeed() ^ 0x5779);
                step = (short) (SeedKeyProviderB.getSeed() ^ 0x18d9);
                codes = new int["2;\u007f".length()];
                cursor = new StringCursor("2;\u007f");
                index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(decoder.decode(codePoint) - (index * step ^ key));
                    index++;
                }
                objects[9] = new String(codes, 0, index);
                objects[10] = zzre.class;
                objects[11] = ZipEocdReader.transformText("uU\u0018", (short) (RandomSource3.nextInt2() ^ 0xffffff68),
                        (short) (RandomSource3.nextInt2() ^ 0xffff87da));
                key = (short) (RegisterBank.getHashSeed() ^ 0xffffb472);
                step = (short) (RegisterBank.getHashSeed() ^ 0xffffac23);
                codes = new int["I=:".length()];
                cursor = new StringCursor("I=:");
                index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(decoder.decode(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * step + key));
                    index++;
                }
                objects[12] = new String(codes, 0, index);
                objects[13] = KeyTable.decodeChars("\r\u000e\u0001", (short) (RegisterBank.getHashSeed() ^ 0xffffeab2));
                key = (short) (SeedKeyProviderB.getSeed() ^ 0x588e);
                step = (short) (SeedKeyProviderB.getSeed() ^ 0x7231);
                codes = new int["`_R".length()];
                cursor = new StringCursor("`_R");
                index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(key + index + decoder.decode(codePoint) + step);
                    index++;
                }
                objects[14] = new String(codes, 0, index);
                key = (short) (RegisterBank.getHashSeed() ^ 0xffff84e9);
                codes = new int["DE8".length()];
                cursor = new StringCursor("DE8");
                index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode((key ^ index) + decoder.decode(codePoint));
                    index++;
                }
                objects[15] = new String(codes, 0, index);
                objects[16] = CertUtils.decodeString("AB7", (short) (IntSource.getInt() ^ 0x3765));
                key = (short) (RegisterBank.getHashSeed() ^ 0xffffe2ac);
                step = (short) (RegisterBank.getHashSeed() ^ 0xfffff6d7);
                codes = new int["22G".length()];
                cursor = new StringCursor("22G");
                index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    codes[index] = decoder.encode((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index * step) + value);
                    index++;
                }
                objects[17] = new String(codes, 0, index);
                key = (short) (RandomSource2.getEntropyInt() ^ 0xffffb4aa);
                codes = new int["rql".length()];
                cursor = new StringCursor("rql");
                index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(key + index + decoder.decode(codePoint));
                    index++;
                }
                objects[18] = new String(codes, 0, index);
                key = (short) (SeededRandom.nextInt3() ^ 0x4729);
                codes = new int["\u0001\f\u03a6zy\u93ab\u0007\u03a1v\u039fs\u0526rsq\u0522roq\u7c8clo\u051bn\u007fm}\u938c\u7c83\u038b\u938a\u7c80]\u9388\u7c7d[\u9388\u7c7aY\u9386\u7c77X\u9384\u7c74V\u9382\u7c71T\u9380\u7c6eR"
                        .length()];
                cursor = new StringCursor("\u0001\f\u03a6zy\u93ab\u0007\u03a1v\u039fs\u0526rsq\u0522roq\u7c8clo\u051bn\u007fm}\u938c\u7c83\u038b\u938a\u7c80]\u9388\u7c7d[\u9388\u7c7aY\u9386\u7c77X\u9384\u7c74V\u9382\u7c71T\u9380\u7c6eR");
                index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(key + key + index + decoder.decode(codePoint));
                    index++;
                }
                return zzajq.zzaz(zzb, new String(codes, 0, index), objects);
            }
            case 3:
                return new zzri();
            case 4:
                return new zzqx(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzri.class) {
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

    public final zzqo zzg() {
        zzqo value = this.zzh;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzh() {
        zzqo value = this.zzv;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzi() {
        zzqo value = this.zzt;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzj() {
        zzqo value = this.zzp;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzk() {
        zzqo value = this.zzr;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzrh zzm() {
        zzrh value = this.zzo;
        return value == null ? zzrh.zzg() : value;
    }

    public final String zzp() {
        return this.zzk;
    }

    public final String zzq() {
        return this.zzg;
    }

    public final String zzr() {
        return this.zzq;
    }

    public final List zzs() {
        return this.zzu;
    }

    public final List zzt() {
        return this.zzs;
    }
}
