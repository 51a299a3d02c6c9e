package com.google.android.gms.internal.amapi;

import app.integrity.CertUtils;
import integrity.RandomSource;

public final class zzyj extends zzajq implements zzakx {
    public static final zzyj zzb;
    public static volatile zzald zze;

    static {
        zzyj emptyMessage = new zzyj();
        zzb = emptyMessage;
        zzajq.zzaC(zzyj.class, emptyMessage);
    }

    public static zzyi zza() {
        return (zzyi) zzyj.zzb.zzan();
    }

    public static zzyj zzb() {
        return zzyj.zzb;
    }

    @Override
    public final Object zzf(int operation, Object first, Object second) {
        zzajq baseProtoMessage;
        switch(operation - 1) {
            case 0: {
                return Byte.valueOf(((byte)1));
            }
            case 2: {
                return zzajq.zzaz(zzyj.zzb, CertUtils.decodeStringWithKeys("", ((short)(RandomSource.nextInt() ^ 48466)), ((short)(RandomSource.nextInt() ^ 0xffffed60))), null);
            }
            case 3: {
                return new zzyj();
            }
            case 4: {
                return new zzyi(null);
            }
            case 5: {
                return zzyj.zzb;
            }
            case 6: {
                zzald singleEnumParserUpper = zzyj.zze;
                if(singleEnumParserUpper == null) {
                    Class lock = zzyj.class;
                    synchronized(lock) {
                        zzald singleEnumParserLower = zzyj.zze;
                        if(singleEnumParserLower == null) {
                            baseProtoMessage = zzyj.zzb;
                            singleEnumParserLower = new zzajm(baseProtoMessage);
                            zzyj.zze = singleEnumParserLower;
                        }

                        return singleEnumParserLower;
                    }
                }

                return singleEnumParserUpper;
            }
            default: {
                throw null;
            }
        }
    }
}
