package com.google.android.gms.internal.amapi;

import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import app.integrity.RegisterBank;
import java.util.List;

public final class zzxq extends zzajq implements zzakx {
    public static final zzxq zzb;
    public static volatile zzald zze;
    public zzajx zzf = zzajq.zzav();

    static {
        zzxq message = new zzxq();
        zzb = message;
        zzajq.zzaC(zzxq.class, message);
    }

    public static zzxq zzb() {
        return zzb;
    }

    public static zzxp zza() {
        return (zzxp) zzb.zzan();
    }

    public static void zze(zzxq entryListMessage, zzko policyValueMessage) {
        policyValueMessage.getClass();
        entryListMessage.zzg();
        entryListMessage.zzf.add(policyValueMessage);
    }

    public static void zzd(zzxq entryListMessage, Iterable iterable) {
        entryListMessage.zzg();
        zzahx.zzaj(iterable, entryListMessage.zzf);
    }

    private final void zzg() {
        zzajx protoList = this.zzf;
        if(protoList.zzc()) {
            return;
        }

        this.zzf = zzajq.zzaw(protoList);
    }

    public final List zzc() {
        return this.zzf;
    }

    @Override
    public final Object zzf(int operation, Object first, Object second) {
        zzajq baseProtoMessage;
        switch(operation - 1) {
            case 0: {
                return Byte.valueOf(((byte)1));
            }
            case 2: {
                Object[] args = new Object[2];
                int seed = RegisterBank.getHashSeed();
                args[0] = KeyTable.decode("", ((short)(seed ^ 0xffffa4ff)));
                args[1] = zzko.class;
                return zzajq.zzaz(zzxq.zzb, MiscUtil.decode("", ((short)(IntSource.seed() ^ 0x11d7))), args);
            }
            case 3: {
                return new zzxq();
            }
            case 4: {
                return new zzxp(null);
            }
            case 5: {
                return zzxq.zzb;
            }
            case 6: {
                zzald entryListParserUpper = zzxq.zze;
                if(entryListParserUpper == null) {
                    Class lock = zzxq.class;
                    synchronized(lock) {
                        zzald entryListParserLower = zzxq.zze;
                        if(entryListParserLower == null) {
                            baseProtoMessage = zzxq.zzb;
                            entryListParserLower = new zzajm(baseProtoMessage);
                            zzxq.zze = entryListParserLower;
                        }

                        return entryListParserLower;
                    }
                }

                return entryListParserUpper;
            }
            default: {
                throw null;
            }
        }
    }
}
