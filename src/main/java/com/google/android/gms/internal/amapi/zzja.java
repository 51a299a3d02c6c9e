package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.ApkSignatureUtils;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.CertUtils;

public final class zzja extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzja zzb = new zzja();
    public int zzf;
    public zzhm zzg;

    static {
        zzajq.zzaC(zzja.class, zzb);
    }

    public static zziz zzb() {
        return (zziz) zzb.zzan();
    }

    public static zzja zzc() {
        return zzb;
    }

    public static zzja zzd() {
        return zzb;
    }

    public static void zze(zzja message, zzhm value) {
        value.getClass();
        message.zzg = value;
        message.zzf |= 1;
    }

    public final zzhm zza() {
        zzhm value = this.zzg;
        return value == null ? zzhm.zzb() : value;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg1, Object value) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                short key = (short) (IntSource.nextIntValue() ^ 0x6bcb);
                // Decode the obfuscated field entry.
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[length] = decoder.encode(decoder.decode(ch) - (key + key + key + length));
                    length++;
                }
                Object[] fields = {new String(codes, 0, length),
                        ApkSignatureUtils.endecode("", (short) (RandomSource2.getEntropyInt() ^ 0xffffe653), (short) (RandomSource2.getEntropyInt() ^ 0xffffc634))};
                return zzajq.zzaz(zzb,
                        CertUtils.decrypt("", (short) (KeySource.nextKey() ^ 0x353a),
                        (short) (KeySource.nextKey() ^ 0x1849)), fields);
            }
            case 3:
                return new zzja();
            case 4:
                return new zziz(null);
            case 5:
                return zzb;
            case 6: {
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzja.class) {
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
