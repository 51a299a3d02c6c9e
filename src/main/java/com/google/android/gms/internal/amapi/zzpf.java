package com.google.android.gms.internal.amapi;

import java.util.List;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.MaskSource;
import integrity.RandomSource2;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;
import integrity.TextUnmasker;
import app.integrity.ZipEocdReader;

public final class zzpf extends zzajq implements zzakx {
    public int zzf;
    public zzajx zzi;
    public zzop zzh;
    public zzop zzj;
    public int zzg;

    public static final zzpf zzb;
    public static volatile zzald zze;

    static {
        zzb = new zzpf();
        zzajq.zzaC(zzpf.class, zzb);
    }

    public static zzoz zzc() {
        return (zzoz) zzb.zzan();
    }

    public static zzpf zze() {
        return zzb;
    }

    public static void zzh(zzpf message, zzpe value) {
        value.getClass();
        zzajx result = message.zzi;
        if (!result.zzc()) {
            result = zzajq.zzaw(result);
            message.zzi = result;
        }
        result.add(value);
    }

    public static void zzi(zzpf message, zzpa value) {
        message.zzg = value.zza();
    }

    public static void zzj(zzpf message, zzop value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 1;
    }

    public static void zzk(zzpf message, zzop value) {
        value.getClass();
        message.zzj = value;
        message.zzf |= 2;
    }

    public zzpf() {
        this.zzi = zzajq.zzav();
    }

    public final zzop zza() {
        zzop result = this.zzh;
        if (result == null) {
            result = zzop.zzc();
        }
        return result;
    }

    public final zzop zzb() {
        zzop result = this.zzj;
        if (result == null) {
            result = zzop.zzc();
        }
        return result;
    }

    public final zzpa zzd() {
        zzpa result;
        switch (this.zzg) {
            case 0:
                result = zzpa.zza;
                break;
            case 1:
                result = zzpa.zzb;
                break;
            case 2:
                result = zzpa.zzc;
                break;
            case 3:
                result = zzpa.zzd;
                break;
            case 4:
                result = zzpa.zze;
                break;
            case 5:
                result = zzpa.zzf;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? zzpa.zzg : result;
    }

    @Override
    public final Object zzf(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Builds the message schema from decoded field names.
                String field1 = ZipEocdReader.transformText("", (short) (KeySource.nextKey() ^ 0x315d), (short) (KeySource.nextKey() ^ 0x573d));
                short key2 = (short) (IntSource.nextInt() ^ 0x7e33);
                short step2 = (short) (IntSource.nextInt() ^ 0x108c);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasMore()) {
                    int codePoint = cursor2.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    chars2[index2] = decoder.charOf(decoder.codeOf(codePoint) - (KeyTable.keys[index2 % KeyTable.keys.length] ^ (index2 * step2 + key2)));
                    index2++;
                }
                String field2 = new String(chars2, 0, index2);
                String field3 = KeyTable.decode("", (short) (RandomSource2.getEntropyInt() ^ 0xffffb899));
                short key4 = (short) (RandomSource2.getEntropyInt() ^ 0xffff954a);
                short offset4 = (short) (RandomSource2.getEntropyInt() ^ 0xfffffb8a);
                int[] chars4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int index4 = 0;
                while (cursor4.hasMore()) {
                    int codePoint = cursor4.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    chars4[index4] = decoder.charOf(key4 + index4 + decoder.codeOf(codePoint) + offset4);
                    index4++;
                }
                Object[] objects = {field1, field2, field3, zzpe.class, new String(chars4, 0, index4),
                        TextUnmasker.unmask("", (short) (RegisterBank.getHashSeed() ^ 0xffffedea))};
                short key5 = (short) (MaskSource.nextMask() ^ 0x40e7);
                int[] chars5 = new int["".length()];
                StringCursor cursor5 = new StringCursor("");
                int index5 = 0;
                while (cursor5.hasMore()) {
                    int codePoint = cursor5.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    chars5[index5] = decoder.charOf(decoder.codeOf(codePoint) - (key5 ^ index5));
                    index5++;
                }
                return zzaz(zzb, new String(chars5, 0, index5), objects);
            case 3:
                return new zzpf();
            case 4:
                return new zzoz(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzpf.class) {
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

    public final List zzg() {
        return this.zzi;
    }

    public final boolean zzl() {
        return (this.zzf & 1) != 0;
    }

    public final boolean zzm() {
        return (this.zzf & 2) != 0;
    }
}
