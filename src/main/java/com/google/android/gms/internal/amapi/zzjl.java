package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;
import app.integrity.ZipEocdReader;

public final class zzjl extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzjl zzb = new zzjl();
    public int zzf;
    public zzhv zzg;

    static {
        zzajq.zzaC(zzjl.class, zzb);
    }

    public static zzjk zzb() {
        return (zzjk) zzb.zzan();
    }

    public static zzjl zzc() {
        return zzb;
    }

    public static zzjl zzd() {
        return zzb;
    }

    public static void zze(zzjl message, zzhv pair) {
        pair.getClass();
        message.zzg = pair;
        message.zzf |= 1;
    }

    public final zzhv zza() {
        zzhv messageVar = this.zzg;
        return messageVar == null ? zzhv.zzb() : messageVar;
    }

    // Dispatches on the requested operation; strings are decoded at runtime.
    @Override
    public final Object zzf(int i, Object item, Object item2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                short A = (short) (SeedKeyProviderB.getSeed() ^ 0xa4a);
                short B = (short) (SeedKeyProviderB.getSeed() ^ 0x31a);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasMore()) {
                    int nextInt = stringCursor.nextInt();
                    CharDecoder decoder = CharDecoder.forCodePoint(nextInt);
                    iArr[i2] = decoder.writeValue(decoder.readValue(nextInt) - (i2 * B ^ A));
                    i2++;
                }
                Object[] objArr = {new String(iArr, 0, i2), ZipEocdReader.transformText("", (short) (IntSource.getInt() ^ 0x73b8), (short) (IntSource.getInt() ^ 0x4c2))};
                return zzajq.zzaz(zzb, StringDecoder.decode("", (short) (RandomSource3.nextInt2() ^ 0xffff8e4d), (short) (RandomSource3.nextInt2() ^ 0xffff9cd9)), objArr);
            case 3:
                return new zzjl();
            case 4:
                return new zzjk((zzjt) null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzjl.class) {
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
