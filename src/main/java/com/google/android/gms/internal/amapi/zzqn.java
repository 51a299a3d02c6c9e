package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import integrity.MaskSeed;
import integrity.NameDecoder;
import integrity.PadSeed;
import integrity.PrimarySeed;
import integrity.ShiftSeed;
import integrity.StepSeed;
import app.integrity.StringCursor;

public final class zzqn extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzqn zzb = new zzqn();
    public Object zzg;
    public int zzh;
    public int zzi;
    public int zzf = 0;

    static {
        zzajq.zzaC(zzqn.class, zzb);
    }

    public static zzqi zza() {
        return (zzqi) zzb.zzan();
    }

    public static zzqn zze() {
        return zzb;
    }

    public static void zzg(zzqn message, zzqk value) {
        value.getClass();
        message.zzg = value;
        message.zzf = 3;
    }

    public static void zzh(zzqn message, zzql kind) {
        message.zzi = kind.zza();
    }

    public static void zzi(zzqn message, zzqm type) {
        message.zzh = type.zza();
    }

    public final zzqk zzb() {
        if (this.zzf == 3) {
            return (zzqk) this.zzg;
        }
        return zzqk.zzc();
    }

    public final zzql zzc() {
        zzql kind;
        int value = this.zzi;
        if (value == 0) {
            kind = zzql.zza;
        } else if (value == 1) {
            kind = zzql.zzb;
        } else if (value != 2) {
            kind = null;
        } else {
            kind = zzql.zzc;
        }
        if (kind == null) {
            return zzql.zzd;
        }
        return kind;
    }

    public final zzqm zzd() {
        zzqm type;
        int value = this.zzh;
        if (value == 0) {
            type = zzqm.zza;
        } else if (value == 1) {
            type = zzqm.zzb;
        } else if (value == 2) {
            type = zzqm.zzc;
        } else if (value == 3) {
            type = zzqm.zzd;
        } else if (value == 4) {
            type = zzqm.zze;
        } else if (value != 5) {
            type = null;
        } else {
            type = zzqm.zzf;
        }
        if (type == null) {
            return zzqm.zzg;
        }
        return type;
    }

    // Dispatches the message's runtime operations by operation id.
    @Override
    public final Object zzf(int method, Object input, Object extra) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3: {
                // Field names and layout are decoded at runtime.
                short firstKey = (short) (ShiftSeed.value() ^ 0x11f6);
                int[] firstCodes = new int["".length()];
                StringCursor firstCursor = new StringCursor("");
                int firstLength = 0;
                while (firstCursor.hasNext()) {
                    int codePoint = firstCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    firstCodes[firstLength] = decoder.fromCode(decoder.toCode(codePoint) - (firstKey + firstKey + firstLength));
                    firstLength++;
                }
                String first = new String(firstCodes, 0, firstLength);
                short secondKey = (short) (PrimarySeed.value() ^ 0xffffedd2);
                int[] secondCodes = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int code = decoder.toCode(codePoint);
                    secondCodes[secondLength] = decoder.fromCode((KeyTable.KEYS[secondLength % KeyTable.KEYS.length] ^ secondKey + secondKey + secondLength) + code);
                    secondLength++;
                }
                Object[] objects = {first, new String(secondCodes, 0, secondLength), KeyTable.decodePlain("", (short) (MaskSeed.value() ^ 0xfffffb6b)),
                        NameDecoder.decode("", (short) (PadSeed.value() ^ 0x2947), (short) (PadSeed.value() ^ 0x6c11)),
                        zzqk.class};
                zzqn defaultInstance = zzb;
                short infoKey = (short) (StepSeed.value() ^ 0x6ee3);
                short infoOffset = (short) (StepSeed.value() ^ 0x3142);
                int[] infoCodes = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int codePoint = infoCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    infoCodes[infoLength] = decoder.fromCode(decoder.toCode(codePoint) - (infoKey + infoLength) - infoOffset);
                    infoLength++;
                }
                return zzajq.zzaz(defaultInstance, new String(infoCodes, 0, infoLength), objects);
            }
            case 4:
                return new zzqn();
            case 5:
                return new zzqi(null);
            case 6:
                return zzb;
            case 7: {
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzqn.class) {
                        zzald current = zze;
                        if (current == null) {
                            current = new zzajm(zzb);
                            zze = current;
                        }
                        return current;
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public final boolean zzj() {
        return this.zzf == 3;
    }

    public final int zzk() {
        int valueCase = this.zzf;
        if (valueCase != 0) {
            if (valueCase != 3) {
                return 0;
            }
            return 4;
        }
        return 1;
    }
}
