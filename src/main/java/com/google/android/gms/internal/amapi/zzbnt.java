package com.google.android.gms.internal.amapi;

import app.integrity.ReflectiveInvoker3;
import app.integrity.RegisterBank;

public final class zzbnt extends zzajq implements zzakx
{
    public static volatile zzald zze;
    public static final zzbnt zzb;

    static {
        final zzbnt defaultInstance = new zzbnt();
        zzajq.zzaC((Class)zzbnt.class, (zzajq)(zzb =  defaultInstance));
    }

    public zzbnt() {
    }

    public static zzbns zzc() {
        return (zzbns)zzbnt.zzb.zzan();
    }

    public static zzbnt zzd() {
        return zzbnt.zzb;
    }

    // Answers the runtime's requests by their number; unknown numbers throw.
    @Override
    public final Object zzf(final int n, Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return zzajq.zzaz(zzbnt.zzb, ReflectiveInvoker3.decodeString("", (short)(RegisterBank.getHashSeed()^0xFFFFCB19), (short)(RegisterBank.getHashSeed()^0xFFFF9F10)), null);
            }
            case 3: {
                return new zzbnt();
            }
            case 4: {
                return new zzbns((zzbqf)null);
            }
            case 5: {
                return zzbnt.zzb;
            }
            case 6: {
                final zzald parser = zzbnt.zze;
                if (parser == null) {
                    synchronized (zzbnt.class) {
                        zzald parser2;
                        if ((parser2 = zzbnt.zze) == null) {
                            parser2 = new zzajm(zzbnt.zzb);
                            zzbnt.zze = parser2;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
        }
        throw null;
    }
}
