package com.google.android.gms.internal.amapi;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zzbos extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzbos zzb = new zzbos();
    public int zzf;
    public Object zzh;
    public Object zzj;
    public int zzk;
    public int zzl;
    public int zzg = 0;
    public int zzi = 0;

    static {
        zzajq.zzaC(zzbos.class, zzb);
    }

    public static zzbos zzc() {
        return zzb;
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
                            zzald parser = zzbos.zze;
                            if (parser == null) {
                                synchronized (zzbos.class) {
                                    zzald created = zzbos.zze;
                                    if (created == null) {
                                        created = new zzajm(zzb);
                                        zzbos.zze = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return zzb;
                    }
                    return new zzbol(null);
                }
                return new zzbos();
            }
            // Decodes an obfuscated string.
            short firstKey = (short) (RegisterBank.seed() ^ 0xffff9294);
            short firstOffset = (short) (RegisterBank.seed() ^ 0xffffce40);
            int[] firstCodes = new int["".length()];
            StringCursor firstCursor = new StringCursor("");
            int firstLength = 0;
            while (firstCursor.hasNext()) {
                int ch = firstCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                firstCodes[firstLength] = decoder.fromValue(decoder.toValue(ch) - (firstKey + firstLength) + firstOffset);
                firstLength++;
            }
            String first = new String(firstCodes, 0, firstLength);
            String second = CertUtils.decodePair("", (short) (RandomSource.seed() ^ 0xffffb511), (short) (RandomSource.seed() ^ 0xffffbfdc));
            String third = FileCacheUtilKt.decode("", (short) (RandomSource.seed() ^ 0xfffffd8f));
            // Decodes an obfuscated string.
            short fourthKey = (short) (IntSource.seed() ^ 0x1fab);
            short fourthStep = (short) (IntSource.seed() ^ 0x7300);
            int[] fourthCodes = new int["".length()];
            StringCursor fourthCursor = new StringCursor("");
            int fourthLength = 0;
            while (fourthCursor.hasNext()) {
                int ch = fourthCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                fourthCodes[fourthLength] = decoder.fromValue(decoder.toValue(ch) - (fourthLength * fourthStep ^ fourthKey));
                fourthLength++;
            }
            String fourth = new String(fourthCodes, 0, fourthLength);
            // Decodes an obfuscated string.
            short fifthKey = (short) (SeedKeyProviderB.seed() ^ 0x13e1);
            short fifthStep = (short) (SeedKeyProviderB.seed() ^ 0x2bd0);
            int[] fifthCodes = new int["".length()];
            StringCursor fifthCursor = new StringCursor("");
            int fifthLength = 0;
            while (fifthCursor.hasNext()) {
                int ch = fifthCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                fifthCodes[fifthLength] = decoder.fromValue((fifthLength * fifthStep ^ fifthKey) + decoder.toValue(ch));
                fifthLength++;
            }
            String fifth = new String(fifthCodes, 0, fifthLength);
            // Decodes an obfuscated string.
            short sixthKey = (short) (IntSource.seed() ^ 0x1fee);
            short sixthStep = (short) (IntSource.seed() ^ 0x2c1c);
            int[] sixthCodes = new int["".length()];
            StringCursor sixthCursor = new StringCursor("");
            int sixthLength = 0;
            while (sixthCursor.hasNext()) {
                int ch = sixthCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                sixthCodes[sixthLength] = decoder.fromValue(decoder.toValue(ch) - (KeyTable.KEYS[sixthLength % KeyTable.KEYS.length] ^ sixthLength * sixthStep + sixthKey));
                sixthLength++;
            }
            Object[] objects = {first, second, third, fourth, fifth, new String(sixthCodes, 0, sixthLength), zzbrn.zza(),
                    KeyTable.unmask("", (short) (RegisterBank.seed() ^ 0xffffc201)), zzbqv.zzb(), zzbop.class, zzbor.class,
                    zzbon.class};
            return zzajq.zzaz(zzb,
                    SecurityChecks.decodePair("",
                    (short) (RandomSource.seed() ^ 0xffff9498), (short) (RandomSource.seed() ^ 0xfffff5f6)), objects);
        }
        return (byte) 1;
    }
}
