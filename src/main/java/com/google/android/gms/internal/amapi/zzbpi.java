package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzbpi extends zzajq implements zzakx {
    public static final zzbpi zzb = new zzbpi();
    public static volatile zzald zze;
    public int zzf;
    public Object zzh;
    public Object zzj;
    public int zzk;
    public int zzl;
    public int zzg = 0;
    public int zzi = 0;

    static {
        zzajq.zzaC(zzbpi.class, zzb);
    }

    public static zzbpi zzc() {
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
                short firstKey = (short) (KeySource.nextKey() ^ 26170);
                int[] firstChars = new int["".length()];
                StringCursor firstCursor = new StringCursor("");
                int firstLength = 0;
                while (firstCursor.hasNext()) {
                    int codePoint = firstCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    firstChars[firstLength] = decoder.fromValue(decoder.toValue(codePoint) - (firstKey + firstLength));
                    firstLength++;
                }
                String firstEntry = new String(firstChars, 0, firstLength);
                short secondBase = (short) (RandomSource3.nextInt2() ^ 42548);
                short secondShift = (short) (RandomSource3.nextInt2() ^ 56750);
                int[] secondChars = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    secondChars[secondLength] = decoder.fromValue(secondBase + secondLength + decoder.toValue(codePoint) + secondShift);
                    secondLength++;
                }
                String secondEntry = new String(secondChars, 0, secondLength);
                short thirdKey = (short) (SeededRandom.nextInt3() ^ 14272);
                int[] thirdChars = new int["".length()];
                StringCursor thirdCursor = new StringCursor("");
                int thirdLength = 0;
                while (thirdCursor.hasNext()) {
                    int codePoint = thirdCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    thirdChars[thirdLength] = decoder.fromValue((thirdKey ^ thirdLength) + decoder.toValue(codePoint));
                    thirdLength++;
                }
                String thirdEntry = new String(thirdChars, 0, thirdLength);
                short fourthKey = (short) (KeySource.nextKey() ^ 25965);
                int[] fourthChars = new int["".length()];
                StringCursor fourthCursor = new StringCursor("");
                int fourthLength = 0;
                while (fourthCursor.hasNext()) {
                    int codePoint = fourthCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    fourthChars[fourthLength] = decoder.fromValue(decoder.toValue(codePoint) - (fourthKey ^ fourthLength));
                    fourthLength++;
                }
                String fourthEntry = new String(fourthChars, 0, fourthLength);
                short fifthBase = (short) (RandomSource3.nextInt2() ^ 50598);
                short fifthStep = (short) (RandomSource3.nextInt2() ^ 63819);
                int[] fifthChars = new int["".length()];
                StringCursor fifthCursor = new StringCursor("");
                int fifthLength = 0;
                while (fifthCursor.hasNext()) {
                    int codePoint = fifthCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.toValue(codePoint);
                    fifthChars[fifthLength] = decoder.fromValue((KeyTable.KEYS[fifthLength % KeyTable.KEYS.length] ^ fifthBase + fifthBase + fifthLength * fifthStep) + value);
                    fifthLength++;
                }
                Object[] objects = {firstEntry, secondEntry, thirdEntry, fourthEntry, new String(fifthChars, 0, fifthLength),
                        KeyTable.decode("", (short) (KeySource.nextKey() ^ 21657)), zzbrv.zza(),
                        KeyTable.unscramble("", (short) (RandomSource2.getEntropyInt() ^ 56881)), zzbqv.zzb(), zzbpf.class,
                        zzbph.class, zzbpd.class};
                return zzajq.zzaz(zzb, MiscUtil.decodeText("", (short) (RandomSource3.nextInt2() ^ 33833)), objects);
            }
            case 3:
                return new zzbpi();
            case 4:
                return new zzbpb(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zze;
                if (messageParser == null) {
                    synchronized (zzbpi.class) {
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
