package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzbpz extends zzajq implements zzakx {
    public static final zzbpz zzb = new zzbpz();
    public static volatile zzald zze;

    public zzbpz() {
    }

    public static zzbpy zzc() {
        return (zzbpy) zzb.zzan();
    }

    public static zzbpz zzd() {
        return zzb;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                // Decodes the message info.
                short key = (short) (SeededRandom.seed() ^ 0x14f4);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codePoints[length] = decoder.encode(decoder.decode(codePoint) - (key + key + key + length));
                    length++;
                }
                return zzaz(zzb, new String(codePoints, 0, length), null);
            case 4:
                return new zzbpz();
            case 5:
                return new zzbpy(null);
            case 6:
                return zzb;
            case 7:
                zzald parser = zze;

                if (parser == null) {
                    synchronized (zzbpz.class) {
                        parser = zze;

                        if (parser == null) {
                            parser = new zzajm(zzb);
                            zze = parser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }

    static {
        zzaC(zzbpz.class, zzb);
    }
}
