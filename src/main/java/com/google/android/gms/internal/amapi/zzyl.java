package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zzyl extends zzajq implements zzakx {
    public static final zzyl zzb;
    public static volatile zzald zze = null;
    public int zzf;
    public int zzg = 0;
    public Object zzh;
    public zzang zzi;

    public final boolean zzh() {
        return this.zzg == 1;
    }

    static {
        zzyl instance = new zzyl();
        zzb = instance;
        zzaC(zzyl.class, instance);
    }

    public static zzyk zza() {
        return (zzyk) zzb.zzan();
    }

    public static zzyl zzb() {
        return zzb;
    }

    public static zzyl zzc() {
        return zzb;
    }

    public static void zze(zzyl message, zzyj value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 1;
    }

    public static void zzg(zzyl message, zzang value) {
        value.getClass();
        message.zzi = value;
        message.zzf |= 1;
    }

    public final zzang zzd() {
        zzang value = this.zzi;
        return value == null ? zzang.zze() : value;
    }

    // The operation is selected by i - 1; other values throw.
    @Override
    public final Object zzf(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                short key1 = (short) (KeySource.getKey() ^ 0x7b7b);
                int[] chars1 = new int["".length()];
                StringCursor stringCursor1 = new StringCursor("");
                int index1 = 0;
                while (stringCursor1.hasMore()) {
                    int code1 = stringCursor1.nextChar();
                    CharDecoder decoder1 = CharDecoder.of(code1);
                    int offset1 = decoder1.shift(code1);
                    chars1[index1] = decoder1.toChar(key1 + key1 + key1 + index1 + offset1);
                    index1++;
                }
                String str1 = new String(chars1, 0, index1);

                short s2 = (short) (SeedKeyProviderB.getSeed() ^ 0x7a2f);
                short key3 = (short) (SeedKeyProviderB.getSeed() ^ 0x4041);
                int[] chars3 = new int["".length()];
                StringCursor stringCursor3 = new StringCursor("");
                int index3 = 0;
                while (stringCursor3.hasMore()) {
                    int code3 = stringCursor3.nextChar();
                    CharDecoder decoder3 = CharDecoder.of(code3);
                    int offset3 = decoder3.shift(code3);
                    int key3b = (index3 * key3) ^ s2;
                    chars3[index3] = decoder3.toChar(offset3 - key3b);
                    index3++;
                }
                String str3 = new String(chars3, 0, index3);

                short s4 = (short) (RandomSource3.nextInt2() ^ 0xffffd6d3);
                short key5 = (short) (RandomSource3.nextInt2() ^ 0xffffd52b);
                int[] chars5 = new int["".length()];
                StringCursor stringCursor5 = new StringCursor("");
                int index5 = 0;
                while (stringCursor5.hasMore()) {
                    int code5 = stringCursor5.nextChar();
                    CharDecoder decoder5 = CharDecoder.of(code5);
                    int offset5 = decoder5.shift(code5);
                    int idx5 = index5 * key5;
                    chars5[index5] = decoder5.toChar((idx5 ^ s4) + offset5);
                    index5++;
                }
                String str5 = new String(chars5, 0, index5);

                short key6a = (short) (RegisterBank.getHashSeed() ^ 0xfffff398);
                short key6b = (short) (RegisterBank.getHashSeed() ^ 0xffffe06b);
                int[] chars6 = new int["".length()];
                StringCursor stringCursor6 = new StringCursor("");
                int index6 = 0;
                while (stringCursor6.hasMore()) {
                    int code6 = stringCursor6.nextChar();
                    CharDecoder decoder6 = CharDecoder.of(code6);
                    int offset6 = decoder6.shift(code6);
                    int keyVal = KeyTable.keys[index6 % KeyTable.keys.length] ^ (index6 * key6b + key6a);
                    chars6[index6] = decoder6.toChar(offset6 - keyVal);
                    index6++;
                }
                Object[] valuesArr = {str1, str3, str5, zzyj.class, new String(chars6, 0, index6)};

                zzyl message = zzb;
                short key7 = (short) (RandomSource2.getEntropyInt() ^ 0xffffdce4);
                int[] chars7 = new int["".length()];
                StringCursor stringCursor7 = new StringCursor("");
                int index7 = 0;
                while (stringCursor7.hasMore()) {
                    int code7 = stringCursor7.nextChar();
                    CharDecoder decoder7 = CharDecoder.of(code7);
                    int offset7 = decoder7.shift(code7);
                    chars7[index7] = decoder7.toChar(offset7 - (key7 + index7));
                    index7++;
                }
                return zzaz(message, new String(chars7, 0, index7), valuesArr);
            case 3:
                return new zzyl();
            case 4:
                return new zzyk(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zzyl.zze;
                if (messageParser == null) {
                    synchronized (zzyl.class) {
                        messageParser = zzyl.zze;
                        if (messageParser == null) {
                            messageParser = new zzajm(zzb);
                            zzyl.zze = messageParser;
                        }
                    }
                }
                return messageParser;
        }
        throw null;
    }
}
