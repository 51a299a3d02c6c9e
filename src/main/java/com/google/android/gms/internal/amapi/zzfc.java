package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;
import app.integrity.TaskRunnerParamReader;

public final class zzfc extends zzajq implements zzakx {
    public static final zzfc zzb;
    public static volatile zzald zze;
    public Object zzg;
    public int zzf = 0;
    public String zzh = "";

    static {
        zzfc defaultInstance = new zzfc();
        zzb = defaultInstance;
        zzajq.zzaC(zzfc.class, defaultInstance);
    }

    public static zzez zza() {
        return (zzez) zzb.zzan();
    }

    public static zzfc zzb() {
        return zzb;
    }

    public static zzfc zzc() {
        return zzb;
    }

    public static void zzd(zzfc message, String value) {
        value.getClass();
        message.zzh = value;
    }

    public static void zze(zzfc message, zzey value) {
        value.getClass();
        message.zzg = value;
        message.zzf = 2;
    }

    public static void zzg(zzfc message, zzfb value) {
        value.getClass();
        message.zzg = value;
        message.zzf = 3;
    }

    @Override
    public final Object zzf(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2: {
                short firstKey = (short) (SeededRandom.seed() ^ 0x260);
                int[] firstCodes = new int["".length()];
                StringCursor firstCursor = new StringCursor("");
                int firstLength = 0;
                while (firstCursor.hasNext()) {
                    int ch = firstCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    firstCodes[firstLength] = decoder.toChar(firstKey + firstKey + firstKey + firstLength + decoder.toValue(ch));
                    firstLength++;
                }
                String firstEntry = new String(firstCodes, 0, firstLength);
                short secondKey = (short) (SeedKeyProviderB.seed() ^ 0x69fa);
                short secondStep = (short) (SeedKeyProviderB.seed() ^ 0xcb3);
                int[] secondCodes = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int ch = secondCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    secondCodes[secondLength] = decoder.toChar(decoder.toValue(ch) - (secondLength * secondStep ^ secondKey));
                    secondLength++;
                }
                Object[] objects = {firstEntry, new String(secondCodes, 0, secondLength),
                        TaskRunnerParamReader.transformText("", (short) (KeySource.seed() ^ 0x39c5), (short) (KeySource.seed() ^ 0xa94)), zzey.class,
                        zzfb.class};
                return zzaz(zzb, StringDecoder.decode("", (short) (SeedKeyProviderB.seed() ^ 0x70a5), (short) (SeedKeyProviderB.seed() ^ 0x5d19)), objects);
            }
            case 3:
                return new zzfc();
            case 4:
                return new zzez(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zze;
                if (messageParser == null) {
                    synchronized (zzfc.class) {
                        messageParser = zze;
                        if (messageParser == null) {
                            messageParser = new zzajm(zzb);
                            zze = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
