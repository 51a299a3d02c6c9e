package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.MiscUtil;
import app.integrity.SecurityChecks;
import app.integrity.SeededRandom;

public final class zzis extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzis zzb = new zzis();
    public int zzf;

    static {
        zzajq.zzaC(zzis.class, zzb);
    }

    public static zziq zza() {
        return (zziq) zzb.zzan();
    }

    public static zzis zzc() {
        return zzb;
    }

    public static zzis zzd() {
        return zzb;
    }

    public static void zze(zzis message, zzir value) {
        message.zzf = value.zza();
    }

    public final zzir zzb() {
        int value = this.zzf;
        zzir result;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        if (value != 4) {
                            result = null;
                        } else {
                            result = zzir.zze;
                        }
                    } else {
                        result = zzir.zzd;
                    }
                } else {
                    result = zzir.zzc;
                }
            } else {
                result = zzir.zzb;
            }
        } else {
            result = zzir.zza;
        }
        return result == null ? zzir.zzf : result;
    }

    // Dispatches on the requested message operation
    @Override
    public final Object zzf(int i, Object obj, Object obj2) {
        int op = i - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op != 6) {
                                throw null;
                            }
                            zzald parser = zzis.zze;
                            if (parser == null) {
                                synchronized (zzis.class) {
                                    zzald created = zzis.zze;
                                    if (created == null) {
                                        created = new zzajm(zzis.zzb);
                                        zzis.zze = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return zzis.zzb;
                    }
                    return new zziq(null);
                }
                return new zzis();
            }
            Object[] fields = {SecurityChecks.decodeString("", (short) (KeySource.nextKey() ^ 0x68a6),
                    (short) (KeySource.nextKey() ^ 0x6979))};
            zzis defaultInstance = zzis.zzb;
            // Decode obfuscated string
            short key = (short) (SeededRandom.nextInt3() ^ 0x608c);
            int[] chars = new int["".length()];
            CharDecoder reader = new CharDecoder("");
            int index = 0;
            while (reader.hasMore()) {
                int codePoint = reader.nextChar();
                MiscUtil codec = MiscUtil.forCodePoint(codePoint);
                chars[index] = codec.toChar((key ^ index) + codec.shift(codePoint));
                index++;
            }
            return zzajq.zzaz(defaultInstance, new String(chars, 0, index), fields);
        }
        return (byte) 1;
    }
}
