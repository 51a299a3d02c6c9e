package com.google.android.gms.internal.amapi;

import app.integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.KeyTable;

public final class zziy extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zziy zzb = new zziy();
    public int zzf;
    public zzhg zzg;

    static {
        zzajq.zzaC(zziy.class, zzb);
    }

    public static zzix zzb() {
        return (zzix) zzb.zzan();
    }

    public static zziy zzc() {
        return zzb;
    }

    public static zziy zzd() {
        return zzb;
    }

    public static void zze(zziy message, zzhg value) {
        value.getClass();
        message.zzg = value;
        message.zzf |= 1;
    }

    public final zzhg zza() {
        zzhg value = this.zzg;
        return value == null ? zzhg.zzb() : value;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg1, Object value) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                short offset = (short) (RandomSource.nextInt() ^ 0xffff83b2);
                short bias = (short) (RandomSource.nextInt() ^ 0xffffe2ef);
                // Decode the obfuscated field entry.
                int[] fieldCodes = new int["".length()];
                StringCursor fieldCursor = new StringCursor("");
                int fieldLength = 0;
                while (fieldCursor.hasNext()) {
                    int ch = fieldCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    fieldCodes[fieldLength] = decoder.encode(offset + fieldLength + decoder.decode(ch) - bias);
                    fieldLength++;
                }
                Object[] fields = {new String(fieldCodes, 0, fieldLength),
                        KeyTable.unscramble("", (short) (RandomSource2.getEntropyInt() ^ 0xffffe6b2))};
                short key = (short) (SeedKeyProviderB.nextSeed() ^ 0x5eb8);
                // Decode the obfuscated message info string.
                int[] infoCodes = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int ch = infoCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int decodedValue = decoder.decode(ch);
                    infoCodes[infoLength] = decoder.encode((KeyTable.keys[infoLength % KeyTable.keys.length] ^ key + key + infoLength) + decodedValue);
                    infoLength++;
                }
                return zzajq.zzaz(zzb, new String(infoCodes, 0, infoLength), fields);
            }
            case 3:
                return new zziy();
            case 4:
                return new zzix(null);
            case 5:
                return zzb;
            case 6: {
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zziy.class) {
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
