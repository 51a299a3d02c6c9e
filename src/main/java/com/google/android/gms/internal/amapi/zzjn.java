package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zzjn extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzjn zzb = new zzjn();
    public int zzf;
    public zzhy zzg;

    static {
        zzajq.zzaC(zzjn.class, zzb);
    }

    public static zzjm zzb() {
        return (zzjm) zzb.zzan();
    }

    public static zzjn zzc() {
        return zzb;
    }

    public static zzjn zzd() {
        return zzb;
    }

    public static void zze(zzjn keyProto, zzhy configEntryMessage) {
        configEntryMessage.getClass();
        keyProto.zzg = configEntryMessage;
        keyProto.zzf |= 1;
    }

    public final zzhy zza() {
        zzhy configEntryMessage = this.zzg;
        return configEntryMessage == null ? zzhy.zzb() : configEntryMessage;
    }

    // Dispatches on the requested operation; strings are decoded at runtime.
    @Override
    public final Object zzf(int i, Object item, Object item2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                String firstEntry = KeyTable.decodeEntry("", (short) (RandomSource2.getEntropyInt() ^ 0xffffb00f));
                short A = (short) (SeedKeyProviderB.getSeed() ^ 0x4e9b);
                short B = (short) (SeedKeyProviderB.getSeed() ^ 0x18e9);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasMore()) {
                    int nextInt = stringCursor.nextInt();
                    CharDecoder decoder = CharDecoder.forCodePoint(nextInt);
                    iArr[i2] = decoder.writeValue(A + i2 + decoder.readValue(nextInt) + B);
                    i2++;
                }
                Object[] objArr = {firstEntry, new String(iArr, 0, i2)};
                return zzajq.zzaz(zzb, CertificateUtils.decryptStringShort("", (short) (KeySource.getKey() ^ 0x7896)), objArr);
            case 3:
                return new zzjn();
            case 4:
                return new zzjm((zzjt) null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzjn.class) {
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
