package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import integrity.RandomSource2;
import app.integrity.RegisterBank;
import integrity.SeedSource;
import app.integrity.StringCursor;

public final class zzpd extends zzajq implements zzakx {
    public int zzf;
    public int zzg;
    public int zzh;
    public int zzi;

    public static final zzpd zzb;
    public static volatile zzald zze;

    static {
        zzb = new zzpd();
        zzajq.zzaC(zzpd.class, zzb);
    }

    public static zzpc zze() {
        return (zzpc) zzb.zzan();
    }

    public static zzpd zzg() {
        return zzb;
    }

    public static zzpd zzh() {
        return zzb;
    }

    public static void zzi(zzpd message, int value) {
        message.zzh = value;
    }

    public static void zzj(zzpd message, int value) {
        message.zzf = value;
    }

    public static void zzk(zzpd message, int value) {
        message.zzg = value;
    }

    public static void zzl(zzpd message, int value) {
        message.zzi = value;
    }

    public final int zza() {
        return this.zzh;
    }

    public final int zzb() {
        return this.zzf;
    }

    public final int zzc() {
        return this.zzg;
    }

    public final int zzd() {
        return this.zzi;
    }

    @Override
    public final Object zzf(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Builds the message schema from decoded field names.
                short key1 = (short) (SeedSource.nextSeed() ^ 0xffffead0);
                int[] chars1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int index1 = 0;
                while (cursor1.hasMore()) {
                    int codePoint = cursor1.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    chars1[index1] = decoder.charOf(key1 + index1 + decoder.codeOf(codePoint));
                    index1++;
                }
                String field1 = new String(chars1, 0, index1);
                String field2 = KeyTable.unscramble("", (short) (RegisterBank.getHashSeed() ^ 0xffff8c1b));
                short key3 = (short) (RandomSource2.getEntropyInt() ^ 0xffffa23b);
                int[] chars3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int index3 = 0;
                while (cursor3.hasMore()) {
                    int codePoint = cursor3.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    chars3[index3] = decoder.charOf(decoder.codeOf(codePoint) - (KeyTable.keys[index3 % KeyTable.keys.length] ^ (key3 + index3)));
                    index3++;
                }
                String field3 = new String(chars3, 0, index3);
                short key4 = (short) (RandomSource2.getEntropyInt() ^ 0xffff885b);
                short offset4 = (short) (RandomSource2.getEntropyInt() ^ 0xffff9685);
                int[] chars4 = new int["<;)".length()];
                StringCursor cursor4 = new StringCursor("<;)");
                int index4 = 0;
                while (cursor4.hasMore()) {
                    int codePoint = cursor4.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    chars4[index4] = decoder.charOf(key4 + index4 + decoder.codeOf(codePoint) - offset4);
                    index4++;
                }
                Object[] objects = {field1, field2, field3, new String(chars4, 0, index4)};
                short key5 = (short) (IntSource.nextInt() ^ 0x238b);
                int[] chars5 = new int["".length()];
                StringCursor cursor5 = new StringCursor("");
                int index5 = 0;
                while (cursor5.hasMore()) {
                    int codePoint = cursor5.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    chars5[index5] = decoder.charOf(decoder.codeOf(codePoint) - (key5 + key5 + index5));
                    index5++;
                }
                return zzaz(zzb, new String(chars5, 0, index5), objects);
            case 3:
                return new zzpd();
            case 4:
                return new zzpc(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzpd.class) {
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
}
