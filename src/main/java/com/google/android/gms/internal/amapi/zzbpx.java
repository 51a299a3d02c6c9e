package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzbpx extends zzajq implements zzakx {
    public static final zzbpx zzb = new zzbpx();
    public static volatile zzald zze;
    public int zzf;
    public int zzg;

    public zzbpx() {
    }

    public static void zze(zzbpx item, zzbqd kind) {
        item.zzg = kind.zza();
        item.zzf |= 1;
    }

    public static zzbpw zzc() {
        return (zzbpw) zzb.zzan();
    }

    public static zzbpx zzd() {
        return zzb;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                // Decodes the message info and its objects.
                Object[] objects = {CertificateUtils.unscramble("", (short) (SeededRandom.seed() ^ 0x2dd9),
                        (short) (SeededRandom.seed() ^ 0x65d3)),
                        KeyTable.unscramble("", (short) (SeededRandom.seed() ^ 0x5f3b)), zzbqc.zza};
                short key = (short) (RandomSource3.seed() ^ 0xfffffee1);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    codePoints[length] = decoder.encode((KeyTable.keys[length % KeyTable.keys.length] ^ key + key + length) + value);
                    length++;
                }
                return zzaz(zzb, new String(codePoints, 0, length), objects);
            case 4:
                return new zzbpx();
            case 5:
                return new zzbpw(null);
            case 6:
                return zzb;
            case 7:
                zzald parser = zze;

                if (parser == null) {
                    synchronized (zzbpx.class) {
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
        zzaC(zzbpx.class, zzb);
    }
}
