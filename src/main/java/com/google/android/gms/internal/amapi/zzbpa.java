package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzbpa extends zzajq implements zzakx {
    public static final zzbpa zzb = new zzbpa();
    public static volatile zzald zze;
    public int zzf;
    public Object zzh;
    public int zzi;
    public int zzj;
    public int zzg = 0;

    static {
        zzajq.zzaC(zzbpa.class, zzb);
    }

    public static zzbpa zzc() {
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
                String firstEntry = MiscUtil.decodeText("", (short) (RandomSource3.nextInt2() ^ 64414));
                short secondBase = (short) (RandomSource3.nextInt2() ^ 35664);
                short secondShift = (short) (RandomSource3.nextInt2() ^ 50168);
                int[] secondChars = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    secondChars[secondLength] = decoder.fromValue(secondBase + secondLength + decoder.toValue(codePoint) - secondShift);
                    secondLength++;
                }
                String secondEntry = new String(secondChars, 0, secondLength);
                String thirdEntry = KeyTable.unmask("", (short) (RandomSource2.getEntropyInt() ^ 50865));
                String fourthEntry = FileCacheUtilKt.decodeLabel("", (short) (KeySource.nextKey() ^ 6245));
                zzajt verifier = zzbrr.zza();
                short sixthKey = (short) (SeededRandom.nextInt3() ^ 17571);
                int[] sixthChars = new int["".length()];
                StringCursor sixthCursor = new StringCursor("");
                int sixthLength = 0;
                while (sixthCursor.hasNext()) {
                    int codePoint = sixthCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    sixthChars[sixthLength] = decoder.fromValue(decoder.toValue(codePoint) - (sixthKey + sixthKey + sixthKey + sixthLength));
                    sixthLength++;
                }
                Object[] objects = {firstEntry, secondEntry, thirdEntry, fourthEntry, verifier,
                        new String(sixthChars, 0, sixthLength), zzbqv.zzb(), zzbox.class, zzboz.class, zzbov.class};
                short infoBase = (short) (SeededRandom.nextInt3() ^ 28731);
                short infoShift = (short) (SeededRandom.nextInt3() ^ 1090);
                int[] infoChars = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int codePoint = infoCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    infoChars[infoLength] = decoder.fromValue(decoder.toValue(codePoint) - (infoBase + infoLength) + infoShift);
                    infoLength++;
                }
                return zzajq.zzaz(zzb, new String(infoChars, 0, infoLength), objects);
            }
            case 3:
                return new zzbpa();
            case 4:
                return new zzbot(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zze;
                if (messageParser == null) {
                    synchronized (zzbpa.class) {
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
