package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class zzbpt extends zzajq implements zzakx {
    public static final zzbpt zzb = new zzbpt();
    public static volatile zzald zze;

    public zzbpt() {
    }

    public static zzbps zzc() {
        return (zzbps) zzb.zzan();
    }

    public static zzbpt zzd() {
        return zzb;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                // Decodes the message info.
                short key = (short) (RegisterBank.seed() ^ 0xfffffdff);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codePoints[length] = decoder.encode(decoder.decode(codePoint) - (key + length));
                    length++;
                }
                return zzaz(zzb, new String(codePoints, 0, length), null);
            case 4:
                return new zzbpt();
            case 5:
                return new zzbps(null);
            case 6:
                return zzb;
            case 7:
                zzald parser = zze;

                if (parser == null) {
                    synchronized (zzbpt.class) {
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
        zzaC(zzbpt.class, zzb);
    }
}
