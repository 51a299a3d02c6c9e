package com.google.android.gms.internal.amapi;

import java.util.List;

import app.integrity.CharCodec;
import app.integrity.DebugStrings;
import app.integrity.KeyTable;
import app.integrity.MaskProvider;
import app.integrity.OffsetProvider;
import app.integrity.PadProvider;
import app.integrity.PairKeyDecoder;
import app.integrity.SaltProvider;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeedSource;
import app.integrity.SeededRandom;
import app.integrity.ShiftDecoder;
import app.integrity.ShiftProvider;
import app.integrity.SingleKeyDecoder;
import app.integrity.StringCursor;
import app.integrity.StringDescrambler;
import app.integrity.StringRestorer;
import app.integrity.StringUnmasker;

public final class zzpx extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzpx zzb;
    public int zzf;
    public zzri zzg;
    public zzqo zzh;
    public zzqg zzi;
    public zzqo zzj;
    public zzqo zzl;
    public zzqw zzm;
    public zzqo zzn;
    public zzqc zzo;
    public zzqo zzp;
    public int zzq;
    public zzqo zzr;
    public int zzs;
    public zzqo zzt;
    public zzqo zzv;
    public int zzw;
    public zzqo zzx;
    public zzpu zzy;
    public zzqo zzz;
    public zzajx zzk = zzajq.zzav();
    public String zzu = "";

    static {
        zzpx defaultInstance = new zzpx();
        zzb = defaultInstance;
        zzajq.zzaC(zzpx.class, defaultInstance);
    }

    public static zzpr zza() {
        return (zzpr) zzb.zzan();
    }

    public static zzpx zzg() {
        return zzb;
    }

    @Override
    public final Object zzf(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The message-info entries are decoded at runtime before being handed to zzaz.
                String entry0 = PairKeyDecoder.decode("", (short) (MaskProvider.mask() ^ 0xffffc3f4),
                        (short) (MaskProvider.mask() ^ 0xffffc13a));
                String entry1 = SingleKeyDecoder.decode("", (short) (SaltProvider.salt() ^ 0x311f));
                String entry2 = StringDescrambler.descramble("", (short) (MaskProvider.mask() ^ 0xfffff4b6), (short) (MaskProvider.mask() ^ 0xffffd9a7));
                short entry3Key = (short) (SeedKeyProviderB.getKey() ^ 0x67be);
                short entry3Step = (short) (SeedKeyProviderB.getKey() ^ 0x4a6e);
                int[] entry3Codes = new int["".length()];
                StringCursor entry3Cursor = new StringCursor("");
                int entry3Length = 0;
                while (entry3Cursor.hasMore()) {
                    int ch = entry3Cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    entry3Codes[entry3Length] = codec.toChar((entry3Length * entry3Step ^ entry3Key) + codec.charValue(ch));
                    entry3Length++;
                }
                String entry3 = new String(entry3Codes, 0, entry3Length);
                String entry5 = ShiftDecoder.reveal("", (short) (SeedSource.seed() ^ 0xffff9adb), (short) (SeedSource.seed() ^ 0xffffca84));
                short entry6Key = (short) (MaskProvider.mask() ^ 0xffffb5a0);
                int[] entry6Codes = new int["".length()];
                StringCursor entry6Cursor = new StringCursor("");
                int entry6Length = 0;
                while (entry6Cursor.hasMore()) {
                    int ch = entry6Cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    entry6Codes[entry6Length] = codec.toChar(codec.charValue(ch) - (entry6Key + entry6Length));
                    entry6Length++;
                }
                String entry6 = new String(entry6Codes, 0, entry6Length);
                short entry7Key = (short) (OffsetProvider.offset() ^ 0xffffb695);
                short entry7Offset = (short) (OffsetProvider.offset() ^ 0xffffa85b);
                int[] entry7Codes = new int["".length()];
                StringCursor entry7Cursor = new StringCursor("");
                int entry7Length = 0;
                while (entry7Cursor.hasMore()) {
                    int ch = entry7Cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    entry7Codes[entry7Length] = codec.toChar(entry7Key + entry7Length + codec.charValue(ch) + entry7Offset);
                    entry7Length++;
                }
                String entry7 = new String(entry7Codes, 0, entry7Length);
                String entry8 = StringUnmasker.unmask("", (short) (SeededRandom.nextInt3() ^ 0x52a2));
                short entry9Key = (short) (SeededRandom.nextInt3() ^ 0x16d5);
                int[] entry9Codes = new int["".length()];
                StringCursor entry9Cursor = new StringCursor("");
                int entry9Length = 0;
                while (entry9Cursor.hasMore()) {
                    int ch = entry9Cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    entry9Codes[entry9Length] = codec.toChar(codec.charValue(ch) - (entry9Key ^ entry9Length));
                    entry9Length++;
                }
                String entry9 = new String(entry9Codes, 0, entry9Length);
                short entry10Key = (short) (SeedSource.seed() ^ 0xffffd447);
                short entry10Step = (short) (SeedSource.seed() ^ 0xffffb072);
                int[] entry10Codes = new int["".length()];
                StringCursor entry10Cursor = new StringCursor("");
                int entry10Length = 0;
                while (entry10Cursor.hasMore()) {
                    int ch = entry10Cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.charValue(ch);
                    entry10Codes[entry10Length] = codec.toChar((KeyTable.KEYS[entry10Length % KeyTable.KEYS.length] ^ entry10Key + entry10Key + entry10Length * entry10Step) + value);
                    entry10Length++;
                }
                String entry10 = new String(entry10Codes, 0, entry10Length);
                String entry11 = KeyTable.decode("", (short) (ShiftProvider.shift() ^ 0xefe));
                String entry12 = KeyTable.unmask("", (short) (SeedSource.seed() ^ 0xffff8412));
                short entry13Key = (short) (SeededRandom.nextInt3() ^ 0x5a98);
                int[] entry13Codes = new int["".length()];
                StringCursor entry13Cursor = new StringCursor("");
                int entry13Length = 0;
                while (entry13Cursor.hasMore()) {
                    int ch = entry13Cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    entry13Codes[entry13Length] = codec.toChar(codec.charValue(ch) - (KeyTable.KEYS[entry13Length % KeyTable.KEYS.length] ^ entry13Key + entry13Length));
                    entry13Length++;
                }
                String entry13 = new String(entry13Codes, 0, entry13Length);
                short entry14Key = (short) (ShiftProvider.shift() ^ 0x19f0);
                short entry14Offset = (short) (ShiftProvider.shift() ^ 0x63c2);
                int[] entry14Codes = new int["".length()];
                StringCursor entry14Cursor = new StringCursor("");
                int entry14Length = 0;
                while (entry14Cursor.hasMore()) {
                    int ch = entry14Cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    entry14Codes[entry14Length] = codec.toChar(entry14Key + entry14Length + codec.charValue(ch) - entry14Offset);
                    entry14Length++;
                }
                String entry14 = new String(entry14Codes, 0, entry14Length);
                short entry15Key = (short) (ShiftProvider.shift() ^ 0x7e42);
                int[] entry15Codes = new int["".length()];
                StringCursor entry15Cursor = new StringCursor("");
                int entry15Length = 0;
                while (entry15Cursor.hasMore()) {
                    int ch = entry15Cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    entry15Codes[entry15Length] = codec.toChar(codec.charValue(ch) - (entry15Key + entry15Key + entry15Length));
                    entry15Length++;
                }
                String entry15 = new String(entry15Codes, 0, entry15Length);
                String entry16 = SingleKeyDecoder.unscramble("", (short) (OffsetProvider.offset() ^ 0xffffc3ef));
                short entry17Key = (short) (ShiftProvider.shift() ^ 0x194e);
                int[] entry17Codes = new int["".length()];
                StringCursor entry17Cursor = new StringCursor("");
                int entry17Length = 0;
                while (entry17Cursor.hasMore()) {
                    int ch = entry17Cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    entry17Codes[entry17Length] = codec.toChar(codec.charValue(ch) - (entry17Key + entry17Key + entry17Key + entry17Length));
                    entry17Length++;
                }
                String entry17 = new String(entry17Codes, 0, entry17Length);
                String entry18 = StringRestorer.restore("", (short) (PadProvider.pad() ^ 0xfffffd46),
                        (short) (PadProvider.pad() ^ 0xffffa938));
                String entry19 = PairKeyDecoder.decode("", (short) (SeedKeyProviderB.getKey() ^ 0x1f96), (short) (SeedKeyProviderB.getKey() ^ 0x12c2));
                String entry20 = SingleKeyDecoder.decode("", (short) (SeedSource.seed() ^ 0xffffd2fc));
                short entry21Key = (short) (SeedKeyProviderB.getKey() ^ 0x4696);
                short entry21Step = (short) (SeedKeyProviderB.getKey() ^ 0x6fe3);
                int[] entry21Codes = new int["".length()];
                StringCursor entry21Cursor = new StringCursor("");
                int entry21Length = 0;
                while (entry21Cursor.hasMore()) {
                    int ch = entry21Cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    entry21Codes[entry21Length] = codec.toChar(codec.charValue(ch) - (entry21Length * entry21Step ^ entry21Key));
                    entry21Length++;
                }
                Object[] objArr = new Object[22];
                objArr[0] = entry0;
                objArr[1] = entry1;
                objArr[2] = entry2;
                String entry21 = new String(entry21Codes, 0, entry21Length);
                objArr[3] = entry3;
                objArr[4] = zzpq.class;
                objArr[5] = entry5;
                objArr[6] = entry6;
                objArr[7] = entry7;
                objArr[8] = entry8;
                objArr[9] = entry9;
                objArr[10] = entry10;
                objArr[11] = entry11;
                objArr[12] = entry12;
                objArr[13] = entry13;
                objArr[14] = entry14;
                objArr[15] = entry15;
                objArr[16] = entry16;
                objArr[17] = entry17;
                objArr[18] = entry18;
                objArr[19] = entry19;
                objArr[20] = entry20;
                objArr[21] = entry21;
                return zzajq.zzaz(zzb, DebugStrings.transformText("", (short) (SeedKeyProviderB.getKey() ^ 0x2944), (short) (SeedKeyProviderB.getKey() ^ 0x330c)), objArr);
            case 3:
                return new zzpx();
            case 4:
                return new zzpr(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zze;
                if (messageParser != null) {
                    return messageParser;
                }
                synchronized (zzpx.class) {
                    messageParser = zze;
                    if (messageParser == null) {
                        messageParser = new zzajm(zzb);
                        zze = messageParser;
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public static zzpx zzh() {
        return zzb;
    }

    public static void zzA(zzpx message, zzqc value) {
        value.getClass();
        message.zzo = value;
        message.zzf |= 0x80;
    }

    public static void zzB(zzpx message, zzqo value) {
        value.getClass();
        message.zzp = value;
        message.zzf |= 0x100;
    }

    public static void zzC(zzpx message, zzqg value) {
        value.getClass();
        message.zzi = value;
        message.zzf |= 4;
    }

    public static void zzD(zzpx message, zzqo value) {
        value.getClass();
        message.zzj = value;
        message.zzf |= 8;
    }

    public static void zzE(zzpx message, String value) {
        value.getClass();
        message.zzu = value;
    }

    public static void zzF(zzpx message, zzqo value) {
        value.getClass();
        message.zzv = value;
        message.zzf |= 0x800;
    }

    public static void zzG(zzpx message, zzps value) {
        message.zzs = value.zza();
    }

    public static void zzH(zzpx message, zzqo value) {
        value.getClass();
        message.zzt = value;
        message.zzf |= 0x400;
    }

    public static void zzI(zzpx message, zzpu value) {
        value.getClass();
        message.zzy = value;
        message.zzf |= 0x2000;
    }

    public static void zzJ(zzpx message, zzqo value) {
        value.getClass();
        message.zzz = value;
        message.zzf |= 0x4000;
    }

    public static void zzK(zzpx message, zzqw value) {
        value.getClass();
        message.zzm = value;
        message.zzf |= 0x20;
    }

    public static void zzL(zzpx message, zzqo value) {
        value.getClass();
        message.zzn = value;
        message.zzf |= 0x40;
    }

    public static void zzM(zzpx message, zzpv value) {
        message.zzq = value.zza();
    }

    public static void zzN(zzpx message, zzqo value) {
        value.getClass();
        message.zzr = value;
        message.zzf |= 0x200;
    }

    public static void zzO(zzpx message, zzri value) {
        value.getClass();
        message.zzg = value;
        message.zzf |= 1;
    }

    public static void zzP(zzpx message, zzqo value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 2;
    }

    public static void zzQ(zzpx message, zzpw value) {
        message.zzw = value.zza();
    }

    public static void zzR(zzpx message, zzqo value) {
        value.getClass();
        message.zzx = value;
        message.zzf |= 0x1000;
    }

    public static void zzy(zzpx message, zzpq item) {
        item.getClass();
        zzajx list = message.zzk;
        if (!list.zzc()) {
            message.zzk = zzajq.zzaw(list);
        }
        message.zzk.add(item);
    }

    public static void zzz(zzpx message, zzqo value) {
        value.getClass();
        message.zzl = value;
        message.zzf |= 0x10;
    }

    public final boolean zzS() {
        return (this.zzf & 0x10) != 0;
    }

    public final boolean zzT() {
        return (this.zzf & 0x80) != 0;
    }

    public final boolean zzU() {
        return (this.zzf & 0x100) != 0;
    }

    public final boolean zzV() {
        return (this.zzf & 4) != 0;
    }

    public final boolean zzW() {
        return (this.zzf & 8) != 0;
    }

    public final boolean zzX() {
        return (this.zzf & 0x800) != 0;
    }

    public final boolean zzY() {
        return (this.zzf & 0x400) != 0;
    }

    public final boolean zzZ() {
        return (this.zzf & 0x2000) != 0;
    }

    public final boolean zzaa() {
        return (this.zzf & 0x4000) != 0;
    }

    public final boolean zzab() {
        return (this.zzf & 0x20) != 0;
    }

    public final boolean zzac() {
        return (this.zzf & 0x40) != 0;
    }

    public final boolean zzad() {
        return (this.zzf & 0x200) != 0;
    }

    public final boolean zzae() {
        return (this.zzf & 1) != 0;
    }

    public final boolean zzaf() {
        return (this.zzf & 2) != 0;
    }

    public final boolean zzag() {
        return (this.zzf & 0x1000) != 0;
    }

    public final zzps zzb() {
        zzps kind;
        switch (this.zzs) {
            case 0:
                kind = zzps.zza;
                break;
            case 1:
                kind = zzps.zzb;
                break;
            case 2:
                kind = zzps.zzc;
                break;
            case 3:
                kind = zzps.zzd;
                break;
            default:
                kind = null;
        }
        return kind == null ? zzps.zze : kind;
    }

    public final zzpu zzc() {
        zzpu value = this.zzy;
        return value == null ? zzpu.zzc() : value;
    }

    public final zzpv zzd() {
        zzpv mode;
        switch (this.zzq) {
            case 0:
                mode = zzpv.zza;
                break;
            case 1:
                mode = zzpv.zzb;
                break;
            case 2:
                mode = zzpv.zzc;
                break;
            default:
                mode = null;
        }
        return mode == null ? zzpv.zzd : mode;
    }

    public final zzpw zze() {
        zzpw level;
        switch (this.zzw) {
            case 0:
                level = zzpw.zza;
                break;
            case 1:
                level = zzpw.zzb;
                break;
            case 2:
                level = zzpw.zzc;
                break;
            default:
                level = null;
        }
        return level == null ? zzpw.zzd : level;
    }

    public final zzqc zzi() {
        zzqc value = this.zzo;
        return value == null ? zzqc.zzg() : value;
    }

    public final zzqg zzj() {
        zzqg value = this.zzi;
        return value == null ? zzqg.zzc() : value;
    }

    public final zzqo zzk() {
        zzqo value = this.zzl;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzl() {
        zzqo value = this.zzp;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzm() {
        zzqo value = this.zzj;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzn() {
        zzqo value = this.zzv;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzo() {
        zzqo value = this.zzt;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzp() {
        zzqo value = this.zzz;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzq() {
        zzqo value = this.zzn;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzr() {
        zzqo value = this.zzr;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzs() {
        zzqo value = this.zzh;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzt() {
        zzqo value = this.zzx;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqw zzu() {
        zzqw value = this.zzm;
        return value == null ? zzqw.zzd() : value;
    }

    public final zzri zzv() {
        zzri value = this.zzg;
        return value == null ? zzri.zzo() : value;
    }

    public final String zzw() {
        return this.zzu;
    }

    public final List zzx() {
        return this.zzk;
    }
}
