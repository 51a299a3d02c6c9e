package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class zzbnh extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzbnh zzb = new zzbnh();

    static {
        zzajq.zzaC(zzbnh.class, zzb);
    }

    public static zzbng zzc() {
        return (zzbng) zzb.zzan();
    }

    public static zzbnh zzd() {
        return zzb;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg0, Object arg1) {
        int operation = methodToInvoke - 1;
        if (operation != 0) {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            if (operation != 6) {
                                throw null;
                            }
                            zzald parser = zzbnh.zze;
                            if (parser == null) {
                                synchronized (zzbnh.class) {
                                    zzald created = zzbnh.zze;
                                    if (created == null) {
                                        created = new zzajm(zzbnh.zzb);
                                        zzbnh.zze = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return zzbnh.zzb;
                    }
                    return new zzbng(null);
                }
                return new zzbnh();
            }
            zzbnh defaultInstance = zzbnh.zzb;
            short offset = (short) (RegisterBank.value() ^ 0xfffff15d);
            short shift = (short) (RegisterBank.value() ^ 0xfffff835);
            // Decode the message info string character by character.
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int c = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(c);
                chars[count] = decoder.encode(offset + count + decoder.decode(c) + shift);
                count++;
            }
            return zzajq.zzaz(defaultInstance, new String(chars, 0, count), null);
        }
        return (byte) 1;
    }
}
