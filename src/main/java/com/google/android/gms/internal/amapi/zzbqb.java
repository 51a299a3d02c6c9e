package com.google.android.gms.internal.amapi;

import app.integrity.ApkSignatureUtils;
import app.integrity.SeedKeyProviderB;

public final class zzbqb extends zzajq implements zzakx {
    public static final zzbqb zzb = new zzbqb();
    public static volatile zzald zze;

    public zzbqb() {
    }

    public static zzbqa zzc() {
        return (zzbqa) zzb.zzan();
    }

    public static zzbqb zzd() {
        return zzb;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                return zzaz(zzb, ApkSignatureUtils.decode("", (short) (SeedKeyProviderB.seed() ^ 0x40aa),
                        (short) (SeedKeyProviderB.seed() ^ 0x66a7)), null);
            case 4:
                return new zzbqb();
            case 5:
                return new zzbqa(null);
            case 6:
                return zzb;
            case 7:
                zzald parser = zze;

                if (parser == null) {
                    synchronized (zzbqb.class) {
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

    static {
        zzaC(zzbqb.class, zzb);
    }
}
