package com.google.android.gms.internal.amapi;

import java.util.List;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public final class zzjj extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzjj zzb = new zzjj();
    public zzajx zzf = zzajq.zzav();

    static {
        zzajq.zzaC(zzjj.class, zzb);
    }

    public static zzji zza() {
        return (zzji) zzb.zzan();
    }

    public static zzjj zzb() {
        return zzb;
    }

    public static zzjj zzc() {
        return zzb;
    }

    public static void zze(zzjj item, Iterable iterable) {
        zzajx items = item.zzf;
        if (!items.zzc()) {
            item.zzf = zzajq.zzaw(items);
        }
        zzahx.zzaj(iterable, item.zzf);
    }

    public final List zzd() {
        return this.zzf;
    }

    // Dispatches on the requested operation; strings are decoded at runtime.
    @Override
    public final Object zzf(int i, Object item, Object item2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{CertUtils.decodeStringKeyed("", (short) (RandomSource3.nextInt2() ^ 0xfffff361), (short) (RandomSource3.nextInt2() ^ 0xffffdeb6))};
                short A = (short) (KeySource.getKey() ^ 0x7203);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasMore()) {
                    int nextInt = stringCursor.nextInt();
                    CharDecoder decoder = CharDecoder.forCodePoint(nextInt);
                    iArr[i2] = decoder.writeValue(A + A + A + i2 + decoder.readValue(nextInt));
                    i2++;
                }
                return zzajq.zzaz(zzb, new String(iArr, 0, i2), objArr);
            case 3:
                return new zzjj();
            case 4:
                return new zzji((zzjt) null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzjj.class) {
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
