package com.google.android.gms.internal.amapi;

import java.util.List;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzow extends zzajq implements zzakx {
    public static final zzajv zzb = new zzor();
    public static final zzow zze = new zzow();
    public static volatile zzald zzf;
    public zzaju zzh = zzajq.zzat();
    public int zzg;
    public zzop zzi;
    public zzop zzm;
    public int zzj;
    public zzop zzk;
    public int zzl;

    static {
        zzajq.zzaC(zzow.class, zze);
    }

    public static zzos zzd() {
        return (zzos) zze.zzan();
    }

    public static zzow zzh() {
        return zze;
    }

    public static void zzj(zzow message, zzot value) {
        value.getClass();
        zzaju list = message.zzh;
        if (!list.zzc()) {
            message.zzh = zzajq.zzau(list);
        }
        message.zzh.zzh(value.zza());
    }

    public static void zzk(zzow message, zzop value) {
        value.getClass();
        message.zzi = value;
        message.zzg |= 1;
    }

    public static void zzl(zzow message, zzou value) {
        message.zzl = value.zza();
    }

    public static void zzm(zzow message, zzop value) {
        value.getClass();
        message.zzm = value;
        message.zzg |= 4;
    }

    public static void zzn(zzow message, zzov value) {
        message.zzj = value.zza();
    }

    public static void zzo(zzow message, zzop value) {
        value.getClass();
        message.zzk = value;
        message.zzg |= 2;
    }

    @Override
    public final Object zzf(int i, Object arg1, Object arg2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                String first = CertificateUtils.decryptStringShort("", (short) (SeededRandom.nextInt3() ^ 0x264e));
                String second = CertUtils.decodeString("", (short) (RandomSource2.getEntropyInt() ^ 0xfffff474));
                short key = (short) (SeededRandom.nextInt3() ^ 0x3576);
                short step = (short) (SeededRandom.nextInt3() ^ 0x2338);
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                // Decodes the third field entry character by character.
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int base = decoder.toIndex(codePoint);
                    decoded[length] = decoder.fromIndex((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length * step) + base);
                    length++;
                }
                Object[] objects = {first, second, new String(decoded, 0, length),
                        KeyTable.decodeTag("", (short) (RegisterBank.getHashSeed() ^ 0xffff9bef)),
                        KeyTable.decodeType("", (short) (RandomSource.nextInt() ^ 0xffffa84e)),
                        MiscUtil.decodeText("", (short) (RandomSource3.nextInt2() ^ 0xfffff99e)),
                        CertificateUtils.decryptStringAlt("", (short) (RandomSource.nextInt() ^ 0xffffbfe8), (short) (RandomSource.nextInt() ^ 0xffffbf00))};
                return zzajq.zzaz(zze, KeyTable.decodeLiteral("", (short) (RegisterBank.getHashSeed() ^ 0xffffd1d0)), objects);
            }

            case 3:
                return new zzow();

            case 4:
                return new zzos(null);

            case 5:
                return zze;

            case 6:
                zzald defaultInstanceParser = zzf;
                if (defaultInstanceParser == null) {
                    synchronized (zzow.class) {
                        defaultInstanceParser = zzf;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new zzajm(zze);
                            zzf = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;

            default:
                throw null;
        }
    }

    public final zzou zze() {
        zzou forNumberOrNull;
        int i = this.zzl;
        if (i == 0) {
            forNumberOrNull = zzou.zza;
        } else if (i == 1) {
            forNumberOrNull = zzou.zzb;
        } else if (i != 2) {
            forNumberOrNull = null;
        } else {
            forNumberOrNull = zzou.zzc;
        }
        if (forNumberOrNull == null) {
            return zzou.zzd;
        }
        return forNumberOrNull;
    }

    public final boolean zzp() {
        return (this.zzg & 1) != 0;
    }

    public final zzop zza() {
        zzop defaultInstance = this.zzi;
        return defaultInstance == null ? zzop.zzc() : defaultInstance;
    }

    public final boolean zzr() {
        return (this.zzg & 2) != 0;
    }

    public final zzop zzc() {
        zzop defaultInstance = this.zzk;
        return defaultInstance == null ? zzop.zzc() : defaultInstance;
    }

    public final boolean zzq() {
        return (this.zzg & 4) != 0;
    }

    public final zzop zzb() {
        zzop defaultInstance = this.zzm;
        return defaultInstance == null ? zzop.zzc() : defaultInstance;
    }

    public final zzov zzg() {
        zzov forNumberOrNull;
        int i = this.zzj;
        if (i == 0) {
            forNumberOrNull = zzov.zza;
        } else if (i == 1) {
            forNumberOrNull = zzov.zzb;
        } else if (i == 2) {
            forNumberOrNull = zzov.zzc;
        } else if (i == 3) {
            forNumberOrNull = zzov.zzd;
        } else if (i != 4) {
            forNumberOrNull = null;
        } else {
            forNumberOrNull = zzov.zze;
        }
        if (forNumberOrNull == null) {
            return zzov.zzf;
        }
        return forNumberOrNull;
    }

    public final List zzi() {
        return new zzajw(this.zzh, zzb);
    }
}
