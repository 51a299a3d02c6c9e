package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import integrity.RandomSource2;
import app.integrity.StringCursor;

public final class zzbpp extends zzajq implements zzakx {
    public static final zzbpp zzb = new zzbpp();
    public static volatile zzald zze;

    public zzbpp() {
    }

    public static zzbpo zzc() {
        return (zzbpo) zzb.zzan();
    }

    public static zzbpp zzd() {
        return zzb;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                // Decodes the message info.
                short key = (short) (RandomSource2.seed() ^ 0xffff8aad);
                short step = (short) (RandomSource2.seed() ^ 0xffff8382);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codePoints[length] = decoder.encode((length * step ^ key) + decoder.decode(codePoint));
                    length++;
                }
                return zzaz(zzb, new String(codePoints, 0, length), null);
            case 4:
                return new zzbpp();
            case 5:
                return new zzbpo(null);
            case 6:
                return zzb;
            case 7:
                zzald parser = zze;

                if (parser == null) {
                    synchronized (zzbpp.class) {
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
        zzaC(zzbpp.class, zzb);
    }
}
