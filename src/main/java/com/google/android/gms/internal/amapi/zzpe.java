package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource2;
import integrity.SeedSource;
import app.integrity.StringCursor;

public final class zzpe extends zzajq implements zzakx {
    public static final zzpe zzb;
    public static volatile zzald zze;
    public zzop zzj;
    public zzop zzi;
    public int zzg;
    public Object zzh;
    public int zzf;

    static {
        zzb = new zzpe();
        zzajq.zzaC(zzpe.class, zzb);
    }

    public static zzpb zzc() {
        return (zzpb) zzb.zzan();
    }

    public static zzpe zze() {
        return zzb;
    }

    public static void zzh(zzpe message, String value) {
        value.getClass();
        message.zzg = 2;
        message.zzh = value;
    }

    public static void zzi(zzpe message, zzop value) {
        value.getClass();
        message.zzj = value;
        message.zzf |= 2;
    }

    public static void zzj(zzpe message, zzpd value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 1;
    }

    public static void zzk(zzpe message, zzop value) {
        value.getClass();
        message.zzi = value;
        message.zzf |= 1;
    }

    public zzpe() {
        this.zzg = 0;
    }

    public final zzop zza() {
        zzop result = this.zzj;
        if (result == null) {
            result = zzop.zzc();
        }
        return result;
    }

    public final zzop zzb() {
        zzop result = this.zzi;
        if (result == null) {
            result = zzop.zzc();
        }
        return result;
    }

    public final zzpd zzd() {
        return this.zzg == 1 ? (zzpd) this.zzh : zzpd.zzh();
    }

    @Override
    public final Object zzf(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Builds the message schema from decoded field names.
                short key1 = (short) (KeySource.nextKey() ^ 0x3643);
                int[] chars1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int index1 = 0;
                while (cursor1.hasMore()) {
                    int codePoint = cursor1.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int code = decoder.codeOf(codePoint);
                    chars1[index1] = decoder.charOf((KeyTable.keys[index1 % KeyTable.keys.length] ^ (key1 + key1 + index1)) + code);
                    index1++;
                }
                String field1 = new String(chars1, 0, index1);
                short key2 = (short) (RandomSource2.getEntropyInt() ^ 0xffffd920);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasMore()) {
                    int codePoint = cursor2.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    chars2[index2] = decoder.charOf(decoder.codeOf(codePoint) - (key2 + key2 + key2 + index2));
                    index2++;
                }
                String field2 = new String(chars2, 0, index2);
                short key3 = (short) (SeedSource.nextSeed() ^ 0xffffd03e);
                short offset3 = (short) (SeedSource.nextSeed() ^ 0xffffaec6);
                int[] chars3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int index3 = 0;
                while (cursor3.hasMore()) {
                    int codePoint = cursor3.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    chars3[index3] = decoder.charOf(decoder.codeOf(codePoint) - (key3 + index3) + offset3);
                    index3++;
                }
                String field3 = new String(chars3, 0, index3);
                short key4 = (short) (IntSource.nextInt() ^ 0x4e3e);
                short offset4 = (short) (IntSource.nextInt() ^ 0x3ad2);
                int[] chars4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int index4 = 0;
                while (cursor4.hasMore()) {
                    int codePoint = cursor4.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    chars4[index4] = decoder.charOf(decoder.codeOf(codePoint) - (key4 + index4) - offset4);
                    index4++;
                }
                Object[] objects = {field1, field2, field3, zzpd.class, new String(chars4, 0, index4),
                        FileCacheUtilKt.decodeName("", (short) (KeySource.nextKey() ^ 0x519a))};
                short key5 = (short) (RandomSource2.getEntropyInt() ^ 0xffffffdb);
                short step5 = (short) (RandomSource2.getEntropyInt() ^ 0xffffaf97);
                int[] chars5 = new int["".length()];
                StringCursor cursor5 = new StringCursor("");
                int index5 = 0;
                while (cursor5.hasMore()) {
                    int codePoint = cursor5.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    chars5[index5] = decoder.charOf(decoder.codeOf(codePoint) - ((index5 * step5) ^ key5));
                    index5++;
                }
                return zzaz(zzb, new String(chars5, 0, index5), objects);
            case 3:
                return new zzpe();
            case 4:
                return new zzpb(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzpe.class) {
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

    public final String zzg() {
        return this.zzg == 2 ? (String) this.zzh : "";
    }

    public final boolean zzl() {
        return this.zzg == 2;
    }

    public final boolean zzm() {
        return (this.zzf & 2) != 0;
    }

    public final boolean zzn() {
        return this.zzg == 1;
    }

    public final boolean zzo() {
        return (this.zzf & 1) != 0;
    }

    public final int zzp() {
        switch (this.zzg) {
            case 0:
                return 3;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }
}
