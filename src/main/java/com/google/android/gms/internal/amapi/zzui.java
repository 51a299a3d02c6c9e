package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zzui extends zzajq implements zzakx {
    public static final zzui zzb;
    public static volatile zzald zze;
    public Object zzg;
    public int zzf = 0;

    public static zzui zzb() {
        return zzb;
    }

    public static zzui zzc() {
        return zzb;
    }

    public final zzsz zza() {
        if (this.zzf == 1) {
            return (zzsz) this.zzg;
        }
        return zzsz.zzg();
    }

    public final boolean zzd() {
        return this.zzf == 4;
    }

    public final boolean zze() {
        return this.zzf == 1;
    }

    public final boolean zzg() {
        return this.zzf == 9;
    }

    public final boolean zzh() {
        return this.zzf == 5;
    }

    public final boolean zzi() {
        return this.zzf == 7;
    }

    public final boolean zzj() {
        return this.zzf == 8;
    }

    public final boolean zzk() {
        return this.zzf == 6;
    }

    public final boolean zzl() {
        return this.zzf == 10;
    }

    public final boolean zzm() {
        return this.zzf == 2;
    }

    public final boolean zzn() {
        return this.zzf == 3;
    }

    @Override
    public final Object zzf(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[12];
                objects[0] = KeyTable.decodeKey("", (short) (RandomSource.nextInt2() ^ 0xFFFFE9AA));
                objects[1] = KeyTable.decodeName("", (short) (RandomSource2.getEntropyInt() ^ 0xFFFFBDE7));
                objects[2] = zzsz.class;
                objects[3] = zzuf.class;
                objects[4] = zzuh.class;
                objects[5] = zztr.class;
                objects[6] = zztv.class;
                objects[7] = zzub.class;
                objects[8] = zztx.class;
                objects[9] = zztz.class;
                objects[10] = zztt.class;
                objects[11] = zzud.class;

                zzui instance = zzb;
                short seed = (short) (SeedKeyProviderB.nextSeed() ^ 0x1C8C);
                int index = 0;
                StringCursor cursor = new StringCursor("");
                int[] codes = new int["".length()];

                // Decode the obfuscated message info string
                while (cursor.hasMore()) {
                    int code = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCode(code);
                    int decoded = decoder.decode(decoder.offsetOf(code) - (KeyTable.keys[index % KeyTable.keys.length] ^ (seed + index)));
                    codes[index] = decoded;
                    index++;
                }
                String spec = new String(codes, 0, index);
                return zzajq.zzaz(instance, spec, objects);

            case 3:
                return new zzui();
            case 4:
                return new zztp(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzui.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzajm(zzb);
                            zze = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        zzui instance = new zzui();
        zzb = instance;
        zzajq.zzaC(zzui.class, instance);
    }
}
