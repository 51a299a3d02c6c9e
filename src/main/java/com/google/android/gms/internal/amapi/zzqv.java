package com.google.android.gms.internal.amapi;

import java.util.List;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public final class zzqv extends zzajq implements zzakx {
    public static volatile zzald zzf;
    public static final zzajv zzb = new zzqq();
    public static final zzqv zze = new zzqv();
    public int zzg;
    public zzqo zzi;
    public int zzj;
    public zzqo zzk;
    public int zzl;
    public zzqo zzm;
    public zzaju zzh = zzajq.zzat();

    static {
        zzajq.zzaC(zzqv.class, zze);
    }

    public static zzqr zzd() {
        return (zzqr) zze.zzan();
    }

    public static zzqv zzh() {
        return zze;
    }

    public static void zzj(zzqv message, zzqs level) {
        level.getClass();
        zzaju levels = message.zzh;
        if (!levels.zzc()) {
            message.zzh = zzajq.zzau(levels);
        }
        message.zzh.zzh(level.zza());
    }

    public static void zzk(zzqv message, zzqo value) {
        value.getClass();
        message.zzi = value;
        message.zzg |= 1;
    }

    public static void zzl(zzqv message, zzqt kind) {
        message.zzl = kind.zza();
    }

    public static void zzm(zzqv message, zzqo value) {
        value.getClass();
        message.zzm = value;
        message.zzg |= 4;
    }

    public static void zzn(zzqv message, zzqu mode) {
        message.zzj = mode.zza();
    }

    public static void zzo(zzqv message, zzqo value) {
        value.getClass();
        message.zzk = value;
        message.zzg |= 2;
    }

    public final zzqo zza() {
        zzqo value = this.zzi;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzb() {
        zzqo value = this.zzm;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzc() {
        zzqo value = this.zzk;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqt zze() {
        zzqt kind;
        int number = this.zzl;
        if (number == 0) {
            kind = zzqt.zza;
        } else if (number == 1) {
            kind = zzqt.zzb;
        } else if (number != 2) {
            kind = null;
        } else {
            kind = zzqt.zzc;
        }
        if (kind == null) {
            return zzqt.zzd;
        }
        return kind;
    }

    @Override
    public final Object zzf(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // message info built from the decoded strings
                short nextInt = (short) (RandomSource.nextInt() ^ 0xfffff21d);
                short nextInt2 = (short) (RandomSource.nextInt() ^ 0xfffffbfb);
                int[] iArr = new int["YV#".length()];
                StringCursor stringCursor = new StringCursor("YV#");
                int i = 0;
                while (stringCursor.hasMore()) {
                    int nextChar = stringCursor.nextChar();
                    CharDecoder forCodePoint = CharDecoder.forCodePoint(nextChar);
                    int offset = forCodePoint.offsetOf(nextChar);
                    iArr[i] = forCodePoint.transform((KeyTable.keys[i % KeyTable.keys.length] ^ nextInt + nextInt + i * nextInt2) + offset);
                    i++;
                }
                String str = new String(iArr, 0, i);
                short entropyInt = (short) (RandomSource2.getEntropyInt() ^ 0xffff82ea);
                int[] iArr2 = new int["FE2".length()];
                StringCursor stringCursor2 = new StringCursor("FE2");
                int i2 = 0;
                while (stringCursor2.hasMore()) {
                    int nextChar2 = stringCursor2.nextChar();
                    CharDecoder forCodePoint2 = CharDecoder.forCodePoint(nextChar2);
                    iArr2[i2] = forCodePoint2.transform(entropyInt + i2 + forCodePoint2.offsetOf(nextChar2));
                    i2++;
                }
                String str2 = new String(iArr2, 0, i2);
                short nextInt3 = (short) (RandomSource3.nextInt2() ^ 0xffffb3e9);
                int[] iArr3 = new int["BA0".length()];
                StringCursor stringCursor3 = new StringCursor("BA0");
                int i3 = 0;
                while (stringCursor3.hasMore()) {
                    int nextChar3 = stringCursor3.nextChar();
                    CharDecoder forCodePoint3 = CharDecoder.forCodePoint(nextChar3);
                    iArr3[i3] = forCodePoint3.transform(nextInt3 + nextInt3 + i3 + forCodePoint3.offsetOf(nextChar3));
                    i3++;
                }
                String str3 = new String(iArr3, 0, i3);
                short nextInt4 = (short) (RandomSource.nextInt() ^ 0xffff9779);
                int[] iArr4 = new int["#Rv".length()];
                StringCursor stringCursor4 = new StringCursor("#Rv");
                int i4 = 0;
                while (stringCursor4.hasMore()) {
                    int nextChar4 = stringCursor4.nextChar();
                    CharDecoder forCodePoint4 = CharDecoder.forCodePoint(nextChar4);
                    iArr4[i4] = forCodePoint4.transform(forCodePoint4.offsetOf(nextChar4) - (KeyTable.keys[i4 % KeyTable.keys.length] ^ nextInt4 + i4));
                    i4++;
                }
                Object[] objects = {str, str2, str3, new String(iArr4, 0, i4),
                        CertificateUtils.decryptStringAlt("JI7", (short) (RandomSource2.getEntropyInt() ^ 0xffffcbf2), (short) (RandomSource2.getEntropyInt() ^ 0xffffc1b1)),
                        KeyTable.decodeWithKey("\u000b\f}", (short) (RandomSource.nextInt() ^ 0xfffffe2d)),
                        FileCacheUtilKt.decodeText("\r5\u001a", (short) (RandomSource.nextInt() ^ 0xffffa4eb))};
                short nextKey = (short) (KeySource.nextKey() ^ 0x25c2);
                int[] iArr5 = new int["%(\u05c3%&\u49ff-\u05c8*\u05ca,X/:2<\u4a08\u3301\u05d3\u4a0c\u33047\u4a10\u3307;".length()];
                StringCursor stringCursor5 = new StringCursor("%(\u05c3%&\u49ff-\u05c8*\u05ca,X/:2<\u4a08\u3301\u05d3\u4a0c\u33047\u4a10\u3307;");
                int i5 = 0;
                while (stringCursor5.hasMore()) {
                    int nextChar5 = stringCursor5.nextChar();
                    CharDecoder forCodePoint5 = CharDecoder.forCodePoint(nextChar5);
                    iArr5[i5] = forCodePoint5.transform(forCodePoint5.offsetOf(nextChar5) - (nextKey + nextKey + nextKey + i5));
                    i5++;
                }
                return zzajq.zzaz(zze, new String(iArr5, 0, i5), objects);
            case 3:
                return new zzqv();
            case 4:
                return new zzqr(null);
            case 5:
                return zze;
            case 6:
                zzald parser = zzf;
                if (parser == null) {
                    synchronized (zzqv.class) {
                        zzald lockedParser = zzf;
                        if (lockedParser == null) {
                            zzajm newParser = new zzajm(zze);
                            zzf = newParser;
                            return newParser;
                        }
                        return lockedParser;
                    }
                }
                return parser;
        }
    }

    public final zzqu zzg() {
        zzqu mode;
        int number = this.zzj;
        if (number == 0) {
            mode = zzqu.zza;
        } else if (number == 1) {
            mode = zzqu.zzb;
        } else if (number == 2) {
            mode = zzqu.zzc;
        } else if (number == 3) {
            mode = zzqu.zzd;
        } else if (number != 4) {
            mode = null;
        } else {
            mode = zzqu.zze;
        }
        if (mode == null) {
            return zzqu.zzf;
        }
        return mode;
    }

    public final List zzi() {
        return new zzajw(this.zzh, zzb);
    }

    public final boolean zzp() {
        return (this.zzg & 1) != 0;
    }

    public final boolean zzq() {
        return (this.zzg & 4) != 0;
    }

    public final boolean zzr() {
        return (this.zzg & 2) != 0;
    }
}
