package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import integrity.InfoDecoder;
import app.integrity.KeyTable;
import integrity.PrimarySeed;
import integrity.ShiftSeed;
import integrity.StepSeed;
import app.integrity.StringCursor;

public final class zzqk extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzqk zzb = new zzqk();
    public int zzf;
    public zzalw zzg;

    static {
        zzajq.zzaC(zzqk.class, zzb);
    }

    public static zzqj zza() {
        return (zzqj) zzb.zzan();
    }

    public static zzqk zzb() {
        return zzb;
    }

    public static zzqk zzc() {
        return zzb;
    }

    public static void zze(zzqk message, zzalw timestamp) {
        timestamp.getClass();
        message.zzg = timestamp;
        message.zzf |= 1;
    }

    public final zzalw zzd() {
        zzalw timestamp = this.zzg;
        return timestamp == null ? zzalw.zzh() : timestamp;
    }

    // Dispatches the message's runtime operations by operation id.
    @Override
    public final Object zzf(int method, Object input, Object extra) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3: {
                // Field names and layout are decoded at runtime.
                String first = KeyTable.decodePlain("", (short) (PrimarySeed.value() ^ 0xffffe4e5));
                short secondKey = (short) (StepSeed.value() ^ 0x42c3);
                short secondOffset = (short) (StepSeed.value() ^ 0x61b8);
                int[] secondCodes = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    secondCodes[secondLength] = decoder.fromCode(decoder.toCode(codePoint) - (secondKey + secondLength) + secondOffset);
                    secondLength++;
                }
                Object[] objects = {first, new String(secondCodes, 0, secondLength)};
                return zzajq.zzaz(zzb,
                        InfoDecoder.decode("", (short) (ShiftSeed.value() ^ 0xdf1),
                        (short) (ShiftSeed.value() ^ 0x37c3)), objects);
            }
            case 4:
                return new zzqk();
            case 5:
                return new zzqj(null);
            case 6:
                return zzb;
            case 7: {
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzqk.class) {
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

    public final boolean zzg() {
        return (this.zzf & 1) != 0;
    }
}
