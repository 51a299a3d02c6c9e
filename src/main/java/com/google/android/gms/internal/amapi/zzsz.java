package com.google.android.gms.internal.amapi;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzsz extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzsz zzb = new zzsz();
    public int zzf;
    public zzalw zzh;
    public int zzi;
    public zzsy zzj;
    public zzkx zzk;
    public String zzg = "";

    static {
        zzajq.zzaC(zzsz.class, zzb);
    }

    public static zzsv zzb() {
        return (zzsv) zzb.zzan();
    }

    public static zzsz zze() {
        return zzb;
    }

    public static zzsz zzg() {
        return zzb;
    }

    public static void zzj(zzsz message, zzalw value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 1;
    }

    public static void zzk(zzsz message, String value) {
        value.getClass();
        message.zzg = value;
    }

    public static void zzl(zzsz message, zzsw value) {
        message.zzi = value.zza();
    }

    @Override
    public final Object zzf(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                String str = KeyTable.decode("", (short) (KeySource.nextKey() ^ 10987));
                short s = (short) (SeededRandom.nextInt3() ^ 4260);
                short s2 = (short) (SeededRandom.nextInt3() ^ 8026);
                int[] codePoints = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i = 0;
                while (stringCursor.hasMore()) {
                    int nextChar = stringCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCodePoint(nextChar);
                    codePoints[i] = decoder.fromValue(s + i + decoder.toValue(nextChar) + s2);
                    i++;
                }
                String str2 = new String(codePoints, 0, i);
                short s3 = (short) (SeedKeyProviderB.nextSeed() ^ 6600);
                int[] codePoints2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int i2 = 0;
                while (stringCursor2.hasMore()) {
                    int nextChar2 = stringCursor2.nextChar();
                    CharDecoder decoder2 = CharDecoder.forCodePoint(nextChar2);
                    codePoints2[i2] = decoder2.fromValue((s3 ^ i2) + decoder2.toValue(nextChar2));
                    i2++;
                }
                return zzajq.zzaz(zzb, KeyTable.decodeIndexed("", (short) (SeededRandom.nextInt3() ^ 23449)), new Object[]{str, str2, new String(codePoints2, 0, i2), CertUtils.decodeString("", (short) (SeedKeyProviderB.nextSeed() ^ 553)), CertificateUtils.decryptString("", (short) (KeySource.nextKey() ^ 16972), (short) (KeySource.nextKey() ^ 9399)), KeyTable.decodeMasked("", (short) (RegisterBank.getHashSeed() ^ (-3707)))});
            case 3:
                return new zzsz();
            case 4:
                return new zzsv(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser != null) {
                    return parser;
                }
                synchronized (zzsz.class) {
                    parser = zze;
                    if (parser == null) {
                        parser = new zzajm(zzb);
                        zze = parser;
                    }
                }
                return parser;
        }
    }

    public final zzalw zzh() {
        zzalw timestamp = this.zzh;
        return timestamp == null ? zzalw.zzh() : timestamp;
    }

    public final String zzi() {
        return this.zzg;
    }

    public final boolean zzm() {
        return (this.zzf & 4) != 0;
    }

    public final zzkx zza() {
        zzkx textPair = this.zzk;
        return textPair == null ? zzkx.zzc() : textPair;
    }

    public final zzsw zzc() {
        zzsw zzswVar;
        switch (this.zzi) {
            case 0:
                zzswVar = zzsw.zza;
                break;
            case 1:
                zzswVar = zzsw.zzb;
                break;
            case 2:
                zzswVar = zzsw.zzc;
                break;
            case 3:
                zzswVar = zzsw.zzd;
                break;
            case 4:
                zzswVar = zzsw.zze;
                break;
            case 5:
                zzswVar = zzsw.zzf;
                break;
            case 6:
                zzswVar = zzsw.zzg;
                break;
            case 7:
                zzswVar = zzsw.zzh;
                break;
            case 8:
                zzswVar = zzsw.zzi;
                break;
            case 9:
                zzswVar = zzsw.zzj;
                break;
            case 10:
                zzswVar = zzsw.zzk;
                break;
            case 11:
                zzswVar = zzsw.zzl;
                break;
            case 12:
                zzswVar = zzsw.zzm;
                break;
            default:
                zzswVar = null;
                break;
        }
        return zzswVar == null ? zzsw.zzn : zzswVar;
    }

    public final zzsy zzd() {
        zzsy ruleList = this.zzj;
        return ruleList == null ? zzsy.zzb() : ruleList;
    }

    public final boolean zzn() {
        return (this.zzf & 1) != 0;
    }
}
