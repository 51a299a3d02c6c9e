package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzbph extends zzajq implements zzakx {
    public static final zzbph zzb = new zzbph();
    public static volatile zzald zze;

    static {
        zzajq.zzaC(zzbph.class, zzb);
    }

    public static zzbph zzc() {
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
                short infoBase = (short) (SeededRandom.nextInt3() ^ 12593);
                short infoStep = (short) (SeededRandom.nextInt3() ^ 6497);
                int[] infoChars = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int codePoint = infoCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    infoChars[infoLength] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.KEYS[infoLength % KeyTable.KEYS.length] ^ infoLength * infoStep + infoBase));
                    infoLength++;
                }
                return zzajq.zzaz(zzb, new String(infoChars, 0, infoLength), (Object[]) null);
            }
            case 3:
                return new zzbph();
            case 4:
                return new zzbpg(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zze;
                if (messageParser == null) {
                    synchronized (zzbph.class) {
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
