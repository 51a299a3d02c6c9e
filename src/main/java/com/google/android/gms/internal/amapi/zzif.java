package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.MiscUtil;
import integrity.RandomSource;
import app.integrity.RandomSource3;

public final class zzif extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzif zzb = new zzif();
    public Object zzg;
    public int zzf = 0;

    static {
        zzajq.zzaC(zzif.class, zzb);
    }

    public static zzif zza() {
        return zzb;
    }

    public static zzif zzb() {
        return zzb;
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
                            zzald parser = zzif.zze;
                            if (parser == null) {
                                synchronized (zzif.class) {
                                    zzald created = zzif.zze;
                                    if (created == null) {
                                        created = new zzajm(zzb);
                                        zzif.zze = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return zzb;
                    }
                    return new zzie(null);
                }
                return new zzif();
            }
            // Decode obfuscated strings
            short key = (short) (IntSource.nextInt() ^ 0x7b13);
            int[] chars = new int["".length()];
            CharDecoder reader = new CharDecoder("");
            int index = 0;
            while (reader.hasMore()) {
                int codePoint = reader.nextChar();
                MiscUtil codec = MiscUtil.forCodePoint(codePoint);
                chars[index] = codec.toChar(codec.shift(codePoint) - (key + index));
                index++;
            }
            String decoded = new String(chars, 0, index);
            short key2 = (short) (RandomSource3.nextInt2() ^ 0xfffff10e);
            short key3 = (short) (RandomSource3.nextInt2() ^ 0xffffe722);
            int[] chars2 = new int["".length()];
            CharDecoder reader2 = new CharDecoder("");
            int index2 = 0;
            while (reader2.hasMore()) {
                int codePoint = reader2.nextChar();
                MiscUtil codec = MiscUtil.forCodePoint(codePoint);
                chars2[index2] = codec.toChar(key2 + index2 + codec.shift(codePoint) + key3);
                index2++;
            }
            Object[] fields = {decoded, new String(chars2, 0, index2)};
            return zzajq.zzaz(zzb,
                    CertificateUtils.decryptStringShort("",
                    (short) (RandomSource.nextInt() ^ 0xffffe5a7)), fields);
        }
        return (byte) 1;
    }
}
