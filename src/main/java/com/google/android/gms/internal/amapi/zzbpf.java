package com.google.android.gms.internal.amapi;

import app.integrity.RandomSource3;
import app.integrity.ZipEocdReader;

public final class zzbpf extends zzajq implements zzakx {
    public static final zzbpf zzb = new zzbpf();
    public static volatile zzald zze;

    static {
        zzajq.zzaC(zzbpf.class, zzb);
    }

    public static zzbpf zzc() {
        return zzb;
    }

    @Override // com.google.android.gms.internal.amapi.zzajq
    public final Object zzf(int i, Object arg1, Object arg2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzajq.zzaz(zzb, ZipEocdReader.transformText("", (short) (RandomSource3.nextInt2() ^ 34172), (short) (RandomSource3.nextInt2() ^ 36401)), (Object[]) null);
            case 3:
                return new zzbpf();
            case 4:
                return new zzbpe(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zze;
                if (messageParser == null) {
                    synchronized (zzbpf.class) {
                        zzald messageParser2 = zze;
                        messageParser = messageParser2;
                        if (messageParser2 == null) {
                            zzajm defaultInstanceParser = new zzajm(zzb);
                            zze = defaultInstanceParser;
                            messageParser = defaultInstanceParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
