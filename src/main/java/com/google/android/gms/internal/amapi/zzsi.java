package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;

public final class zzsi extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzsi zzb = new zzsi();
    public String zzf = "";

    static {
        zzajq.zzaC(zzsi.class, zzb);
    }

    public static zzsh zza() {
        return (zzsh) zzb.zzan();
    }

    public static zzsi zzb() {
        return zzb;
    }

    public static void zzd(zzsi message, String value) {
        value.getClass();
        message.zzf = value;
    }

    public final String zzc() {
        return zzf;
    }

    @Override
    public final Object zzf(int method, Object arg0, Object arg1) {
        int op = method - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op != 6) {
                                throw null;
                            }
                            zzald parser = zzsi.zze;
                            if (parser == null) {
                                synchronized (zzsi.class) {
                                    zzald current = zzsi.zze;
                                    if (current == null) {
                                        current = new zzajm(zzsi.zzb);
                                        zzsi.zze = current;
                                    }
                                    return current;
                                }
                            }
                            return parser;
                        }
                        return zzsi.zzb;
                    }
                    return new zzsh(null);
                }
                return new zzsi();
            }
            short key = (short) (RandomSource3.nextInt2() ^ 0xffffd5fa);
            // Decode the obfuscated text character by character.
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(codePoint);
                chars[index] = decoder.encode((key ^ index) + decoder.decode(codePoint));
                index++;
            }
            Object[] objects = {new String(chars, 0, index)};
            zzsi defaultInstance = zzsi.zzb;
            short shift = (short) (SeededRandom.nextInt3() ^ 0x191f);
            int[] moreChars = new int["".length()];
            StringCursor moreCursor = new StringCursor("");
            int count = 0;
            while (moreCursor.hasNext()) {
                int codePoint = moreCursor.next();
                CharDecoder decoder = CharDecoder.forChar(codePoint);
                moreChars[count] = decoder.encode(decoder.decode(codePoint) - (shift ^ count));
                count++;
            }
            return zzajq.zzaz(defaultInstance, new String(moreChars, 0, count), objects);
        }
        return (byte) 1;
    }
}
