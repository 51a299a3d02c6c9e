package com.google.android.gms.internal.amapi;

import java.util.List;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zzyv extends zzajq implements zzakx {
    public static volatile zzald zze = null;
    public static final zzyv zzb;
    public int zzf;
    public zzajx zzi = zzajq.zzav();
    public zzkx zzh;
    public zzang zzg;

    static {
        zzyv instance = new zzyv();
        zzb = instance;
        zzaC(zzyv.class, instance);
    }

    public static zzyu zza() {
        return (zzyu) zzb.zzan();
    }

    public static zzyv zzb() {
        return zzb;
    }

    public static zzyv zzc() {
        return zzb;
    }

    public static void zze(zzyv message, zzla element) {
        element.getClass();
        zzajx list = message.zzi;
        if (!list.zzc()) {
            message.zzi = zzajq.zzaw(list);
        }
        message.zzi.add(element);
    }

    public static void zzg(zzyv message, zzang value) {
        value.getClass();
        message.zzg = value;
        message.zzf |= 1;
    }

    public final List zzd() {
        return this.zzi;
    }

    // The operation is selected by i - 1; other values throw.
    @Override
    public final Object zzf(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                String str0a = ApkSignatureUtils.decodeString("", (short) (SeedKeyProviderB.getSeed() ^ 0xb13), (short) (SeedKeyProviderB.getSeed() ^ 0x498a));
                short sKeyB = (short) (KeySource.getKey() ^ 0x5751);
                short sKeyA = (short) (KeySource.getKey() ^ 0x3611);
                String str0b = CertUtils.decodeStringWithKeys("", sKeyB, sKeyA);
                short s2 = (short) (RandomSource3.nextInt2() ^ 0xffffe6fe);
                int[] chars2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int index2 = 0;
                while (stringCursor2.hasMore()) {
                    int code2 = stringCursor2.nextChar();
                    CharDecoder decoder2 = CharDecoder.of(code2);
                    int offset2 = decoder2.shift(code2);
                    int keyVal2 = s2 + s2 + s2 + index2;
                    chars2[index2] = decoder2.toChar(keyVal2 + offset2);
                    index2++;
                }
                String str2 = new String(chars2, 0, index2);
                short s3 = (short) (KeySource.getKey() ^ 0x150f);
                short s3b = (short) (KeySource.getKey() ^ 0x426a);
                int[] chars3 = new int["".length()];
                StringCursor stringCursor3 = new StringCursor("");
                int index3 = 0;
                while (stringCursor3.hasMore()) {
                    int code3 = stringCursor3.nextChar();
                    CharDecoder decoder3 = CharDecoder.of(code3);
                    int offset3 = decoder3.shift(code3);
                    int keyVal3 = s3 ^ (index3 * s3b);
                    chars3[index3] = decoder3.toChar(offset3 - keyVal3);
                    index3++;
                }
                Object[] valuesArr = {str0a, str0b, str2, new String(chars3, 0, index3), zzla.class};
                zzyv message = zzb;
                short s4 = (short) (RandomSource3.nextInt2() ^ 0xffff9cb5);
                short s4b = (short) (RandomSource3.nextInt2() ^ 0xffffc2cb);
                int[] chars4 = new int["".length()];
                StringCursor stringCursor4 = new StringCursor("");
                int index4 = 0;
                while (stringCursor4.hasMore()) {
                    int code4 = stringCursor4.nextChar();
                    CharDecoder decoder4 = CharDecoder.of(code4);
                    int offset4 = decoder4.shift(code4);
                    int keyVal4 = s4 ^ (index4 * s4b);
                    chars4[index4] = decoder4.toChar(offset4 + keyVal4);
                    index4++;
                }
                return zzaz(message, new String(chars4, 0, index4), valuesArr);
            case 3:
                return new zzyv();
            case 4:
                return new zzyu(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zzyv.zze;
                if (messageParser == null) {
                    synchronized (zzyv.class) {
                        messageParser = zzyv.zze;
                        if (messageParser == null) {
                            messageParser = new zzajm(zzb);
                            zzyv.zze = messageParser;
                        }
                    }
                }
                return messageParser;
        }
        throw null;
    }
}
