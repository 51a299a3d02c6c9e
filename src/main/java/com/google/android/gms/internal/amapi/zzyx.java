package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.SecurityChecks;
import app.integrity.StringCursor;

public final class zzyx extends zzajq implements zzakx {
    public static volatile zzald zze = null;
    public Object zzg;
    public int zzf = 0;
    public static final zzyx zzb;

    public final zzyh zza() {
        return this.zzf == 1 ? (zzyh) this.zzg : zzyh.zze();
    }

    public final boolean zzd() {
        return this.zzf == 1;
    }

    static {
        zzyx instance = new zzyx();
        zzb = instance;
        zzaC(zzyx.class, instance);
    }

    public static zzyx zzb() {
        return zzb;
    }

    public static zzyx zzc() {
        return zzb;
    }

    // The operation is selected by i - 1; other values throw.
    @Override
    public final Object zzf(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                short key1 = (short) (RandomSource.nextInt() ^ 0xffff865a);
                short s2 = (short) (RandomSource.nextInt() ^ 0xffff9b29);
                int[] chars2 = new int["".length()];
                StringCursor stringCursor1 = new StringCursor("");
                int index1 = 0;
                while (stringCursor1.hasMore()) {
                    int code1 = stringCursor1.nextChar();
                    CharDecoder decoder2 = CharDecoder.of(code1);
                    int offset2 = decoder2.shift(code1);
                    int secondIdx2 = index1 * s2;
                    chars2[index1] = decoder2.toChar(offset2 - (KeyTable.keys[index1 % KeyTable.keys.length] ^ (key1 + secondIdx2)));
                    index1++;
                }
                String str1 = new String(chars2, 0, index1);

                short s3 = (short) (RandomSource.nextInt() ^ 0xffffa4fc);
                String str2 = KeyTable.decodeValue("", s3);

                Object[] valuesArr = {str1, str2, zzyh.class};

                zzyx message = zzb;
                short s4 = (short) (RandomSource2.getEntropyInt() ^ 0xffff852e);
                short s5 = (short) (RandomSource2.getEntropyInt() ^ 0xffffff08);
                String str3 = SecurityChecks.decodeString("", s4, s5);

                return zzaz(message, str3, valuesArr);
            case 3:
                return new zzyx();
            case 4:
                return new zzyw(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zzyx.zze;
                if (messageParser == null) {
                    synchronized (zzyx.class) {
                        messageParser = zzyx.zze;
                        if (messageParser == null) {
                            messageParser = new zzajm(zzb);
                            zzyx.zze = messageParser;
                        }
                    }
                }
                return messageParser;
        }
        throw null;
    }
}
