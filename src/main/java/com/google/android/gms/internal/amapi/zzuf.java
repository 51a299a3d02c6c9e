package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class zzuf extends zzajq implements zzakx {
    public static final zzuf zzb;
    public static volatile zzald zze;

    public static zzuf zza() {
        return zzb;
    }

    @Override
    public final Object zzf(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                zzuf instance = zzb;
                short seed = (short) (RegisterBank.getHashSeed() ^ 0xFF8583);
                StringCursor cursor = new StringCursor("");
                int index = 0;
                int[] codes = new int["".length()];
                // Decode the obfuscated message info string
                while (cursor.hasMore()) {
                    int code = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCode(code);
                    int decoded = decoder.decode(decoder.offsetOf(code) - (seed ^ index));
                    codes[index] = decoded;
                    index++;
                }
                String spec = new String(codes, 0, index);
                return zzajq.zzaz(instance, spec, null);
            case 3:
                return new zzuf();
            case 4:
                return new zzue(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzuf.class) {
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

    static {
        zzuf instance = new zzuf();
        zzb = instance;
        zzajq.zzaC(zzuf.class, instance);
    }
}
