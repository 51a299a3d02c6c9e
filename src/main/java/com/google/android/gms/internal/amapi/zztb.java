package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zztb extends zzajq implements zztc {
    public static volatile zzald zze;
    public static final zztb zzb = new zztb();
    public int zzf;
    public zzsz zzg;
    public zzang zzh;

    static {
        zzajq.zzaC(zztb.class, zzb);
    }

    public static zztb zzd() {
        return zzb;
    }

    public static zztb zze() {
        return zzb;
    }

    @Override
    public final zzang zza() {
        zzang profile = this.zzh;
        return profile == null ? zzang.zze() : profile;
    }

    @Override
    public final boolean zzb() {
        return (this.zzf & 2) != 0;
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
                short s = (short) (RandomSource2.getEntropyInt() ^ (-20742));
                int[] codePoints = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i = 0;
                while (stringCursor.hasMore()) {
                    int nextChar = stringCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCodePoint(nextChar);
                    codePoints[i] = decoder.fromValue(decoder.toValue(nextChar) - (KeyTable.keys[i % KeyTable.keys.length] ^ (s + i)));
                    i++;
                }
                return zzajq.zzaz(zzb, FileCacheUtilKt.decodeText("", (short) (KeySource.nextKey() ^ 19085)), new Object[]{new String(codePoints, 0, i), CertificateUtils.decryptStringAlt("", (short) (SeedKeyProviderB.nextSeed() ^ 31807), (short) (SeedKeyProviderB.nextSeed() ^ 10326)), KeyTable.decodeKeyed("", (short) (IntSource.nextInt() ^ 32325))});
            case 3:
                return new zztb();
            case 4:
                return new zzta(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser != null) {
                    return parser;
                }
                synchronized (zztb.class) {
                    parser = zze;
                    if (parser == null) {
                        parser = new zzajm(zzb);
                        zze = parser;
                    }
                }
                return parser;
        }
    }

    public final zzsz zzc() {
        zzsz deviceConfig = this.zzg;
        return deviceConfig == null ? zzsz.zzg() : deviceConfig;
    }
}
