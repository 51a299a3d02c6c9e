package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zzeg extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzeg zzb = new zzeg();
    public int zzf;
    public zzee zzg;

    static {
        zzajq.zzaC(zzeg.class, zzb);
    }

    public static zzef zzb() {
        return (zzef) zzb.zzan();
    }

    public static zzeg zzc() {
        return zzb;
    }

    public static zzeg zzd() {
        return zzb;
    }

    public static void zze(zzeg message, zzee value) {
        value.getClass();
        message.zzg = value;
        message.zzf |= 1;
    }

    public final zzee zza() {
        zzee value = this.zzg;
        return value == null ? zzee.zzk() : value;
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
                short entry0KeyA = (short) (SeedKeyProviderB.nextSeed() ^ 0x6f9d);
                short entry0KeyB = (short) (SeedKeyProviderB.nextSeed() ^ 0x5f38);
                int[] entry0Codes = new int["".length()];
                StringCursor entry0Cursor = new StringCursor("");
                int entry0Length = 0;
                while (entry0Cursor.hasNext()) {
                    int codePoint = entry0Cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    entry0Codes[entry0Length] = decoder.fromValue(decoder.toValue(codePoint) - (entry0KeyA + entry0Length) - entry0KeyB);
                    entry0Length++;
                }
                String entry0 = new String(entry0Codes, 0, entry0Length);
                short entry1Key = (short) (KeySource.nextKey() ^ 0x35cc);
                int[] entry1Codes = new int["".length()];
                StringCursor entry1Cursor = new StringCursor("");
                int entry1Length = 0;
                while (entry1Cursor.hasNext()) {
                    int codePoint = entry1Cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    entry1Codes[entry1Length] = decoder.fromValue(entry1Key + entry1Key + entry1Key + entry1Length + decoder.toValue(codePoint));
                    entry1Length++;
                }
                Object[] objects = {entry0, new String(entry1Codes, 0, entry1Length)};
                zzeg instance = zzb;
                short infoKeyA = (short) (SeedKeyProviderB.nextSeed() ^ 0x6ece);
                short infoKeyB = (short) (SeedKeyProviderB.nextSeed() ^ 0x62cd);
                int[] infoCodes = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int codePoint = infoCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    infoCodes[infoLength] = decoder.fromValue(decoder.toValue(codePoint) - (infoLength * infoKeyB ^ infoKeyA));
                    infoLength++;
                }
                return zzajq.zzaz(instance, new String(infoCodes, 0, infoLength), objects);
            }
            case 3:
                return new zzeg();
            case 4:
                return new zzef(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzeg.class) {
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
}
