package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import integrity.KeySource2;
import app.integrity.StringCursor;
import integrity.TextDecoder;

public final class zzcl extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzcl zzb = new zzcl();
    public int zzf;

    static {
        zzajq.zzaC(zzcl.class, zzb);
    }

    public static zzck zzb() {
        return (zzck) zzb.zzan();
    }

    public static zzcl zzc() {
        return zzb;
    }

    public static zzcl zzd() {
        return zzb;
    }

    public static void zze(zzcl message, zzcj value) {
        message.zzf = value.zza();
    }

    public final zzcj zza() {
        int i = this.zzf;
        zzcj value = i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? null : zzcj.zze : zzcj.zzd : zzcj.zzc : zzcj.zzb : zzcj.zza;
        return value == null ? zzcj.zzf : value;
    }

    @Override
    public final Object zzf(int i, Object arg0, Object arg1) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                Object[] objArr = {TextDecoder.decode("", (short) (KeySource2.nextKey() ^ 0xa8a))};
                zzcl defaultInstance = zzb;
                short key = (short) (KeySource.nextKey() ^ 0xffffdd05);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder codec = CharDecoder.forCodePoint(codePoint);
                    chars[index] = codec.fromIndex(codec.toIndex(codePoint) - (key ^ index));
                    index++;
                }
                return zzajq.zzaz(defaultInstance, new String(chars, 0, index), objArr);
            } else if (i2 == 3) {
                return new zzcl();
            } else {
                if (i2 == 4) {
                    return new zzck(null);
                }
                if (i2 == 5) {
                    return zzb;
                }
                if (i2 == 6) {
                    zzald messageParser = zze;
                    if (messageParser == null) {
                        synchronized (zzcl.class) {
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
