package com.google.android.gms.internal.amapi;

import app.integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.StringDecoder;
import app.integrity.StringCursor;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;

public final class zzsg extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzsg zzb = new zzsg();
    public int zzf;
    public zzalw zzh;
    public int zzi;
    public String zzg = "";

    static {
        zzajq.zzaC(zzsg.class, zzb);
    }

    public static zzse zza() {
        return (zzse) zzb.zzan();
    }

    public static zzsg zzc() {
        return zzb;
    }

    public static void zzg(zzsg message, zzalw value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 1;
    }

    public static void zzh(zzsg message, String value) {
        value.getClass();
        message.zzg = value;
    }

    public static void zzi(zzsg message, zzsf kind) {
        message.zzi = kind.zza();
    }

    public final zzsf zzb() {
        zzsf kind;
        switch (zzi) {
            case 0:
                kind = zzsf.zza;
                break;
            case 1:
                kind = zzsf.zzb;
                break;
            case 2:
                kind = zzsf.zzc;
                break;
            case 3:
                kind = zzsf.zzd;
                break;
            case 4:
                kind = zzsf.zze;
                break;
            case 5:
                kind = zzsf.zzf;
                break;
            case 6:
                kind = zzsf.zzg;
                break;
            case 7:
                kind = zzsf.zzh;
                break;
            case 8:
                kind = zzsf.zzi;
                break;
            case 9:
                kind = zzsf.zzj;
                break;
            case 10:
                kind = zzsf.zzk;
                break;
            case 11:
                kind = zzsf.zzl;
                break;
            case 12:
                kind = zzsf.zzm;
                break;
            default:
                kind = null;
                break;
        }
        return kind == null ? zzsf.zzn : kind;
    }

    public final zzalw zzd() {
        zzalw value = this.zzh;
        return value == null ? zzalw.zzh() : value;
    }

    public final String zze() {
        return zzg;
    }

    @Override
    public final Object zzf(int method, Object arg0, Object arg1) {
        int op = method - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op != 6) {
                                throw null;
                            }
                            zzald parser = zzsg.zze;
                            if (parser == null) {
                                synchronized (zzsg.class) {
                                    zzald current = zzsg.zze;
                                    if (current == null) {
                                        current = new zzajm(zzb);
                                        zzsg.zze = current;
                                    }
                                    return current;
                                }
                            }
                            return parser;
                        }
                        return zzb;
                    }
                    return new zzse(null);
                }
                return new zzsg();
            }
            String first = ReflectiveInvoker3.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff9c44), (short) (RandomSource.nextInt() ^ 0xffffc74e));
            short key = (short) (RegisterBank.getHashSeed() ^ 0xffffca6d);
            short step = (short) (RegisterBank.getHashSeed() ^ 0xffffba41);
            // Decode the obfuscated text character by character.
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(codePoint);
                chars[index] = decoder.encode((index * step ^ key) + decoder.decode(codePoint));
                index++;
            }
            String second = new String(chars, 0, index);
            String third = StringDecoder.decode("", (short) (KeySource.getKey() ^ 0x58e5), (short) (KeySource.getKey() ^ 0x2624));
            short shift = (short) (RegisterBank.getHashSeed() ^ 0xffff8936);
            int[] moreChars = new int["".length()];
            StringCursor moreCursor = new StringCursor("");
            int count = 0;
            while (moreCursor.hasNext()) {
                int codePoint = moreCursor.next();
                CharDecoder decoder = CharDecoder.forChar(codePoint);
                moreChars[count] = decoder.encode(decoder.decode(codePoint) - (shift + count));
                count++;
            }
            Object[] objects = {first, second, third, new String(moreChars, 0, count)};
            return zzajq.zzaz(zzb,
                    SecurityChecks.decodeString("", (short) (KeySource.getKey() ^ 0x6046),
                    (short) (KeySource.getKey() ^ 0x4aea)), objects);
        }
        return (byte) 1;
    }

    public final boolean zzj() {
        return (zzf & 1) != 0;
    }
}
