package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;

public final class zzoo extends zzajq implements zzakx {
    public static final zzoo zzb = new zzoo();
    public static volatile zzald zze;
    public int zzi;
    public int zzh;
    public Object zzg;
    public int zzf = 0;

    static {
        zzajq.zzaC(zzoo.class, zzb);
    }

    public static zzoj zza() {
        return (zzoj) zzb.zzan();
    }

    public static zzoo zze() {
        return zzb;
    }

    public static void zzg(zzoo message, zzol value) {
        value.getClass();
        message.zzg = value;
        message.zzf = 3;
    }

    public static void zzh(zzoo message, zzom value) {
        message.zzi = value.zza();
    }

    public static void zzi(zzoo message, zzon value) {
        message.zzh = value.zza();
    }

    @Override
    public final Object zzf(int i, Object arg1, Object arg2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {MiscUtil.decodeText("", (short) (RandomSource3.nextInt2() ^ 0xffffe05b)),
                        CertificateUtils.decryptStringAlt("", (short) (RandomSource.nextInt() ^ 0xffffd1da), (short) (RandomSource.nextInt() ^ 0xfffff73a)),
                        KeyTable.decodeLiteral("", (short) (KeySource.nextKey() ^ 0x3ca1)),
                        FileCacheUtilKt.decodeText("", (short) (RandomSource3.nextInt2() ^ 0xffff812a)), zzol.class};
                return zzajq.zzaz(zzb, KeyTable.decodeName("", (short) (RegisterBank.getHashSeed() ^ 0xfffff145)), objects);
            }

            case 3:
                return new zzoo();

            case 4:
                return new zzoj(null);

            case 5:
                return zzb;

            case 6:
                zzald defaultInstanceParser = zze;
                if (defaultInstanceParser == null) {
                    synchronized (zzoo.class) {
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

    public final boolean zzj() {
        return this.zzf == 3;
    }

    public final zzol zzb() {
        if (this.zzf == 3) {
            return (zzol) this.zzg;
        }
        return zzol.zzc();
    }

    public final zzom zzc() {
        zzom forNumberOrNull;
        int i = this.zzi;
        if (i == 0) {
            forNumberOrNull = zzom.zza;
        } else if (i == 1) {
            forNumberOrNull = zzom.zzb;
        } else if (i != 2) {
            forNumberOrNull = null;
        } else {
            forNumberOrNull = zzom.zzc;
        }
        if (forNumberOrNull == null) {
            return zzom.zzd;
        }
        return forNumberOrNull;
    }

    public final zzon zzd() {
        zzon forNumberOrNull;
        int i = this.zzh;
        if (i == 0) {
            forNumberOrNull = zzon.zza;
        } else if (i == 1) {
            forNumberOrNull = zzon.zzb;
        } else if (i == 2) {
            forNumberOrNull = zzon.zzc;
        } else if (i == 3) {
            forNumberOrNull = zzon.zzd;
        } else if (i == 4) {
            forNumberOrNull = zzon.zze;
        } else if (i != 5) {
            forNumberOrNull = null;
        } else {
            forNumberOrNull = zzon.zzf;
        }
        if (forNumberOrNull == null) {
            return zzon.zzg;
        }
        return forNumberOrNull;
    }

    public final int zzk() {
        int i = this.zzf;
        if (i != 0) {
            if (i != 3) {
                return 0;
            }
            return 1;
        }
        return 2;
    }
}
