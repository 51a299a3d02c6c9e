package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zzyh extends zzajq implements zzakx {
    public static final zzyh zzb;
    public static volatile zzald zze;
    public int zzg;
    public int zzf;

    static {
        zzyh dualEnumMessage = new zzyh();
        zzb = dualEnumMessage;
        zzajq.zzaC(zzyh.class, dualEnumMessage);
    }

    public static zzye zza() {
        return (zzye) zzyh.zzb.zzan();
    }

    public static zzyh zzd() {
        return zzyh.zzb;
    }

    public static zzyh zze() {
        return zzyh.zzb;
    }

    public static void zzg(zzyh dualEnumMessage, zzyf modeEnum) {
        dualEnumMessage.zzf = modeEnum.zza();
    }

    public final zzyf zzb() {
        zzyf mode;
        int value = this.zzf;
        if(value == 0) {
            mode = zzyf.zza;
        }
        else if(value == 1) {
            mode = zzyf.zzb;
        }
        else if(value != 3) {
            mode = null;
        }
        else {
            mode = zzyf.zzc;
        }

        if(mode == null) {
            return zzyf.zzd;
        }

        return mode;
    }

    public final zzyg zzc() {
        zzyg kind;
        int value = this.zzg;
        if(value == 0) {
            kind = zzyg.zza;
        }
        else if(value == 1) {
            kind = zzyg.zzb;
        }
        else if(value != 2) {
            kind = null;
        }
        else {
            kind = zzyg.zzc;
        }

        if(kind == null) {
            return zzyg.zzd;
        }

        return kind;
    }

    @Override
    public final Object zzf(int operation, Object first, Object second) {
        switch(operation - 1) {
            case 0: {
                return Byte.valueOf(((byte)1));
            }
            case 2: {
                Object[] args = new Object[2];
                int seed = RandomSource3.nextInt2();
                args[0] = FileCacheUtilKt.decodeText("", ((short)(seed ^ 60346)));
                short key = ((short)(SeedKeyProviderB.key() ^ 0x4190));
                int[] chars = new int["".length()];
                StringCursor reader1 = new StringCursor("");
                int index = 0;
                while(reader1.hasMore()) {
                    int codePoint = reader1.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    chars[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + key + index));
                    ++index;
                }

                args[1] = new String(chars, 0, index);
                zzyh defaultMessage = zzyh.zzb;
                short firstKey = ((short)(RandomSource3.nextInt2() ^ 0xffffa89a));
                short secondKey = ((short)(RandomSource3.nextInt2() ^ 0xffffb64e));
                int[] chars2 = new int["".length()];
                StringCursor reader2 = new StringCursor("");
                int index2 = 0;
                while(reader2.hasMore()) {
                    int codePoint = reader2.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    chars2[index2] = decoder.fromValue(decoder.toValue(codePoint) - (firstKey + index2) + secondKey);
                    ++index2;
                }

                return zzajq.zzaz(defaultMessage, new String(chars2, 0, index2), args);
            }
            case 3: {
                return new zzyh();
            }
            case 4: {
                return new zzye(null);
            }
            case 5: {
                return zzyh.zzb;
            }
            case 6: {
                zzald dualParserUpper = zzyh.zze;
                if(dualParserUpper == null) {
                    Class lock = zzyh.class;
                    synchronized(lock) {
                        zzald dualParserLower = zzyh.zze;
                        if(dualParserLower == null) {
                            zzyh dualEnumMessage = zzyh.zzb;
                            dualParserLower = new zzajm(dualEnumMessage);
                            zzyh.zze = dualParserLower;
                        }

                        return dualParserLower;
                    }
                }

                return dualParserUpper;
            }
            default: {
                throw null;
            }
        }
    }
}
