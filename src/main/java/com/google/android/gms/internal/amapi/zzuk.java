package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public final class zzuk extends zzajq implements zzakx {
    public static final zzuk zzb;
    public static volatile zzald zze;
    public int zzf;
    public String zzg = "";

    public static zzuj zzb() {
        return (zzuj) zzb.zzan();
    }

    public static zzuk zzc() {
        return zzb;
    }

    public static void zze(zzuk instance, int count) {
        instance.zzf = count;
    }

    public static void zzg(zzuk instance, String label) {
        label.getClass();
        instance.zzg = label;
    }

    public final int zza() {
        return this.zzf;
    }

    public final String zzd() {
        return this.zzg;
    }

    @Override
    public final Object zzf(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                StringCursor cursor1 = new StringCursor("");
                int[] codes1 = new int["".length()];
                int index1 = 0;
                short key1 = (short) (RandomSource3.nextInt2() ^ 0xFFFFA816);
                short key2 = (short) (RandomSource3.nextInt2() ^ 0xFFFF9EE7);

                while (cursor1.hasMore()) {
                    int code = cursor1.nextChar();
                    CharDecoder decoder = CharDecoder.forCode(code);
                    int decoded = decoder.decode(index1 + key1 + decoder.offsetOf(code) - key2);
                    codes1[index1] = decoded;
                    index1++;
                }
                String decoded1 = new String(codes1, 0, index1);

                StringCursor cursor2 = new StringCursor("");
                int[] codes2 = new int["".length()];
                int index2 = 0;
                short key = (short) (IntSource.nextValue() ^ 0x7A53);

                while (cursor2.hasMore()) {
                    int code = cursor2.nextChar();
                    CharDecoder decoder = CharDecoder.forCode(code);
                    int decoded = decoder.decode(decoder.offsetOf(code) - (key + key + index2));
                    codes2[index2] = decoded;
                    index2++;
                }
                String decoded2 = new String(codes2, 0, index2);

                Object[] objects = {decoded1, decoded2};

                String spec = FileCacheUtilKt.decodeText("", (short) (IntSource.nextValue() ^ 0x164A));
                return zzajq.zzaz(zzb, spec, objects);

            case 3:
                return new zzuk();
            case 4:
                return new zzuj(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzuk.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzajm(zzb);
                            zze = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        zzuk instance = new zzuk();
        zzb = instance;
        zzajq.zzaC(zzuk.class, instance);
    }
}
