package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

/** @noinspection ALL*/
public final class zzer extends zzajq implements zzakx {
    public String zzf = "";
    public String zzg = "";

    public static zzeq zza() {
        return (zzeq) zzb.zzan();
    }

    public static void zzc(zzer pair, String str) {
        str.getClass();
        pair.zzf = str;
    }

    public static void zzd(zzer pair, String str) {
        str.getClass();
        pair.zzg = str;
    }

    @Override
    public final Object zzf(int m, Object obj, Object obj2) {
        zzald parser;
        switch (m - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Message info: the field names and the layout string are stored obfuscated.
                short firstKey = (short) (KeySource.get() ^ 0x382e);
                int[] firstCodes = new int["".length()];
                StringCursor firstCursor = new StringCursor("");
                int firstIndex = 0;
                while (firstCursor.hasNext()) {
                    int ch = firstCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    firstCodes[firstIndex] = decoder.fromValue(firstKey + firstIndex + decoder.toValue(ch));
                    firstIndex++;
                }
                String firstName = new String(firstCodes, 0, firstIndex);
                short secondKey = (short) (SeededRandom.get() ^ 0x748a);
                int[] secondCodes = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondIndex = 0;
                while (secondCursor.hasNext()) {
                    int ch = secondCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    secondCodes[secondIndex] = decoder.fromValue(secondKey + secondKey + secondIndex + decoder.toValue(ch));
                    secondIndex++;
                }
                Object[] fields = {firstName, new String(secondCodes, 0, secondIndex)};
                short infoKey = (short) (SeededRandom.get() ^ 0x43dc);
                int[] infoCodes = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoIndex = 0;
                while (infoCursor.hasNext()) {
                    int ch = infoCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    infoCodes[infoIndex] = decoder.fromValue(decoder.toValue(ch) - (KeyTable.keys[infoIndex % KeyTable.keys.length] ^ infoKey + infoIndex));
                    infoIndex++;
                }
                return zzajq.zzaz(zzb, new String(infoCodes, 0, infoIndex), fields);
            }
            case 3:
                return new zzer();
            case 4:
                return new zzeq(null);
            case 5:
                return zzb;
            case 6:
                zzald parser2 = zze;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (zzer.class) {
                    parser = zze;
                    if (parser == null) {
                        parser = new zzajm(zzb);
                        zze = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static volatile zzald zze;
    public static final zzer zzb = new zzer();

    static {
        zzajq.zzaC(zzer.class, zzb);
    }

    public static zzer zzb() {
        return zzb;
    }
}
