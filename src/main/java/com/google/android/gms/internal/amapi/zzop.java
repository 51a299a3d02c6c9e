package com.google.android.gms.internal.amapi;

import java.util.List;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.StringCursor;

public final class zzop extends zzajq implements zzakx {
    public static final zzop zzb = new zzop();
    public static volatile zzald zze;
    public zzajx zzf = zzajq.zzav();

    static {
        zzajq.zzaC(zzop.class, zzb);
    }

    public static zzoi zza() {
        return (zzoi) zzb.zzan();
    }

    public static zzop zzb() {
        return zzb;
    }

    public static zzop zzc() {
        return zzb;
    }

    public static void zze(zzop message, zzoo entry) {
        entry.getClass();
        zzajx list = message.zzf;
        if (!list.zzc()) {
            message.zzf = zzajq.zzaw(list);
        }
        message.zzf.add(entry);
    }

    public final List zzd() {
        return zzf;
    }

    @Override
    public final Object zzf(int i, Object arg1, Object arg2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                short offset = (short) (KeySource.nextKey() ^ 0x3fb6);
                short shift = (short) (KeySource.nextKey() ^ 0x36f8);
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                // Decodes the field entry character by character.
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    decoded[length] = decoder.fromIndex(decoder.toIndex(codePoint) - (offset + length) + shift);
                    length++;
                }
                Object[] objects = {new String(decoded, 0, length), zzoo.class};
                return zzajq.zzaz(zzb, CertUtils.decodeStringWithKeys("", (short) (IntSource.nextIndex() ^ 0xbd9), (short) (IntSource.nextIndex() ^ 0x2e26)), objects);
            }

            case 3:
                return new zzop();

            case 4:
                return new zzoi(null);

            case 5:
                return zzb;

            case 6:
                zzald defaultInstanceParser = zze;
                if (defaultInstanceParser == null) {
                    synchronized (zzop.class) {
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
}
