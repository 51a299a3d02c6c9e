package com.google.android.gms.internal.amapi;

import app.integrity.CharMapper;
import app.integrity.MaskSource;
import app.integrity.MiscUtil;
import app.integrity.OffsetSource;
import app.integrity.SeedSource;
import app.integrity.ShiftSource;
import app.integrity.StringCursor;
import app.integrity.SymbolDecoder;
import app.integrity.TextCipher;
import app.integrity.KeyTable;

public final class zzod extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzod zzb = new zzod();
    public int zzf;
    public int zzg;
    public zzop zzh;
    public int zzi;
    public zzop zzj;
    public int zzk;
    public zzop zzl;

    static {
        zzajq.zzaC(zzod.class, zzb);
    }

    public static zznz zza() {
        return (zznz) zzb.zzan();
    }

    public static zzod zze() {
        return zzb;
    }

    public static zzod zzg() {
        return zzb;
    }

    public static void zzk(zzod message, zzoa value) {
        message.zzi = value.zza();
    }

    public static void zzl(zzod message, zzop value) {
        value.getClass();
        message.zzj = value;
        message.zzf |= 2;
    }

    public static void zzm(zzod message, zzob value) {
        message.zzk = value.zza();
    }

    public static void zzn(zzod message, zzop value) {
        value.getClass();
        message.zzl = value;
        message.zzf |= 4;
    }

    public static void zzo(zzod message, zzoc value) {
        message.zzg = value.zza();
    }

    public static void zzp(zzod message, zzop value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 1;
    }

    public final zzoa zzb() {
        zzoa result;
        switch (zzi) {
            case 0:
                result = zzoa.zza;
                break;
            case 1:
                result = zzoa.zzb;
                break;
            case 2:
                result = zzoa.zzc;
                break;
            case 3:
                result = zzoa.zzd;
                break;
            case 4:
                result = zzoa.zze;
                break;
            case 5:
                result = zzoa.zzf;
                break;
            case 6:
                result = zzoa.zzg;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? zzoa.zzh : result;
    }

    public final zzob zzc() {
        int value = this.zzk;
        zzob result;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        result = null;
                    } else {
                        result = zzob.zzd;
                    }
                } else {
                    result = zzob.zzc;
                }
            } else {
                result = zzob.zzb;
            }
        } else {
            result = zzob.zza;
        }
        return result == null ? zzob.zze : result;
    }

    public final zzoc zzd() {
        int value = this.zzg;
        zzoc result;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        if (value != 4) {
                            result = null;
                        } else {
                            result = zzoc.zze;
                        }
                    } else {
                        result = zzoc.zzd;
                    }
                } else {
                    result = zzoc.zzc;
                }
            } else {
                result = zzoc.zzb;
            }
        } else {
            result = zzoc.zza;
        }
        return result == null ? zzoc.zzf : result;
    }

    @Override
    public final Object zzf(int operation, Object arg0, Object arg1) {
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            zzald parser = zzod.zze;
                            if (parser == null) {
                                synchronized (zzod.class) {
                                    zzald current = zzod.zze;
                                    if (current == null) {
                                        current = new zzajm(zzb);
                                        zzod.zze = current;
                                    }
                                    return current;
                                }
                            }
                            return parser;
                        }
                        return zzb;
                    }
                    return new zznz(null);
                }
                return new zzod();
            }
            String part0 = TextCipher.decode("", (short) (MaskSource.mask() ^ 0xffff80c7), (short) (MaskSource.mask() ^ 0xffffa067));
            String part1 = KeyTable.decode("", (short) (SeedSource.seed() ^ 0x6636));
            short firstKey = (short) (OffsetSource.offset() ^ 0x3197);
            int[] codes0 = new int["".length()];
            StringCursor cursor0 = new StringCursor("");
            int count0 = 0;
            while (cursor0.hasNext()) {
                int ch = cursor0.next();
                CharMapper mapper = CharMapper.forChar(ch);
                codes0[count0] = mapper.toChar(firstKey + firstKey + count0 + mapper.toValue(ch));
                count0++;
            }
            String part2 = new String(codes0, 0, count0);
            String part3 = MiscUtil.decode("", (short) (ShiftSource.shift() ^ 0x7c58));
            String part4 = TextCipher.decodeText("", (short) (SeedSource.seed() ^ 0x48e9), (short) (SeedSource.seed() ^ 0x1d8f));
            short secondKey = (short) (OffsetSource.offset() ^ 0x26df);
            int[] codes1 = new int["".length()];
            StringCursor cursor1 = new StringCursor("");
            int count1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharMapper mapper = CharMapper.forChar(ch);
                codes1[count1] = mapper.toChar(mapper.toValue(ch) - (secondKey + secondKey + count1));
                count1++;
            }
            Object[] parts = {part0, part1, part2, part3, part4, new String(codes1, 0, count1),
                    SymbolDecoder.decode("", (short) (SeedSource.seed() ^ 0x17b1))};
            return zzajq.zzaz(zzb,
                    KeyTable.decodeText("",
                    (short) (OffsetSource.offset() ^ 0x1411)), parts);
        }
        return (byte) 1;
    }

    public final zzop zzh() {
        zzop value = this.zzj;
        return value == null ? zzop.zzc() : value;
    }

    public final zzop zzi() {
        zzop value = this.zzl;
        return value == null ? zzop.zzc() : value;
    }

    public final zzop zzj() {
        zzop value = this.zzh;
        return value == null ? zzop.zzc() : value;
    }

    public final boolean zzq() {
        return (zzf & 2) != 0;
    }

    public final boolean zzr() {
        return (zzf & 4) != 0;
    }

    public final boolean zzs() {
        return (zzf & 1) != 0;
    }
}
