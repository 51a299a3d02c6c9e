package com.google.android.gms.internal.amapi;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

@Deprecated
public final class zzyp extends zzajq implements zzakx {
    public static volatile zzald zze = null;
    public static final zzyp zzb;
    public int zzf;
    public int zzi;
    public zzang zzh;
    public zzyh zzg;

    static {
        zzyp instance = new zzyp();
        zzb = instance;
        zzaC(zzyp.class, instance);
    }

    public static zzyp zza() {
        return zzb;
    }

    public static zzyp zzb() {
        return zzb;
    }

    // The operation is selected by i - 1; other values throw.
    @Override
    public final Object zzf(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                short s1 = (short) (IntSource.getValue() ^ 0x15b1);
                int[] chars1 = new int["".length()];
                StringCursor stringCursor1 = new StringCursor("");
                int index1 = 0;
                while (stringCursor1.hasMore()) {
                    int code1 = stringCursor1.nextChar();
                    CharDecoder decoder1 = CharDecoder.of(code1);
                    int offset1 = decoder1.shift(code1);
                    int idx1 = s1 ^ index1;
                    chars1[index1] = decoder1.toChar(idx1 + offset1);
                    index1++;
                }
                String str1 = new String(chars1, 0, index1);

                short s2 = (short) (RandomSource.nextInt() ^ 0xffffd684);
                String str2 = CertUtils.decodeString("", s2);

                short s3a = (short) (RandomSource.nextInt() ^ 0xffffd39b);
                short s3b = (short) (RandomSource.nextInt() ^ 0xffffdb8a);
                String str3 = CertificateUtils.decryptString("", s3a, s3b);

                short s4 = (short) (RegisterBank.getHashSeed() ^ 0xffff80bf);
                String str4 = KeyTable.decodeString("", s4);

                Object[] valuesArr = new Object[]{str1, str2, str3, str4};

                zzyp message = zzb;
                short s5 = (short) (IntSource.getValue() ^ 0x4cb3);
                String str5 = KeyTable.decodeName("", s5);

                return zzaz(message, str5, valuesArr);
            case 3:
                return new zzyp();
            case 4:
                return new zzyo(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zzyp.zze;
                if (messageParser == null) {
                    synchronized (zzyp.class) {
                        messageParser = zzyp.zze;
                        if (messageParser == null) {
                            messageParser = new zzajm(zzb);
                            zzyp.zze = messageParser;
                        }
                    }
                }
                return messageParser;
        }
        throw null;
    }
}
