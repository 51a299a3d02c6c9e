package com.google.android.gms.internal.amapi;

import integrity.BiasSeed;
import app.integrity.CharDecoder;
import integrity.FieldDecoder;
import app.integrity.KeyTable;
import integrity.LabelDecoder;
import integrity.MaskSeed;
import integrity.OffsetSeed;
import integrity.PadSeed;
import integrity.SaltSeed;
import integrity.ShiftSeed;
import integrity.StepSeed;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import integrity.TextDecoder;

public final class zzqg extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzqg zzb = new zzqg();
    public int zzf;
    public zzqo zzh;
    public zzqo zzj;
    public zzqo zzl;
    public zzqo zzn;
    public zzqo zzp;
    public zzqo zzr;
    public String zzg = "";
    public String zzi = "";
    public String zzk = "";
    public String zzm = "";
    public String zzo = "";
    public String zzq = "";

    static {
        zzajq.zzaC(zzqg.class, zzb);
    }

    public static void zzA(zzqg message, String value) {
        value.getClass();
        message.zzq = value;
    }

    public static void zzB(zzqg message, zzqo value) {
        value.getClass();
        message.zzr = value;
        message.zzf |= 0x20;
    }

    public static zzqf zza() {
        return (zzqf) zzb.zzan();
    }

    public static zzqg zzb() {
        return zzb;
    }

    public static zzqg zzc() {
        return zzb;
    }

    public static void zzq(zzqg message, String value) {
        value.getClass();
        message.zzg = value;
    }

    public static void zzr(zzqg message, zzqo value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 1;
    }

    public static void zzs(zzqg message, String value) {
        value.getClass();
        message.zzo = value;
    }

    public static void zzt(zzqg message, zzqo value) {
        value.getClass();
        message.zzp = value;
        message.zzf |= 0x10;
    }

    public static void zzu(zzqg message, String value) {
        value.getClass();
        message.zzi = value;
    }

    public static void zzv(zzqg message, zzqo value) {
        value.getClass();
        message.zzj = value;
        message.zzf |= 2;
    }

    public static void zzw(zzqg message, String value) {
        value.getClass();
        message.zzk = value;
    }

    public static void zzx(zzqg message, zzqo value) {
        value.getClass();
        message.zzl = value;
        message.zzf |= 4;
    }

    public static void zzy(zzqg message, String value) {
        value.getClass();
        message.zzm = value;
    }

    public static void zzz(zzqg message, zzqo value) {
        value.getClass();
        message.zzn = value;
        message.zzf |= 8;
    }

    public final boolean zzC() {
        return (this.zzf & 1) != 0;
    }

    public final boolean zzD() {
        return (this.zzf & 0x10) != 0;
    }

    public final boolean zzE() {
        return (this.zzf & 2) != 0;
    }

    public final boolean zzF() {
        return (this.zzf & 4) != 0;
    }

    public final boolean zzG() {
        return (this.zzf & 8) != 0;
    }

    public final boolean zzH() {
        return (this.zzf & 0x20) != 0;
    }

    public final zzqo zzd() {
        zzqo value = this.zzh;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zze() {
        zzqo value = this.zzp;
        return value == null ? zzqo.zzc() : value;
    }

    // Dispatches the message's runtime operations by operation id.
    @Override
    public final Object zzf(int method, Object input, Object extra) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3: {
                // Field names and layout are decoded at runtime.
                String first = TextDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffd335), (short) (MaskSeed.value() ^ 0xffffa25d));
                String second = LabelDecoder.decode("", (short) (PadSeed.value() ^ 0x2667), (short) (PadSeed.value() ^ 0x1f41));
                short thirdKey = (short) (StepSeed.value() ^ 0x816);
                short thirdStep = (short) (StepSeed.value() ^ 0x2261);
                int[] thirdCodes = new int["".length()];
                StringCursor thirdCursor = new StringCursor("");
                int thirdLength = 0;
                while (thirdCursor.hasNext()) {
                    int codePoint = thirdCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    thirdCodes[thirdLength] = decoder.fromCode(decoder.toCode(codePoint) - (KeyTable.KEYS[thirdLength % KeyTable.KEYS.length] ^ thirdLength * thirdStep + thirdKey));
                    thirdLength++;
                }
                String third = new String(thirdCodes, 0, thirdLength);
                short fourthKey = (short) (SaltSeed.value() ^ 0xffffc4cb);
                int[] fourthCodes = new int["".length()];
                StringCursor fourthCursor = new StringCursor("");
                int fourthLength = 0;
                while (fourthCursor.hasNext()) {
                    int codePoint = fourthCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    fourthCodes[fourthLength] = decoder.fromCode(decoder.toCode(codePoint) - (fourthKey + fourthLength));
                    fourthLength++;
                }
                String fourth = new String(fourthCodes, 0, fourthLength);
                String fifth = StringDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffc03e), (short) (MaskSeed.value() ^ 0xfffffe1d));
                String sixth = FieldDecoder.decodeWithKey("", (short) (MaskSeed.value() ^ 0xffffeab2));
                short seventhKey = (short) (SaltSeed.value() ^ 0xfffffe15);
                int[] seventhCodes = new int["".length()];
                StringCursor seventhCursor = new StringCursor("");
                int seventhLength = 0;
                while (seventhCursor.hasNext()) {
                    int codePoint = seventhCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    seventhCodes[seventhLength] = decoder.fromCode(decoder.toCode(codePoint) - (seventhKey ^ seventhLength));
                    seventhLength++;
                }
                String seventh = new String(seventhCodes, 0, seventhLength);
                short eighthKey = (short) (SaltSeed.value() ^ 0xffffb88a);
                short eighthStep = (short) (SaltSeed.value() ^ 0xffffc0c7);
                int[] eighthCodes = new int["".length()];
                StringCursor eighthCursor = new StringCursor("");
                int eighthLength = 0;
                while (eighthCursor.hasNext()) {
                    int codePoint = eighthCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int code = decoder.toCode(codePoint);
                    eighthCodes[eighthLength] = decoder.fromCode((KeyTable.KEYS[eighthLength % KeyTable.KEYS.length] ^ eighthKey + eighthKey + eighthLength * eighthStep) + code);
                    eighthLength++;
                }
                String eighth = new String(eighthCodes, 0, eighthLength);
                String ninth = KeyTable.decodeRotated("", (short) (OffsetSeed.value() ^ 0xffffd050));
                short tenthKey = (short) (BiasSeed.value() ^ 0x34bc);
                int[] tenthCodes = new int["".length()];
                StringCursor tenthCursor = new StringCursor("");
                int tenthLength = 0;
                while (tenthCursor.hasNext()) {
                    int codePoint = tenthCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    tenthCodes[tenthLength] = decoder.fromCode(tenthKey + tenthKey + tenthLength + decoder.toCode(codePoint));
                    tenthLength++;
                }
                String tenth = new String(tenthCodes, 0, tenthLength);
                short eleventhKey = (short) (MaskSeed.value() ^ 0xffffa89b);
                int[] eleventhCodes = new int["".length()];
                StringCursor eleventhCursor = new StringCursor("");
                int eleventhLength = 0;
                while (eleventhCursor.hasNext()) {
                    int codePoint = eleventhCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    eleventhCodes[eleventhLength] = decoder.fromCode(decoder.toCode(codePoint) - (KeyTable.KEYS[eleventhLength % KeyTable.KEYS.length] ^ eleventhKey + eleventhLength));
                    eleventhLength++;
                }
                Object[] objects = new Object[13];
                objects[0] = first;
                objects[1] = second;
                objects[2] = third;
                objects[3] = fourth;
                objects[4] = fifth;
                objects[5] = sixth;
                String eleventh = new String(eleventhCodes, 0, eleventhLength);
                String twelfth = FieldDecoder.decodeWithKeys("", (short) (ShiftSeed.value() ^ 0x4de3), (short) (ShiftSeed.value() ^ 0x4668));
                String thirteenth = KeyTable.decodeXored("", (short) (SaltSeed.value() ^ 0xffffb14c));
                objects[6] = seventh;
                objects[7] = eighth;
                objects[8] = ninth;
                objects[9] = tenth;
                objects[10] = eleventh;
                objects[11] = twelfth;
                objects[12] = thirteenth;
                zzqg defaultInstance = zzb;
                short infoKey = (short) (SaltSeed.value() ^ 0xffffa730);
                int[] infoCodes = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int codePoint = infoCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int code = decoder.toCode(codePoint);
                    infoCodes[infoLength] = decoder.fromCode((KeyTable.KEYS[infoLength % KeyTable.KEYS.length] ^ infoKey + infoKey + infoLength) + code);
                    infoLength++;
                }
                return zzajq.zzaz(defaultInstance, new String(infoCodes, 0, infoLength), objects);
            }
            case 4:
                return new zzqg();
            case 5:
                return new zzqf(null);
            case 6:
                return zzb;
            case 7: {
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzqg.class) {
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

    public final zzqo zzg() {
        zzqo value = this.zzj;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzh() {
        zzqo value = this.zzl;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzi() {
        zzqo value = this.zzn;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzj() {
        zzqo value = this.zzr;
        return value == null ? zzqo.zzc() : value;
    }

    public final String zzk() {
        return this.zzg;
    }

    public final String zzl() {
        return this.zzo;
    }

    public final String zzm() {
        return this.zzi;
    }

    public final String zzn() {
        return this.zzk;
    }

    public final String zzo() {
        return this.zzm;
    }

    public final String zzp() {
        return this.zzq;
    }
}
