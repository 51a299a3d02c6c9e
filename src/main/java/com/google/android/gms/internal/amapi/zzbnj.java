package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class zzbnj extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzbnj zzb = new zzbnj();

    static {
        zzajq.zzaC(zzbnj.class, zzb);
    }

    public static zzbni zzc() {
        return (zzbni) zzb.zzan();
    }

    public static zzbnj zzd() {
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
                            zzald parser = zzbnj.zze;
                            if (parser == null) {
                                synchronized (zzbnj.class) {
                                    zzald created = zzbnj.zze;
                                    if (created == null) {
                                        created = new zzajm(zzbnj.zzb);
                                        zzbnj.zze = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return zzbnj.zzb;
                    }
                    return new zzbni(null);
                }
                return new zzbnj();
            }
            zzbnj defaultInstance = zzbnj.zzb;
            short key = (short) (RegisterBank.value() ^ 0xffff8666);
            // Decode the message info string character by character.
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int c = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(c);
                chars[count] = decoder.encode((key ^ count) + decoder.decode(c));
                count++;
            }
            return zzajq.zzaz(defaultInstance, new String(chars, 0, count), null);
        }
        return (byte) 1;
    }
}
