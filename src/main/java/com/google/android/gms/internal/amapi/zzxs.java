package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeyTable;
import integrity.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import java.util.List;

public final class zzxs extends zzajq implements zzakx {
    public static final zzxs zzb;
    public static volatile zzald zze;
    public int zzf;
    public zzajx zzg = zzajq.zzav();
    public zzap zzh;

    static {
        zzxs message = new zzxs();
        zzb = message;
        zzajq.zzaC(zzxs.class, message);
    }

    public static zzxs zzb() {
        return zzxs.zzb;
    }

    public static zzxr zza() {
        return (zzxr) zzxs.zzb.zzan();
    }

    public static void zze(zzxs policyMessage, zzko policyValueMessage) {
        policyValueMessage.getClass();
        policyMessage.zzh();
        policyMessage.zzg.add(policyValueMessage);
    }

    public static void zzd(zzxs policyMessage, Iterable iterable) {
        policyMessage.zzh();
        zzahx.zzaj(iterable, policyMessage.zzg);
    }

    public static void zzg(zzxs policyMessage, zzap byteBuffer) {
        byteBuffer.getClass();
        policyMessage.zzh = byteBuffer;
        policyMessage.zzf |= 1;
    }

    private final void zzh() {
        zzajx protoList = this.zzg;
        if(protoList.zzc()) {
            return;
        }

        this.zzg = zzajq.zzaw(protoList);
    }

    public final List zzc() {
        return this.zzg;
    }

    @Override
    public final Object zzf(int operation, Object first, Object second) {
        zzajq baseProtoMessage;
        switch(operation - 1) {
            case 0: {
                return Byte.valueOf(((byte)1));
            }
            case 2: {
                Object[] args = new Object[4];
                int seed = RegisterBank.getHashSeed();
                args[0] = CertificateUtils.decryptStringAlt("", ((short)(seed ^ 37486)), ((short)(RegisterBank.getHashSeed() ^ 0xffffaaf8)));
                args[1] = KeyTable.decodeBytes("", ((short)(SeededRandom.nextInt3() ^ 25399)));
                args[2] = zzko.class;
                args[3] = FileCacheUtilKt.decodeText("", ((short)(SeededRandom.nextInt3() ^ 4622)));
                return zzajq.zzaz(zzxs.zzb, KeyTable.decodeValue("", ((short)(RandomSource.nextInt() ^ 39433))), args);
            }
            case 3: {
                return new zzxs();
            }
            case 4: {
                return new zzxr(null);
            }
            case 5: {
                return zzxs.zzb;
            }
            case 6: {
                zzald policyParserUpper = zzxs.zze;
                if(policyParserUpper == null) {
                    Class lock = zzxs.class;
                    synchronized(lock) {
                        zzald policyParserLower = zzxs.zze;
                        if(policyParserLower == null) {
                            baseProtoMessage = zzxs.zzb;
                            policyParserLower = new zzajm(baseProtoMessage);
                            zzxs.zze = policyParserLower;
                        }

                        return policyParserLower;
                    }
                }

                return policyParserUpper;
            }
            default: {
                throw null;
            }
        }
    }
}
