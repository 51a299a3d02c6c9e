package com.google.android.gms.internal.amapi;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzbok extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzbok zzb = new zzbok();
    public int zzf;
    public Object zzh;
    public int zzi;
    public int zzg = 0;

    static {
        zzajq.zzaC(zzbok.class, zzb);
    }

    public static zzbob zzc() {
        return (zzbob) zzb.zzan();
    }

    public static zzbok zzd() {
        return zzb;
    }

    public static void zze(zzbok message, zzbqv value) {
        message.zzi = value.zza();
        message.zzf |= 1;
    }

    public static void zzg(zzbok message, zzbod value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 4;
    }

    public static void zzh(zzbok message, zzboh value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 2;
    }

    public static void zzi(zzbok message, zzboj value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 3;
    }

    @Override
    public final Object zzf(int method, Object arg, Object extra) {
        int op = method - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op != 6) {
                                throw null;
                            }
                            zzald parser = zzbok.zze;
                            if (parser == null) {
                                synchronized (zzbok.class) {
                                    zzald created = zzbok.zze;
                                    if (created == null) {
                                        created = new zzajm(zzbok.zzb);
                                        zzbok.zze = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return zzbok.zzb;
                    }
                    return new zzbob(null);
                }
                return new zzbok();
            }
            // Decodes an obfuscated string.
            short firstKey = (short) (RegisterBank.seed() ^ 0xffff8f3f);
            int[] firstCodes = new int["".length()];
            StringCursor firstCursor = new StringCursor("");
            int firstLength = 0;
            while (firstCursor.hasNext()) {
                int ch = firstCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                firstCodes[firstLength] = decoder.fromValue((firstKey ^ firstLength) + decoder.toValue(ch));
                firstLength++;
            }
            String first = new String(firstCodes, 0, firstLength);
            String second = CertUtils.decode("", (short) (SeededRandom.seed() ^ 0x2e9e));
            // Decodes an obfuscated string.
            short thirdKey = (short) (SeedKeyProviderB.seed() ^ 0x6d08);
            short thirdStep = (short) (SeedKeyProviderB.seed() ^ 0x3ebe);
            int[] thirdCodes = new int["".length()];
            StringCursor thirdCursor = new StringCursor("");
            int thirdLength = 0;
            while (thirdCursor.hasNext()) {
                int ch = thirdCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int value = decoder.toValue(ch);
                thirdCodes[thirdLength] = decoder.fromValue((KeyTable.KEYS[thirdLength % KeyTable.KEYS.length] ^ thirdKey + thirdKey + thirdLength * thirdStep) + value);
                thirdLength++;
            }
            Object[] objects = {first, second, new String(thirdCodes, 0, thirdLength),
                    KeyTable.decode("", (short) (RandomSource3.seed() ^ 0xfffff9d2)), zzbqv.zzb(), zzboh.class,
                    zzboj.class, zzbod.class};
            zzbok instance = zzbok.zzb;
            // Decodes an obfuscated string.
            short infoKey = (short) (KeySource.seed() ^ 0x68d9);
            int[] infoCodes = new int[""
                    .length()];
            StringCursor infoCursor = new StringCursor("");
            int infoLength = 0;
            while (infoCursor.hasNext()) {
                int ch = infoCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                infoCodes[infoLength] = decoder.fromValue(infoKey + infoKey + infoLength + decoder.toValue(ch));
                infoLength++;
            }
            return zzajq.zzaz(instance, new String(infoCodes, 0, infoLength), objects);
        }
        return (byte) 1;
    }
}
