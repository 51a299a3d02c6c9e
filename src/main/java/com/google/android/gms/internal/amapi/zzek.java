package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzek extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzek zzb = new zzek();
    public String zzf = "";

    static {
        zzajq.zzaC(zzek.class, zzb);
    }

    public static zzej zza() {
        return (zzej) zzb.zzan();
    }

    public static zzek zzb() {
        return zzb;
    }

    public static zzek zzc() {
        return zzb;
    }

    public static void zzd(zzek message, String str) {
        str.getClass();
        message.zzf = str;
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
                // Decode the obfuscated field name and message-info string.
                short keyA = (short) (SeededRandom.nextInt3() ^ 0x25cd);
                short keyB = (short) (SeededRandom.nextInt3() ^ 0x1ac5);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codes[length] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.keys[length % KeyTable.keys.length] ^ length * keyB + keyA));
                    length++;
                }
                Object[] objects = {new String(codes, 0, length)};
                return zzajq.zzaz(zzb,
                        KeyTable.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffe9ea)), objects);
            }
            case 3:
                return new zzek();
            case 4:
                return new zzej(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzek.class) {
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
