package com.google.android.gms.internal.amapi;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.RandomSource2;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class zzjp extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzjp zzb = new zzjp();
    public int zzf;
    public zzia zzg;

    static {
        zzajq.zzaC(zzjp.class, zzb);
    }

    public static zzjo zzb() {
        return (zzjo) zzb.zzan();
    }

    public static zzjp zzc() {
        return zzb;
    }

    public static zzjp zzd() {
        return zzb;
    }

    public static void zze(zzjp paramsProto, zzia enumValueMessage) {
        enumValueMessage.getClass();
        paramsProto.zzg = enumValueMessage;
        paramsProto.zzf |= 1;
    }

    public final zzia zza() {
        zzia enumValueMessage = this.zzg;
        return enumValueMessage == null ? zzia.zzb() : enumValueMessage;
    }

    // Dispatches on the requested operation; strings are decoded at runtime.
    @Override
    public final Object zzf(int i, Object item, Object item2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{CertUtils.decodeString("", (short) (IntSource.getInt() ^ 0x37de)), CertificateUtils.decryptString("", (short) (RandomSource2.getEntropyInt() ^ 0xffffadc5), (short) (RandomSource2.getEntropyInt() ^ 0xfffff24a))};
                short A = (short) (RegisterBank.getHashSeed() ^ 0xffffa1ee);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasMore()) {
                    int nextInt = stringCursor.nextInt();
                    CharDecoder decoder = CharDecoder.forCodePoint(nextInt);
                    iArr[i2] = decoder.writeValue(A + i2 + decoder.readValue(nextInt));
                    i2++;
                }
                return zzajq.zzaz(zzb, new String(iArr, 0, i2), objArr);
            case 3:
                return new zzjp();
            case 4:
                return new zzjo((zzjt) null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzjp.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzajm(zzb);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
