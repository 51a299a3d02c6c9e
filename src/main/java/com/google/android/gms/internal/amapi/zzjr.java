package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.MiscUtil;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzjr extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzjr zzb = new zzjr();
    public int zzf;
    public zzic zzg;

    static {
        zzajq.zzaC(zzjr.class, zzb);
    }

    public static zzjq zzb() {
        return (zzjq) zzb.zzan();
    }

    public static zzjr zzc() {
        return zzb;
    }

    public static zzjr zzd() {
        return zzb;
    }

    public static void zze(zzjr formatProto, zzic textValueMessage) {
        textValueMessage.getClass();
        formatProto.zzg = textValueMessage;
        formatProto.zzf |= 1;
    }

    public final zzic zza() {
        zzic textValueMessage = this.zzg;
        return textValueMessage == null ? zzic.zzb() : textValueMessage;
    }

    // Dispatches on the requested operation; strings are decoded at runtime.
    @Override
    public final Object zzf(int i, Object item, Object item2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                short A = (short) (SeededRandom.nextInt3() ^ 0x6094);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasMore()) {
                    int nextInt = stringCursor.nextInt();
                    CharDecoder decoder = CharDecoder.forCodePoint(nextInt);
                    iArr[i2] = decoder.writeValue(A + A + i2 + decoder.readValue(nextInt));
                    i2++;
                }
                Object[] objArr = {new String(iArr, 0, i2), MiscUtil.decodeText("", (short) (SeededRandom.nextInt3() ^ 0x22cb))};
                short B = (short) (RandomSource3.nextInt2() ^ 0xffffd7eb);
                short C = (short) (RandomSource3.nextInt2() ^ 0xffffa09d);
                int[] iArr2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int i3 = 0;
                while (stringCursor2.hasMore()) {
                    int nextInt = stringCursor2.nextInt();
                    CharDecoder decoder = CharDecoder.forCodePoint(nextInt);
                    int i4 = i3;
                    iArr2[i3] = decoder.writeValue(B + i4 + decoder.readValue(nextInt) - C);
                    i3 = (i4 & 1) + (i4 | 1);
                }
                return zzajq.zzaz(zzb, new String(iArr2, 0, i3), objArr);
            case 3:
                return new zzjr();
            case 4:
                return new zzjq((zzjt) null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzjr.class) {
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
