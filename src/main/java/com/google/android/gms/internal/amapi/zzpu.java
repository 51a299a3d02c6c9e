package com.google.android.gms.internal.amapi;

import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringUnmasker;

public final class zzpu extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzpu zzb;
    public String zzf = "";

    static {
        zzpu defaultInstance = new zzpu();
        zzb = defaultInstance;
        zzajq.zzaC(zzpu.class, defaultInstance);
    }

    public static zzpt zza() {
        return (zzpt) zzb.zzan();
    }

    public static zzpu zzb() {
        return zzb;
    }

    @Override
    public final Object zzf(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {SecurityChecks.decodeString("", (short) (SeededRandom.nextInt3() ^ 0x5169), (short) (SeededRandom.nextInt3() ^ 0xdb8))};
                return zzajq.zzaz(zzb, StringUnmasker.unmask(";9\u07cc\u07cd<=>\u07d1\u07c2\u07c32\u01cd", (short) (SeedKeyProviderB.getKey() ^ 0x2624)), objArr);
            case 3:
                return new zzpu();
            case 4:
                return new zzpt(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zze;
                if (messageParser != null) {
                    return messageParser;
                }
                synchronized (zzpu.class) {
                    messageParser = zze;
                    if (messageParser == null) {
                        messageParser = new zzajm(zzb);
                        zze = messageParser;
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public static zzpu zzc() {
        return zzb;
    }

    public static void zze(zzpu message, String value) {
        value.getClass();
        message.zzf = value;
    }

    public final String zzd() {
        return this.zzf;
    }
}
