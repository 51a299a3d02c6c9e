package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.StringCursor;

public final class zzfe extends zzajq implements zzakx {
    public static final zzfe zzb;
    public static volatile zzald zze;

    static {
        zzfe defaultInstance = new zzfe();
        zzb = defaultInstance;
        zzajq.zzaC(zzfe.class, defaultInstance);
    }

    public static zzfe zza() {
        return zzb;
    }

    public static zzfe zzb() {
        return zzb;
    }

    @Override
    public final Object zzf(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2: {
                short key = (short) (KeySource.seed() ^ 0x2106);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[length] = decoder.toChar(decoder.toValue(ch) - (key + length));
                    length++;
                }
                return zzaz(zzb, new String(codes, 0, length), null);
            }
            case 3:
                return new zzfe();
            case 4:
                return new zzfd(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zze;
                if (messageParser == null) {
                    synchronized (zzfe.class) {
                        messageParser = zze;
                        if (messageParser == null) {
                            messageParser = new zzajm(zzb);
                            zze = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
