package com.google.android.gms.internal.amapi;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource;
import app.integrity.RegisterBank;
import integrity.SaltSource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.TextUnpacker;

public final class zzbmy extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzbmy zzb = new zzbmy();
    public int zzf;
    public Object zzh;
    public int zzi;
    public zzang zzj;
    public long zzk;
    public int zzg = 0;
    public String zzl = "";
    public String zzm = "";

    static {
        zzajq.zzaC(zzbmy.class, zzb);
    }

    public zzbmy() {
    }

    public static zzbmx zzc() {
        return (zzbmx) zzb.zzan();
    }

    public static zzbmy zzd() {
        return zzb;
    }

    public static void zze(zzbmy builder, String value) {
        builder.zzf |= 0x10;
        builder.zzm = value;
    }

    public static void zzg(zzbmy builder, long value) {
        builder.zzf |= 4;
        builder.zzk = value;
    }

    public static void zzh(zzbmy builder, String value) {
        value.getClass();
        builder.zzf |= 8;
        builder.zzl = value;
    }

    public static void zzi(zzbmy builder, zzbna value) {
        value.getClass();
        builder.zzh = value;
        builder.zzg = 5;
    }

    public static void zzj(zzbmy builder, zzbnk value) {
        value.getClass();
        builder.zzh = value;
        builder.zzg = 8;
    }

    public static void zzk(zzbmy builder, zzboa value) {
        value.getClass();
        builder.zzh = value;
        builder.zzg = 3;
    }

    public static void zzl(zzbmy builder, zzbrf value) {
        builder.zzi = value.zza();
        builder.zzf |= 1;
    }

    public static void zzm(zzbmy builder, zzang value) {
        value.getClass();
        builder.zzj = value;
        builder.zzf |= 2;
    }

    public static void zzn(zzbmy builder, zzbok value) {
        value.getClass();
        builder.zzh = value;
        builder.zzg = 12;
    }

    public static void zzo(zzbmy builder, zzbpu value) {
        value.getClass();
        builder.zzh = value;
        builder.zzg = 9;
    }

    public static void zzp(zzbmy builder, zzbqe value) {
        value.getClass();
        builder.zzh = value;
        builder.zzg = 13;
    }

    @Override
    public final Object zzf(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                String firstEntry = MiscUtil.decodeText("", (short) (SeededRandom.nextInt3() ^ 0xeea));
                String secondEntry = CertificateUtils.decryptStringAlt("", (short) (RandomSource.nextInt() ^ 0xffffd113), (short) (RandomSource.nextInt() ^ 0xffffe20c));
                short thirdKey = (short) (KeySource.nextKey() ^ 0x772d);
                int[] thirdCodes = new int["".length()];
                StringCursor thirdCursor = new StringCursor("");
                int thirdLength = 0;
                while (thirdCursor.hasMore()) {
                    int codePoint = thirdCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    thirdCodes[thirdLength] = decoder.decodeChar(decoder.getOffset(codePoint) - (thirdKey + thirdKey + thirdLength));
                    thirdLength++;
                }
                String thirdEntry = new String(thirdCodes, 0, thirdLength);
                String fourthEntry = FileCacheUtilKt.decodeText("", (short) (RandomSource.nextInt() ^ 0xffffcfe2));
                zzajt enumLookup = zzbrf.zzb();
                String fifthEntry = KeyTable.decodeValue("", (short) (KeySource.nextKey() ^ 0x6413));
                String sixthEntry = ApkSignatureUtils.decodeString("", (short) (KeySource.nextKey() ^ 0x41ee), (short) (KeySource.nextKey() ^ 0x5f97));
                String seventhEntry = CertUtils.decodeStringWithKeys("", (short) (KeySource.nextKey() ^ 0x7ea5), (short) (KeySource.nextKey() ^ 0x7200));
                short lastKey = (short) (RegisterBank.getHashSeed() ^ 0xffffde36);
                int[] lastCodes = new int["".length()];
                StringCursor lastCursor = new StringCursor("");
                int lastLength = 0;
                while (lastCursor.hasMore()) {
                    int codePoint = lastCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    lastCodes[lastLength] = decoder.decodeChar(lastKey + lastKey + lastKey + lastLength + decoder.getOffset(codePoint));
                    lastLength++;
                }
                Object[] objects = {firstEntry, secondEntry, thirdEntry, fourthEntry, enumLookup, fifthEntry, zzboa.class, sixthEntry, zzbna.class, zzbpi.class, zzbos.class,
                        zzbnk.class, zzbpu.class, seventhEntry, zzbpa.class, zzbok.class, zzbqe.class, new String(lastCodes, 0, lastLength)};
                return zzajq.zzaz(zzb,
                        TextUnpacker.unpack("", (short) (SaltSource.nextSalt() ^ 0x37ae), (short) (SaltSource.nextSalt() ^ 0x109c)), objects);
            case 5:
                return zzb;
            case 6:
                zzald parser = zzbmy.zze;
                if (parser == null) {
                    synchronized (zzbmy.class) {
                        parser = zzbmy.zze;
                        if (parser == null) {
                            parser = new zzajm(zzb);
                            zzbmy.zze = parser;
                        }
                    }
                    return parser;
                } else {
                    return parser;
                }
            case 3:
                return new zzbmy();
            case 4:
                return new zzbmx(null);
            default:
                throw null;
        }
    }
}
