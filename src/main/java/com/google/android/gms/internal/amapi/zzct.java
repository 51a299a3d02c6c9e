package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import integrity.KeySource2;
import app.integrity.KeyTable;
import app.integrity.StringCursor;

public final class zzct extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzct zzb = new zzct();

    static {
        zzajq.zzaC(zzct.class, zzb);
    }

    public static zzcs zza() {
        return (zzcs) zzb.zzan();
    }

    public static zzct zzb() {
        return zzb;
    }

    public static zzct zzc() {
        return zzb;
    }

    @Override
    public final Object zzf(int i, Object arg0, Object arg1) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                zzct defaultInstance = zzb;
                short key = (short) (KeySource2.nextKey() ^ 0x6451);
                short step = (short) (KeySource2.nextKey() ^ 0x7006);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder codec = CharDecoder.forCodePoint(codePoint);
                    chars[index] = codec.fromIndex(codec.toIndex(codePoint) - (KeyTable.TABLE[index % KeyTable.TABLE.length] ^ index * step + key));
                    index++;
                }
                return zzajq.zzaz(defaultInstance, new String(chars, 0, index), null);
            } else if (i2 == 3) {
                return new zzct();
            } else {
                if (i2 == 4) {
                    return new zzcs(null);
                }
                if (i2 == 5) {
                    return zzb;
                }
                if (i2 == 6) {
                    zzald messageParser = zze;
                    if (messageParser == null) {
                        synchronized (zzct.class) {
                            messageParser = zze;
                            if (messageParser == null) {
                                messageParser = new zzajm(zzb);
                                zze = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
            }
        } else {
            return (byte) 1;
        }
        throw null;
    }
}
