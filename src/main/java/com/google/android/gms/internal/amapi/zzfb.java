package com.google.android.gms.internal.amapi;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;

public final class zzfb extends zzajq implements zzakx {
    public static final zzfb zzb;
    public static volatile zzald zze;
    public String zzf = "";

    static {
        zzfb defaultInstance = new zzfb();
        zzb = defaultInstance;
        zzajq.zzaC(zzfb.class, defaultInstance);
    }

    public static zzfa zza() {
        return (zzfa) zzb.zzan();
    }

    public static zzfb zzb() {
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
                short key = (short) (KeySource.seed() ^ 0x40d5);
                short offset = (short) (KeySource.seed() ^ 0x3ab7);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[length] = decoder.toChar(decoder.toValue(ch) - (key + length) + offset);
                    length++;
                }
                Object[] objects = {new String(codes, 0, length)};
                return zzaz(zzb, CertUtils.decode("", (short) (RandomSource2.seed() ^ 0xfffffcd6), (short) (RandomSource2.seed() ^ 0xfffff7ff)), objects);
            }
            case 3:
                return new zzfb();
            case 4:
                return new zzfa(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zze;
                if (messageParser == null) {
                    synchronized (zzfb.class) {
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
