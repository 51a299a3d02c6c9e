package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.KeySource;
import app.integrity.CertUtils;

public final class zznv extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zznv zzb = new zznv();
    public String zzf = "";

    // Generated-message operations, selected by index.
    @Override
    public final Object zzf(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                short nextKey = (short) (KeySource.nextKey() ^ 0x210e);
                int[] codes = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int count = 0;
                while (stringCursor.hasMore()) {
                    int nextChar = stringCursor.nextChar();
                    CharDecoder codec = CharDecoder.of(nextChar);
                    codes[count] = codec.encode((count ^ nextKey) + codec.offsetOf(nextChar));
                    count++;
                }
                Object[] fieldInfo = {new String(codes, 0, count)};
                return zzajq.zzaz(zzb, CertUtils.decodeString(
                        "", (short) (RandomSource2.getEntropyInt() ^ 0xfffff658)), fieldInfo);
            case 3:
                return new zznv();
            case 4:
                return new zznu(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zze;
                if (messageParser == null) {
                    synchronized (zznv.class) {
                        messageParser = zze;
                        if (messageParser == null) {
                            messageParser = new zzajm(zzb);
                            zze = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    static {
        zzajq.zzaC(zznv.class, zzb);
    }

    public static zznu zza() {
        return (zznu) zzb.zzan();
    }

    public static zznv zzb() {
        return zzb;
    }

    public static zznv zzc() {
        return zzb;
    }

    public static void zze(zznv valueHolder, String value) {
        value.getClass();
        valueHolder.zzf = value;
    }

    public final String zzd() {
        return this.zzf;
    }
}
