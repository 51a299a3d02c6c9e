package com.google.android.gms.internal.amapi;

import app.integrity.CharMapper;
import app.integrity.KeyTable;
import app.integrity.LabelDecoder;
import app.integrity.MaskSource;
import app.integrity.NameDecoder;
import app.integrity.NonceSource;
import app.integrity.OffsetSource;
import app.integrity.RandomSource;
import app.integrity.SaltSource;
import app.integrity.SeedSource;
import app.integrity.ShiftSource;
import app.integrity.StringCursor;
import app.integrity.SymbolDecoder;
import app.integrity.TextCipher;
import app.integrity.TokenDecoder;
import app.integrity.WordDecoder;

public final class zzoh extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzoh zzb = new zzoh();
    public int zzf;
    public zzop zzh;
    public zzop zzj;
    public zzop zzl;
    public zzop zzn;
    public zzop zzp;
    public zzop zzr;
    public String zzg = "";
    public String zzi = "";
    public String zzk = "";
    public String zzm = "";
    public String zzo = "";
    public String zzq = "";

    static {
        zzajq.zzaC(zzoh.class, zzb);
    }

    public static void zzA(zzoh message, String value) {
        value.getClass();
        message.zzq = value;
    }

    public static void zzB(zzoh message, zzop value) {
        value.getClass();
        message.zzr = value;
        message.zzf |= 0x20;
    }

    public static zzog zza() {
        return (zzog) zzb.zzan();
    }

    public static zzoh zzb() {
        return zzb;
    }

    public static zzoh zzc() {
        return zzb;
    }

    public static void zzq(zzoh message, String value) {
        value.getClass();
        message.zzg = value;
    }

    public static void zzr(zzoh message, zzop value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 1;
    }

    public static void zzs(zzoh message, String value) {
        value.getClass();
        message.zzo = value;
    }

    public static void zzt(zzoh message, zzop value) {
        value.getClass();
        message.zzp = value;
        message.zzf |= 0x10;
    }

    public static void zzu(zzoh message, String value) {
        value.getClass();
        message.zzi = value;
    }

    public static void zzv(zzoh message, zzop value) {
        value.getClass();
        message.zzj = value;
        message.zzf |= 2;
    }

    public static void zzw(zzoh message, String value) {
        value.getClass();
        message.zzk = value;
    }

    public static void zzx(zzoh message, zzop value) {
        value.getClass();
        message.zzl = value;
        message.zzf |= 4;
    }

    public static void zzy(zzoh message, String value) {
        value.getClass();
        message.zzm = value;
    }

    public static void zzz(zzoh message, zzop value) {
        value.getClass();
        message.zzn = value;
        message.zzf |= 8;
    }

    public final boolean zzC() {
        return (zzf & 1) != 0;
    }

    public final boolean zzD() {
        return (zzf & 0x10) != 0;
    }

    public final boolean zzE() {
        return (zzf & 2) != 0;
    }

    public final boolean zzF() {
        return (zzf & 4) != 0;
    }

    public final boolean zzG() {
        return (zzf & 8) != 0;
    }

    public final boolean zzH() {
        return (zzf & 0x20) != 0;
    }

    public final zzop zzd() {
        zzop value = this.zzh;
        return value == null ? zzop.zzc() : value;
    }

    public final zzop zze() {
        zzop value = this.zzp;
        return value == null ? zzop.zzc() : value;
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
                            zzald parser = zzoh.zze;
                            if (parser == null) {
                                synchronized (zzoh.class) {
                                    zzald current = zzoh.zze;
                                    if (current == null) {
                                        current = new zzajm(zzb);
                                        zzoh.zze = current;
                                    }
                                    return current;
                                }
                            }
                            return parser;
                        }
                        return zzb;
                    }
                    return new zzog(null);
                }
                return new zzoh();
            }
            String part0 = LabelDecoder.decode("", (short) (OffsetSource.offset() ^ 0x20bc), (short) (OffsetSource.offset() ^ 0x2980));
            String part1 = SymbolDecoder.decodeText("", (short) (OffsetSource.offset() ^ 0x2ec5));
            short mask = (short) (MaskSource.mask() ^ 0xffff8d24);
            short step = (short) (MaskSource.mask() ^ 0xffff838e);
            int[] codes0 = new int["".length()];
            StringCursor cursor0 = new StringCursor("");
            int count0 = 0;
            while (cursor0.hasNext()) {
                int ch = cursor0.next();
                CharMapper mapper = CharMapper.forChar(ch);
                codes0[count0] = mapper.toChar(mapper.toValue(ch) - (count0 * step ^ mask));
                count0++;
            }
            String part2 = new String(codes0, 0, count0);
            String part3 = NameDecoder.decode("", (short) (NonceSource.nonce() ^ 0x398d), (short) (NonceSource.nonce() ^ 0x7c6c));
            String part4 = WordDecoder.decode("", (short) (ShiftSource.shift() ^ 0x520d), (short) (ShiftSource.shift() ^ 0x4870));
            short offset = (short) (MaskSource.mask() ^ 0xfffffb19);
            int[] codes1 = new int["".length()];
            StringCursor cursor1 = new StringCursor("");
            int count1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharMapper mapper = CharMapper.forChar(ch);
                codes1[count1] = mapper.toChar(mapper.toValue(ch) - (offset + count1));
                count1++;
            }
            String part5 = new String(codes1, 0, count1);
            String part6 = TokenDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffff9593), (short) (RandomSource.nextInt() ^ 0xffffeebe));
            String part7 = TextCipher.decodeWord("", (short) (SeedSource.seed() ^ 0xb48));
            short xorKey = (short) (RandomSource.nextInt() ^ 0xffffdb20);
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharMapper mapper = CharMapper.forChar(ch);
                codes2[count2] = mapper.toChar(mapper.toValue(ch) - (xorKey ^ count2));
                count2++;
            }
            String part8 = new String(codes2, 0, count2);
            short base = (short) (SeedSource.seed() ^ 0x2cd8);
            short stride = (short) (SeedSource.seed() ^ 0x3aa0);
            int[] codes3 = new int["".length()];
            StringCursor cursor3 = new StringCursor("");
            int count3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int decoded = mapper.toValue(ch);
                codes3[count3] = mapper.toChar((KeyTable.KEY[count3 % KeyTable.KEY.length] ^ base + base + count3 * stride) + decoded);
                count3++;
            }
            String part9 = new String(codes3, 0, count3);
            String part10 = KeyTable.decode("", (short) (ShiftSource.shift() ^ 0x16cf));
            String part11 = KeyTable.decodeWord("", (short) (SaltSource.salt() ^ 0xffff901b));
            short shift = (short) (MaskSource.mask() ^ 0xfffff600);
            int[] codes4 = new int["".length()];
            StringCursor cursor4 = new StringCursor("");
            int count4 = 0;
            while (cursor4.hasNext()) {
                int ch = cursor4.next();
                CharMapper mapper = CharMapper.forChar(ch);
                codes4[count4] = mapper.toChar(mapper.toValue(ch) - (KeyTable.KEY[count4 % KeyTable.KEY.length] ^ shift + count4));
                count4++;
            }
            Object[] parts = new Object[13];
            parts[0] = part0;
            parts[1] = part1;
            parts[2] = part2;
            parts[3] = part3;
            parts[4] = part4;
            String part12 = new String(codes4, 0, count4);
            parts[5] = part5;
            parts[6] = part6;
            parts[7] = part7;
            parts[8] = part8;
            parts[9] = part9;
            parts[10] = part10;
            parts[11] = part11;
            parts[12] = part12;
            return zzajq.zzaz(zzb,
                    TextCipher.decodeText("",
                    (short) (OffsetSource.offset() ^ 0x5fb9), (short) (OffsetSource.offset() ^ 0x64ba)), parts);
        }
        return (byte) 1;
    }

    public final zzop zzg() {
        zzop value = this.zzj;
        return value == null ? zzop.zzc() : value;
    }

    public final zzop zzh() {
        zzop value = this.zzl;
        return value == null ? zzop.zzc() : value;
    }

    public final zzop zzi() {
        zzop value = this.zzn;
        return value == null ? zzop.zzc() : value;
    }

    public final zzop zzj() {
        zzop value = this.zzr;
        return value == null ? zzop.zzc() : value;
    }

    public final String zzk() {
        return zzg;
    }

    public final String zzl() {
        return zzo;
    }

    public final String zzm() {
        return zzi;
    }

    public final String zzn() {
        return zzk;
    }

    public final String zzo() {
        return zzm;
    }

    public final String zzp() {
        return zzq;
    }
}
