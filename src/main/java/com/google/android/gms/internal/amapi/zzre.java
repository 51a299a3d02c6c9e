package com.google.android.gms.internal.amapi;

import java.util.List;

import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.KeyTable;

/** Message holding a list of {@link zzrd} entries. */
public final class zzre extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzre zzb = new zzre();
    public int zzf;
    public int zzg;
    public zzqo zzh;
    public zzqo zzj;
    public zzajx zzi = zzajq.zzav();

    static {
        zzajq.zzaC(zzre.class, zzb);
    }

    public static zzqy zzc() {
        return (zzqy) zzb.zzan();
    }

    public static zzre zze() {
        return zzb;
    }

    public static void zzh(zzre message, zzrd entry) {
        entry.getClass();
        zzajx entries = message.zzi;
        if (!entries.zzc()) {
            message.zzi = zzajq.zzaw(entries);
        }
        message.zzi.add(entry);
    }

    public static void zzi(zzre message, zzqz kind) {
        message.zzg = kind.zza();
    }

    public static void zzj(zzre message, zzqo value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 1;
    }

    public static void zzk(zzre message, zzqo value) {
        value.getClass();
        message.zzj = value;
        message.zzf |= 2;
    }

    public final zzqo zza() {
        zzqo value = zzh;
        if (value == null) {
            return zzqo.zzc();
        }
        return value;
    }

    public final zzqo zzb() {
        zzqo value = zzj;
        if (value == null) {
            return zzqo.zzc();
        }
        return value;
    }

    public final zzqz zzd() {
        zzqz kind = null;
        switch (zzg) {
            case 0:
                kind = zzqz.zza;
                break;
            case 1:
                kind = zzqz.zzb;
                break;
            case 2:
                kind = zzqz.zzc;
                break;
            case 3:
                kind = zzqz.zzd;
                break;
            case 4:
                kind = zzqz.zze;
                break;
            case 5:
                kind = zzqz.zzf;
                break;
        }
        if (kind == null) {
            return zzqz.zzg;
        }
        return kind;
    }

    public final List zzg() {
        return zzi;
    }

    public final boolean zzl() {
        return (zzf & 1) != 0;
    }

    public final boolean zzm() {
        return (zzf & 2) != 0;
    }

    @Override
    public final Object zzf(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                String first = KeyTable.decode("", (short) (RandomSource.seed() ^ 0xffffe949));
                String second = MiscUtil.decode("", (short) (KeySource.seed() ^ 0x1d18));
                short thirdKey = (short) (IntSource.seed() ^ 0x7544);
                short thirdStep = (short) (IntSource.seed() ^ 0x6fcd);
                int[] thirdCodes = new int["".length()];
                StringCursor thirdCursor = new StringCursor("");
                int thirdLength = 0;
                while (thirdCursor.hasNext()) {
                    int ch = thirdCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    thirdCodes[thirdLength] = decoder.fromValue(thirdKey + thirdLength + decoder.toValue(ch) - thirdStep);
                    thirdLength++;
                }
                Object[] objects = new Object[] { first, second, new String(thirdCodes, 0, thirdLength), zzrd.class,
                        KeyTable.unmask("", (short) (SeedKeyProviderB.seed() ^ 0x728b)),
                        FileCacheUtilKt.unmask("", (short) (KeySource.seed() ^ 0x343)) };
                return zzajq.zzaz(zzb, KeyTable.unscramble("", (short) (SeedKeyProviderB.seed() ^ 0x1d75)), objects);
            case 3:
                return new zzre();
            case 4:
                return new zzqy(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzre.class) {
                        zzald current = zze;
                        if (current == null) {
                            current = new zzajm(zzb);
                            zze = current;
                        }
                        return current;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
