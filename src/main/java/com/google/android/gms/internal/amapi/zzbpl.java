package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import integrity.EntropySource;
import app.integrity.FileCacheUtilKt;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public final class zzbpl extends zzajq implements zzakx {
    public static final zzbpl zzb = new zzbpl();
    public static volatile zzald zze;
    public int zzf;
    public int zzg;

    static {
        zzajq.zzaC(zzbpl.class, zzb);
    }

    public static zzbpl zzc() {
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
            case 2: {
                String firstEntry = CertificateUtils.decryptStringAlt("", (short) (RandomSource3.nextInt2() ^ 49519), (short) (RandomSource3.nextInt2() ^ 56956));
                short secondKey = (short) (EntropySource.nextValue() ^ 32160);
                int[] secondChars = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    secondChars[secondLength] = decoder.fromValue(decoder.toValue(codePoint) - (secondKey + secondKey + secondLength));
                    secondLength++;
                }
                Object[] objects = {firstEntry, new String(secondChars, 0, secondLength), zzbrb.zza()};
                return zzajq.zzaz(zzb, FileCacheUtilKt.decodeLabel("", (short) (RandomSource2.getEntropyInt() ^ 52362)), objects);
            }
            case 3:
                return new zzbpl();
            case 4:
                return new zzbpk(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zze;
                if (messageParser == null) {
                    synchronized (zzbpl.class) {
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
