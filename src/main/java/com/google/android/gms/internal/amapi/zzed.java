package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zzed extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzed zzb = new zzed();
    public String zzf = "";
    public String zzg = "";
    public String zzh = "";

    static {
        zzajq.zzaC(zzed.class, zzb);
    }

    public static zzec zza() {
        return (zzec) zzb.zzan();
    }

    public static zzed zzb() {
        return zzb;
    }

    public static zzed zzc() {
        return zzb;
    }

    public static void zzh(zzed message, String str) {
        str.getClass();
        message.zzh = str;
    }

    public static void zzi(zzed message, String str) {
        str.getClass();
        message.zzf = str;
    }

    public final String zzd() {
        return this.zzh;
    }

    public final String zze() {
        return this.zzg;
    }

    @Override
    public final Object zzf(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2: {
                // Decode the obfuscated field names and message-info string.
                String entry0 = CertificateUtils.decryptStringShort("", (short) (SeedKeyProviderB.nextSeed() ^ 0x5860));
                short entry1Key = (short) (KeySource.nextKey() ^ 0xf4f);
                int[] entry1Codes = new int["".length()];
                StringCursor entry1Cursor = new StringCursor("");
                int entry1Length = 0;
                while (entry1Cursor.hasNext()) {
                    int codePoint = entry1Cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    entry1Codes[entry1Length] = decoder.fromValue(decoder.toValue(codePoint) - (entry1Key ^ entry1Length));
                    entry1Length++;
                }
                Object[] objects = {entry0, new String(entry1Codes, 0, entry1Length),
                        CertificateUtils.decryptStringTwoKeys("", (short) (RandomSource3.nextInt2() ^ 0xffffbe76), (short) (RandomSource3.nextInt2() ^ 0xffffeadf))};
                zzed instance = zzb;
                short infoKey = (short) (IntSource.nextValue() ^ 0x472a);
                int[] infoCodes = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int codePoint = infoCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    infoCodes[infoLength] = decoder.fromValue(infoKey + infoLength + decoder.toValue(codePoint));
                    infoLength++;
                }
                return zzajq.zzaz(instance, new String(infoCodes, 0, infoLength), objects);
            }
            case 3:
                return new zzed();
            case 4:
                return new zzec(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzed.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzajm(zzb);
                            zze = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final String zzg() {
        return this.zzf;
    }
}
