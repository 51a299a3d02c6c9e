package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zziw extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zziw zzb = new zziw();
    public int zzf;
    public zzhe zzg;

    static {
        zzajq.zzaC(zziw.class, zzb);
    }

    public static zziv zzb() {
        return (zziv) zzb.zzan();
    }

    public static zziw zzc() {
        return zzb;
    }

    public static zziw zzd() {
        return zzb;
    }

    public static void zze(zziw message, zzhe value) {
        value.getClass();
        message.zzg = value;
        message.zzf |= 1;
    }

    public final zzhe zza() {
        zzhe value = this.zzg;
        return value == null ? zzhe.zzb() : value;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg1, Object value) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fields = {KeyTable.decode("", (short) (RandomSource2.getEntropyInt() ^ 0xffffcb64)),
                        KeyTable.unmask("", (short) (KeySource.nextKey() ^ 0x103))};
                short key = (short) (SeedKeyProviderB.nextSeed() ^ 0x27f3);
                // Decode the obfuscated message info string.
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[length] = decoder.encode(decoder.decode(ch) - (KeyTable.keys[length % KeyTable.keys.length] ^ key + length));
                    length++;
                }
                return zzajq.zzaz(zzb, new String(codes, 0, length), fields);
            }
            case 3:
                return new zziw();
            case 4:
                return new zziv(null);
            case 5:
                return zzb;
            case 6: {
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zziw.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzajm(zzb);
                            zze = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
