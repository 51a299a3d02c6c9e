package com.google.android.gms.internal.amapi;

import app.integrity.ApkSignatureUtils;
import app.integrity.CharDecoder;
import integrity.DualKeyDecoder;
import app.integrity.KeyTable;
import integrity.PairDecoder;
import integrity.PrimarySeed;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzbpn extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzbpn zzb = new zzbpn();
    public int zzf;
    public int zzg;
    public int zzh;
    public int zzi;

    public zzbpn() {
    }

    public static zzbpm zzc() {
        return (zzbpm) zzb.zzan();
    }

    public static zzbpn zzd() {
        return zzb;
    }

    public static void zzh(zzbpn config, int value) {
        config.zzf |= 4;
        config.zzi = value;
    }

    public static void zzg(zzbpn config, int value) {
        config.zzf |= 2;
        config.zzh = value;
    }

    public static void zze(zzbpn config, zzbpr mode) {
        config.zzg = mode.zza();
        config.zzf |= 1;
    }

    @Override
    public final Object zzf(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                // Decodes the message info and its objects.
                String first = KeyTable.unmask("", (short) (PrimarySeed.seed() ^ 0xffffd5ef));
                String second = ApkSignatureUtils.decode("", (short) (RegisterBank.seed() ^ 0xfffffcae),
                        (short) (RegisterBank.seed() ^ 0xffff97d0));
                String third = DualKeyDecoder.decode("", (short) (SeededRandom.seed() ^ 0x503a),
                        (short) (SeededRandom.seed() ^ 0x4e88));
                short key = (short) (RegisterBank.seed() ^ 0xffffa435);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codePoints[length] = decoder.encode(key + key + key + length + decoder.decode(codePoint));
                    length++;
                }
                Object[] objects = {first, second, zzbpq.zza, third, new String(codePoints, 0, length)};
                return zzaz(zzb, PairDecoder.decode("", (short) (PrimarySeed.seed() ^ 0xffffa20f),
                        (short) (PrimarySeed.seed() ^ 0xffffc911)), objects);
            case 4:
                return new zzbpn();
            case 5:
                return new zzbpm(null);
            case 6:
                return zzb;
            case 7:
                zzald parser = zze;

                if (parser == null) {
                    synchronized (zzbpn.class) {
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
        zzaC(zzbpn.class, zzb);
    }
}
