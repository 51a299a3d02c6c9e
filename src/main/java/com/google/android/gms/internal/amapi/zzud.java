package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzud extends zzajq implements zzakx {
    public static final zzud zzb;
    public static volatile zzald zze;

    public static zzud zza() {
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
                zzud instance = zzb;
                short seed = (short) (SeededRandom.nextInt3() ^ 0x67B2);
                StringCursor cursor = new StringCursor("");
                int index = 0;
                int[] codes = new int["".length()];
                // Decode the obfuscated message info string
                while (cursor.hasMore()) {
                    int code = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCode(code);
                    int decoded = decoder.decode((seed ^ index) + decoder.offsetOf(code));
                    codes[index] = decoded;
                    index++;
                }
                String spec = new String(codes, 0, index);
                return zzajq.zzaz(instance, spec, null);
            case 3:
                return new zzud();
            case 4:
                return new zzuc(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzud.class) {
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
        zzud instance = new zzud();
        zzb = instance;
        zzajq.zzaC(zzud.class, instance);
    }
}
