package com.google.android.gms.internal.amapi;

import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.KeyTable;

public final class zzpi extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzpi zzb = new zzpi();
    public int zzf;
    public int zzg;
    public zzop zzh;
    public zzalw zzi;
    public zzop zzj;

    static {
        zzajq.zzaC(zzpi.class, zzb);
    }

    public static zzpg zzc() {
        return (zzpg) zzb.zzan();
    }

    public static zzpi zze() {
        return zzb;
    }

    public static zzpi zzg() {
        return zzb;
    }

    public static void zzi(zzpi message, zzalw value) {
        value.getClass();
        message.zzi = value;
        message.zzf |= 0x00000002;
    }

    public static void zzj(zzpi message, zzop value) {
        value.getClass();
        message.zzj = value;
        message.zzf |= 0x00000004;
    }

    public static void zzk(zzpi message, zzph value) {
        message.zzg = value.zza();
    }

    public static void zzl(zzpi message, zzop value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 0x00000001;
    }

    public final zzop zza() {
        zzop value = zzj;
        return value == null ? zzop.zzc() : value;
    }

    public final zzop zzb() {
        zzop value = zzh;
        return value == null ? zzop.zzc() : value;
    }

    public final zzph zzd() {
        zzph value = null;
        switch (zzg) {
            case 0:
                value = zzph.zza;
                break;
            case 1:
                value = zzph.zzb;
                break;
            case 2:
                value = zzph.zzc;
                break;
            case 3:
                value = zzph.zzd;
                break;
            case 4:
                value = zzph.zze;
                break;
        }
        return value == null ? zzph.zzf : value;
    }

    @Override
    public final Object zzf(int method, Object arg, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Builds the message info from encoded parts.
                String part0 = KeyTable.decrypt("", (short) (RegisterBank.seed() ^ 0xffffb4e2));
                short key1 = (short) (SeedKeyProviderB.seed() ^ 0x514d);
                short shift1 = (short) (SeedKeyProviderB.seed() ^ 0x6ac3);
                int[] codes1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int length1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    codes1[length1] = decoder.fromValue(decoder.toValue(ch) - (key1 + length1) + shift1);
                    length1++;
                }
                String part1 = new String(codes1, 0, length1);
                short key2 = (short) (RandomSource3.seed() ^ 0xffffa959);
                short shift2 = (short) (RandomSource3.seed() ^ 0xffffc459);
                int[] codes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int length2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    codes2[length2] = decoder.fromValue(decoder.toValue(ch) - (key2 + length2) - shift2);
                    length2++;
                }
                String part2 = new String(codes2, 0, length2);
                short key3 = (short) (SeedKeyProviderB.seed() ^ 0x1e5f);
                int[] codes3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int length3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    codes3[length3] = decoder.fromValue(key3 + key3 + key3 + length3 + decoder.toValue(ch));
                    length3++;
                }
                Object[] objects = {part0, part1, part2, new String(codes3, 0, length3),
                        ReflectiveInvoker3.decode("", (short) (KeySource.seed() ^ 0x5d8e), (short) (KeySource.seed() ^ 0x2b3d))};
                short infoKey = (short) (RandomSource2.seed() ^ 0xffffab60);
                short infoStep = (short) (RandomSource2.seed() ^ 0xffffba54);
                int[] infoCodes = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int ch = infoCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    infoCodes[infoLength] = decoder.fromValue((infoLength * infoStep ^ infoKey) + decoder.toValue(ch));
                    infoLength++;
                }
                return zzajq.zzaz(zzb, new String(infoCodes, 0, infoLength), objects);
            }
            case 3:
                return new zzpi();
            case 4:
                return new zzpg(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzpi.class) {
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

    public final zzalw zzh() {
        zzalw value = this.zzi;
        return value == null ? zzalw.zzh() : value;
    }

    public final boolean zzm() {
        return (zzf & 0x00000002) != 0;
    }

    public final boolean zzn() {
        return (zzf & 0x00000004) != 0;
    }

    public final boolean zzo() {
        return (zzf & 0x00000001) != 0;
    }
}
