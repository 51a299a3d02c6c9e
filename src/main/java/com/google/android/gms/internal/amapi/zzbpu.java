package com.google.android.gms.internal.amapi;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import integrity.MaskSeed;
import integrity.RandomSource2;
import integrity.SaltSeed;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import integrity.ShortKeyDecoder;
import app.integrity.StringCursor;

public final class zzbpu extends zzajq implements zzakx {
    public static final zzbpu zzb = new zzbpu();
    public static volatile zzald zze;
    public Object zzh;
    public Object zzj;
    public int zzf;
    public int zzk;
    public int zzg = 0;
    public int zzi = 0;

    public zzbpu() {
    }

    public static void zzg(zzbpu envelope, zzbpn config) {
        config.getClass();
        envelope.zzh = config;
        envelope.zzg = 4;
    }

    public static void zzh(zzbpu envelope, zzbpp marker) {
        marker.getClass();
        envelope.zzh = marker;
        envelope.zzg = 2;
    }

    public static void zzi(zzbpu envelope, zzbpt flag) {
        flag.getClass();
        envelope.zzh = flag;
        envelope.zzg = 3;
    }

    public static zzbpj zzc() {
        return (zzbpj) zzb.zzan();
    }

    public static zzbpu zzd() {
        return zzb;
    }

    public static void zze(zzbpu envelope, zzbqv apiLayer) {
        envelope.zzk = apiLayer.zza();
        envelope.zzf |= 1;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                // Decodes the message info and its objects.
                short key = (short) (MaskSeed.seed() ^ 0x746c);
                short offset = (short) (MaskSeed.seed() ^ 0x2da1);
                int[] firstCodePoints = new int["".length()];
                StringCursor firstCursor = new StringCursor("");
                int firstLength = 0;
                while (firstCursor.hasNext()) {
                    int codePoint = firstCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    firstCodePoints[firstLength] = decoder.encode(key + firstLength + decoder.decode(codePoint) + offset);
                    firstLength++;
                }
                String first = new String(firstCodePoints, 0, firstLength);
                String second = CertificateUtils.unmask("", (short) (SeededRandom.seed() ^ 0x2e20));
                short xorKey = (short) (RandomSource2.seed() ^ 0xffffee64);
                int[] thirdCodePoints = new int["".length()];
                StringCursor thirdCursor = new StringCursor("");
                int thirdLength = 0;
                while (thirdCursor.hasNext()) {
                    int codePoint = thirdCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    thirdCodePoints[thirdLength] = decoder.encode(decoder.decode(codePoint) - (xorKey ^ thirdLength));
                    thirdLength++;
                }
                String third = new String(thirdCodePoints, 0, thirdLength);
                String fourth = CertificateUtils.unshift("", (short) (SeedKeyProviderB.seed() ^ 0x628c),
                        (short) (SeedKeyProviderB.seed() ^ 0x405a));
                short shift = (short) (SaltSeed.seed() ^ 0x7b1e);
                int[] fifthCodePoints = new int["".length()];
                StringCursor fifthCursor = new StringCursor("");
                int fifthLength = 0;
                while (fifthCursor.hasNext()) {
                    int codePoint = fifthCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    fifthCodePoints[fifthLength] = decoder.encode(shift + fifthLength + decoder.decode(codePoint));
                    fifthLength++;
                }
                Object[] objects = {first, second, third, fourth, new String(fifthCodePoints, 0, fifthLength),
                        KeyTable.unshift("", (short) (MaskSeed.seed() ^ 0x23d3)),
                        zzbqv.zzb(), zzbpp.class, zzbpt.class, zzbpn.class, zzbpl.class};
                return zzaz(zzb, ShortKeyDecoder.decode("", (short) (SeedKeyProviderB.seed() ^ 0x7b43)), objects);
            case 4:
                return new zzbpu();
            case 5:
                return new zzbpj(null);
            case 6:
                return zzb;
            case 7:
                zzald parser = zze;

                if (parser == null) {
                    synchronized (zzbpu.class) {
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

    static {
        zzaC(zzbpu.class, zzb);
    }
}
