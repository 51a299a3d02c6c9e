package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class zztx extends zzajq implements zzakx {
    public static final zztx zzb;
    public static volatile zzald zze;

    public static zztx zza() {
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
                zztx instance = zzb;
                short xorKey = (short) (RegisterBank.getHashSeed() ^ 0xFF81A2);
                short multiplier = (short) (RegisterBank.getHashSeed() ^ 0xFFD0A8);
                StringCursor cursor = new StringCursor("");
                int index = 0;
                int[] codes = new int["".length()];
                // Decode the obfuscated message info string
                while (cursor.hasMore()) {
                    int code = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCode(code);
                    int decoded = decoder.decode(decoder.offsetOf(code) + (index * multiplier ^ xorKey));
                    codes[index] = decoded;
                    index++;
                }
                String spec = new String(codes, 0, index);
                return zzajq.zzaz(instance, spec, null);
            case 3:
                return new zztx();
            case 4:
                return new zztw(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zztx.class) {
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
        zztx instance = new zztx();
        zzb = instance;
        zzajq.zzaC(zztx.class, instance);
    }
}
