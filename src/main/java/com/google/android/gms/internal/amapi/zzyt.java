package com.google.android.gms.internal.amapi;

import java.util.List;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class zzyt extends zzajq implements zzakx {
    public static final zzyt zzb;
    public static volatile zzald zze = null;
    public int zzf;
    public zzajx zzh = zzajq.zzav();
    public zzang zzg;

    static {
        zzyt instance = new zzyt();
        zzb = instance;
        zzajq.zzaC(zzyt.class, instance);
    }

    public static zzys zza() {
        return (zzys) zzb.zzan();
    }

    public static zzyt zzb() {
        return zzb;
    }

    public static zzyt zzc() {
        return zzb;
    }

    public static void zze(zzyt message, zzla element) {
        element.getClass();
        zzajx list = message.zzh;
        if (!list.zzc()) {
            message.zzh = zzajq.zzaw(list);
        }
        message.zzh.add(element);
    }

    public static void zzg(zzyt message, zzang value) {
        value.getClass();
        message.zzg = value;
        message.zzf |= 1;
    }

    public final List zzd() {
        return this.zzh;
    }

    // The operation is selected by i - 1; other values throw.
    @Override
    public final Object zzf(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                String str0a = CertificateUtils.decryptStringAlt("", (short) (RandomSource3.nextInt2() ^ 0xfffff1e4), (short) (RandomSource3.nextInt2() ^ 0xffffe7b9));
                String str0b = KeyTable.decodeLabel("", (short) (RegisterBank.getHashSeed() ^ 0xffffbb19));
                short s3 = (short) (RandomSource3.nextInt2() ^ 0xffffb532);
                int[] chars3 = new int["".length()];
                StringCursor stringCursor3 = new StringCursor("");
                int index3 = 0;
                while (stringCursor3.hasMore()) {
                    int code3 = stringCursor3.nextChar();
                    CharDecoder decoder3 = CharDecoder.of(code3);
                    int offset3 = decoder3.shift(code3);
                    int keyVal3 = s3 + s3 + index3;
                    chars3[index3] = decoder3.toChar((KeyTable.keys[index3 % KeyTable.keys.length] ^ keyVal3) + offset3);
                    index3++;
                }
                String str3 = new String(chars3, 0, index3);
                Object[] valuesArr = {str0a, str0b, str3, zzla.class};
                zzyt message = zzb;
                short s4 = (short) (KeySource.getKey() ^ 0x678b);
                int[] chars4 = new int["".length()];
                StringCursor stringCursor4 = new StringCursor("");
                int index4 = 0;
                while (stringCursor4.hasMore()) {
                    int code4 = stringCursor4.nextChar();
                    CharDecoder decoder4 = CharDecoder.of(code4);
                    int offset4 = decoder4.shift(code4);
                    chars4[index4] = decoder4.toChar(offset4 - (s4 + s4 + s4 + index4));
                    index4++;
                }
                return zzaz(message, new String(chars4, 0, index4), valuesArr);
            case 3:
                return new zzyt();
            case 4:
                return new zzys(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zzyt.zze;
                if (messageParser == null) {
                    synchronized (zzyt.class) {
                        messageParser = zzyt.zze;
                        if (messageParser == null) {
                            messageParser = new zzajm(zzb);
                            zzyt.zze = messageParser;
                        }
                    }
                }
                return messageParser;
        }
        throw null;
    }
}
