package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.RandomSource2;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;

public final class zzfg extends zzajq implements zzakx {
    public static final zzfg zzb;
    public static volatile zzald zze;
    public int zzf;

    static {
        zzfg defaultInstance = new zzfg();
        zzb = defaultInstance;
        zzajq.zzaC(zzfg.class, defaultInstance);
    }

    public static zzfg zza() {
        return zzb;
    }

    public static zzfg zzb() {
        return zzb;
    }

    public final int zzc() {
        int result;
        int value = this.zzf;
        if (value != 0) {
            if (value != 1) {
                result = value != 2 ? 0 : 4;
            } else {
                result = 3;
            }
        } else {
            result = 2;
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }

    @Override
    public final Object zzf(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2: {
                Object[] objects = {SecurityChecks.decode("", (short) (SeedKeyProviderB.seed() ^ 0x64fd), (short) (SeedKeyProviderB.seed() ^ 0x4e5c))};
                return zzaz(zzb, CertificateUtils.decode("", (short) (RandomSource2.seed() ^ 0xffff8920)), objects);
            }
            case 3:
                return new zzfg();
            case 4:
                return new zzff(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zze;
                if (messageParser == null) {
                    synchronized (zzfg.class) {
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
}
