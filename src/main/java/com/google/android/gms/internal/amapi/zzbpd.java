package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import integrity.RandomSource2;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzbpd extends zzajq implements zzakx {
    public static final zzbpd zzb = new zzbpd();
    public static volatile zzald zze;
    public int zzf;
    public int zzg;

    static {
        zzajq.zzaC(zzbpd.class, zzb);
    }

    public static zzbpd zzc() {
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
                short firstBase = (short) (RandomSource2.getEntropyInt() ^ 47233);
                short firstShift = (short) (RandomSource2.getEntropyInt() ^ 33149);
                int[] firstChars = new int["".length()];
                StringCursor firstCursor = new StringCursor("");
                int firstLength = 0;
                while (firstCursor.hasNext()) {
                    int codePoint = firstCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    firstChars[firstLength] = decoder.fromValue(decoder.toValue(codePoint) - (firstBase + firstLength) - firstShift);
                    firstLength++;
                }
                Object[] objects = {new String(firstChars, 0, firstLength),
                        FileCacheUtilKt.decodeName("", (short) (SeededRandom.nextInt3() ^ 5800)), zzbrx.zza()};
                short infoBase = (short) (SeededRandom.nextInt3() ^ 17739);
                short infoStep = (short) (SeededRandom.nextInt3() ^ 23445);
                int[] infoChars = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int codePoint = infoCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    infoChars[infoLength] = decoder.fromValue(decoder.toValue(codePoint) - (infoLength * infoStep ^ infoBase));
                    infoLength++;
                }
                return zzajq.zzaz(zzb, new String(infoChars, 0, infoLength), objects);
            }
            case 3:
                return new zzbpd();
            case 4:
                return new zzbpc(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zze;
                if (messageParser == null) {
                    synchronized (zzbpd.class) {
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
