package com.google.android.gms.internal.amapi;

import app.integrity.RandomSource3;
import app.integrity.CharDecoder;
import app.integrity.StringCursor;
import app.integrity.KeySource;

public final class zzjg extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzjg zzb = new zzjg();
    public String zzf = "";

    static {
        zzajq.zzaC(zzjg.class, zzb);
    }

    public static zzjf zza() {
        return (zzjf) zzb.zzan();
    }

    public static zzjg zzb() {
        return zzb;
    }

    public static zzjg zzc() {
        return zzb;
    }

    public static void zze(zzjg message, String value) {
        value.getClass();
        message.zzf = value;
    }

    public final String zzd() {
        return this.zzf;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg1, Object value) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                short key = (short) (RandomSource3.nextInt2() ^ 0xffff9603);
                // Decode the obfuscated field entry.
                int[] fieldCodes = new int["".length()];
                StringCursor fieldCursor = new StringCursor("");
                int fieldLength = 0;
                while (fieldCursor.hasNext()) {
                    int ch = fieldCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    fieldCodes[fieldLength] = decoder.encode(decoder.decode(ch) - (key + key + key + fieldLength));
                    fieldLength++;
                }
                Object[] fields = {new String(fieldCodes, 0, fieldLength)};
                short offset = (short) (KeySource.nextKey() ^ 0x7bb9);
                short bias = (short) (KeySource.nextKey() ^ 0x6c60);
                // Decode the obfuscated message info string.
                int[] infoCodes = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int ch = infoCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    infoCodes[infoLength] = decoder.encode(decoder.decode(ch) - (offset + infoLength) + bias);
                    infoLength++;
                }
                return zzajq.zzaz(zzb, new String(infoCodes, 0, infoLength), fields);
            }
            case 3:
                return new zzjg();
            case 4:
                return new zzjf(null);
            case 5:
                return zzb;
            case 6: {
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzjg.class) {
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
