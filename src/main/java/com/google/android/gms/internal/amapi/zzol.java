package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zzol extends zzajq implements zzakx {
    public static final zzol zzb = new zzol();
    public static volatile zzald zze;
    public int zzf;
    public zzalw zzg;

    static {
        zzajq.zzaC(zzol.class, zzb);
    }

    public static zzok zza() {
        return (zzok) zzb.zzan();
    }

    public static zzol zzb() {
        return zzb;
    }

    public static zzol zzc() {
        return zzb;
    }

    public static void zze(zzol message, zzalw value) {
        value.getClass();
        message.zzg = value;
        message.zzf |= 1;
    }

    @Override
    public final Object zzf(int i, Object arg1, Object arg2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                String text = KeyTable.decodeLiteral("", (short) (SeedKeyProviderB.seedKey() ^ 0x5db));
                short key = (short) (RegisterBank.getHashSeed() ^ 0xffffee9f);
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                // Decodes the second field entry character by character.
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int base = decoder.toIndex(codePoint);
                    decoded[length] = decoder.fromIndex((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + base);
                    length++;
                }
                Object[] objects = {text, new String(decoded, 0, length)};
                return zzajq.zzaz(zzb, KeyTable.decodeName("", (short) (IntSource.nextIndex() ^ 0x1d0d)), objects);
            }

            case 3:
                return new zzol();

            case 4:
                return new zzok(null);

            case 5:
                return zzb;

            case 6:
                zzald defaultInstanceParser = zze;
                if (defaultInstanceParser == null) {
                    synchronized (zzol.class) {
                        defaultInstanceParser = zze;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new zzajm(zzb);
                            zze = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;

            default:
                throw null;
        }
    }

    public final boolean zzg() {
        return (zzf & 1) != 0;
    }

    public final zzalw zzd() {
        zzalw defaultInstance = zzg;
        return defaultInstance == null ? zzalw.zzh() : defaultInstance;
    }
}
