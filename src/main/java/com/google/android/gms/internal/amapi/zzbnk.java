package com.google.android.gms.internal.amapi;

import app.integrity.CounterSource;
import app.integrity.FieldDecoder;
import app.integrity.InfoDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.NameDecoder;
import app.integrity.RegisterBank;
import app.integrity.SeedSource;

public final class zzbnk extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzbnk zzb = new zzbnk();
    public int zzf;
    public Object zzh;
    public int zzi;
    public int zzg = 0;

    static {
        zzajq.zzaC(zzbnk.class, zzb);
    }

    public static zzbnb zzc() {
        return (zzbnb) zzb.zzan();
    }

    public static zzbnk zzd() {
        return zzb;
    }

    public static void zze(zzbnk config, zzbqv apiLayer) {
        config.zzi = apiLayer.zza();
        config.zzf |= 1;
    }

    public static void zzg(zzbnk config, zzbnf rule) {
        rule.getClass();
        config.zzh = rule;
        config.zzg = 4;
    }

    public static void zzh(zzbnk config, zzbnh lockdown) {
        lockdown.getClass();
        config.zzh = lockdown;
        config.zzg = 2;
    }

    public static void zzi(zzbnk config, zzbnj passthrough) {
        passthrough.getClass();
        config.zzh = passthrough;
        config.zzg = 3;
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
                            zzald parser = zzbnk.zze;
                            if (parser == null) {
                                synchronized (zzbnk.class) {
                                    zzald created = zzbnk.zze;
                                    if (created == null) {
                                        created = new zzajm(zzb);
                                        zzbnk.zze = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return zzb;
                    }
                    return new zzbnb(null);
                }
                return new zzbnk();
            }
            Object[] objects = {NameDecoder.decode("", (short) (RegisterBank.value() ^ 0xffffb498)),
                    FieldDecoder.decode("", (short) (CounterSource.value() ^ 0x5b3f), (short) (CounterSource.value() ^ 0x2728)),
                    KeyTable.decodeText("", (short) (SeedSource.value() ^ 0x2ae7)),
                    KeyTable.decodeLabel("", (short) (SeedSource.value() ^ 0x60e5)), zzbqv.zzb(), zzbnh.class, zzbnj.class,
                    zzbnf.class};
            return zzajq.zzaz(zzb,
                    InfoDecoder.decode("",
                    (short) (KeySource.value() ^ 0xffff9b9f)), objects);
        }
        return (byte) 1;
    }
}
