package com.google.android.gms.internal.amapi;

import java.util.List;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.ReflectiveInvoker3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.StringDecoder;

public final class zzpq extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzpq zzb;
    public int zzf;
    public zzqo zzh;
    public zzqo zzj;
    public long zzk;
    public zzqo zzl;
    public zzqo zzn;
    public zzalw zzo;
    public zzqo zzp;
    public zzqo zzr;
    public int zzs;
    public zzqo zzt;
    public String zzg = "";
    public String zzi = "";
    public zzajx zzm = zzajq.zzav();
    public String zzq = "";

    static {
        zzpq defaultInstance = new zzpq();
        zzb = defaultInstance;
        zzajq.zzaC(zzpq.class, defaultInstance);
    }

    public static void zzA(zzpq message, String value) {
        value.getClass();
        message.zzg = value;
    }

    public static void zzB(zzpq message, zzqo value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 1;
    }

    public static void zzC(zzpq message, zzqo value) {
        value.getClass();
        message.zzn = value;
        message.zzf |= 8;
    }

    public static void zzD(zzpq message, String value) {
        value.getClass();
        message.zzi = value;
    }

    public static void zzE(zzpq message, zzqo value) {
        value.getClass();
        message.zzj = value;
        message.zzf |= 2;
    }

    public static zzpp zzc() {
        return (zzpp) zzb.zzan();
    }

    public static zzpq zzd() {
        return zzb;
    }

    public static void zzr(zzpq message, Iterable values) {
        zzajx list = message.zzm;
        if (!list.zzc()) {
            message.zzm = zzajq.zzaw(list);
        }
        zzahx.zzaj(values, message.zzm);
    }

    public static void zzs(zzpq message, zzpo value) {
        message.zzs = value.zza();
    }

    public static void zzt(zzpq message, zzqo value) {
        value.getClass();
        message.zzt = value;
        message.zzf |= 0x80;
    }

    public static void zzu(zzpq message, String value) {
        value.getClass();
        message.zzq = value;
    }

    public static void zzv(zzpq message, zzqo value) {
        value.getClass();
        message.zzr = value;
        message.zzf |= 0x40;
    }

    public static void zzw(zzpq message, zzalw value) {
        value.getClass();
        message.zzo = value;
        message.zzf |= 0x10;
    }

    public static void zzx(zzpq message, zzqo value) {
        value.getClass();
        message.zzp = value;
        message.zzf |= 0x20;
    }

    public static void zzy(zzpq message, long value) {
        message.zzk = value;
    }

    public static void zzz(zzpq message, zzqo value) {
        value.getClass();
        message.zzl = value;
        message.zzf |= 4;
    }

    public final boolean zzF() {
        return (this.zzf & 0x80) != 0;
    }

    public final boolean zzG() {
        return (this.zzf & 0x40) != 0;
    }

    public final boolean zzH() {
        return (this.zzf & 0x10) != 0;
    }

    public final boolean zzI() {
        return (this.zzf & 0x20) != 0;
    }

    public final boolean zzJ() {
        return (this.zzf & 4) != 0;
    }

    public final boolean zzK() {
        return (this.zzf & 1) != 0;
    }

    public final boolean zzL() {
        return (this.zzf & 8) != 0;
    }

    public final boolean zzM() {
        return (this.zzf & 2) != 0;
    }

    public final long zza() {
        return this.zzk;
    }

    public final zzpo zzb() {
        int number = this.zzs;
        zzpo result = number != 0 ? number != 1 ? number != 2 ? number != 3 ? number != 4 ? null : zzpo.zze : zzpo.zzd : zzpo.zzc : zzpo.zzb : zzpo.zza;
        return result == null ? zzpo.zzf : result;
    }

    public final zzqo zze() {
        zzqo value = this.zzt;
        if (value == null) {
            return zzqo.zzc();
        }
        return value;
    }

    // Generated-message operations, selected by ordinal.
    @Override
    public final Object zzf(int methodId, Object firstArg, Object secondArg) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The message-info entries are stored encoded and decoded here.
                String first = ReflectiveInvoker3.decode("", (short) (IntSource.seed() ^ 0x588d), (short) (IntSource.seed() ^ 0x2854));
                short secondKey = (short) (SeededRandom.seed() ^ 0x24e7);
                short secondStep = (short) (SeededRandom.seed() ^ 0x1ed2);
                int[] secondChars = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    secondChars[secondLength] = decoder.encode((secondLength * secondStep ^ secondKey) + decoder.decode(codePoint));
                    secondLength++;
                }
                String second = new String(secondChars, 0, secondLength);
                String third = StringDecoder.decode("", (short) (RandomSource2.seed() ^ 0xffffe48c),
                        (short) (RandomSource2.seed() ^ 0xffffc6bb));
                short fourthKey = (short) (RandomSource.seed() ^ 0xffffbd36);
                int[] fourthChars = new int["".length()];
                StringCursor fourthCursor = new StringCursor("");
                int fourthLength = 0;
                while (fourthCursor.hasNext()) {
                    int codePoint = fourthCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    fourthChars[fourthLength] = decoder.encode(decoder.decode(codePoint) - (fourthKey + fourthLength));
                    fourthLength++;
                }
                String fourth = new String(fourthChars, 0, fourthLength);
                short fifthOffset = (short) (RandomSource3.seed() ^ 0xffff8b2c);
                short fifthExtra = (short) (RandomSource3.seed() ^ 0xffffcc7b);
                int[] fifthChars = new int["".length()];
                StringCursor fifthCursor = new StringCursor("");
                int fifthLength = 0;
                while (fifthCursor.hasNext()) {
                    int codePoint = fifthCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    fifthChars[fifthLength] = decoder.encode(fifthOffset + fifthLength + decoder.decode(codePoint) + fifthExtra);
                    fifthLength++;
                }
                String fifth = new String(fifthChars, 0, fifthLength);
                short sixthKey = (short) (SeedKeyProviderB.seed() ^ 0x67c4);
                int[] sixthChars = new int["".length()];
                StringCursor sixthCursor = new StringCursor("");
                int sixthLength = 0;
                while (sixthCursor.hasNext()) {
                    int codePoint = sixthCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    sixthChars[sixthLength] = decoder.encode((sixthKey ^ sixthLength) + decoder.decode(codePoint));
                    sixthLength++;
                }
                String sixth = new String(sixthChars, 0, sixthLength);
                short seventhKey = (short) (RegisterBank.seed() ^ 0xfffffa40);
                int[] seventhChars = new int["".length()];
                StringCursor seventhCursor = new StringCursor("");
                int seventhLength = 0;
                while (seventhCursor.hasNext()) {
                    int codePoint = seventhCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    seventhChars[seventhLength] = decoder.encode(decoder.decode(codePoint) - (seventhKey ^ seventhLength));
                    seventhLength++;
                }
                String seventh = new String(seventhChars, 0, seventhLength);
                String eighth = CertificateUtils.decode("", (short) (IntSource.seed() ^ 0x72fa), (short) (IntSource.seed() ^ 0x4b51));
                short ninthKey = (short) (SeededRandom.seed() ^ 0x3725);
                int[] ninthChars = new int["".length()];
                StringCursor ninthCursor = new StringCursor("");
                int ninthLength = 0;
                while (ninthCursor.hasNext()) {
                    int codePoint = ninthCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    ninthChars[ninthLength] = decoder.encode(ninthKey + ninthLength + decoder.decode(codePoint));
                    ninthLength++;
                }
                String ninth = new String(ninthChars, 0, ninthLength);
                String tenth = KeyTable.unmask("", (short) (KeySource.seed() ^ 0x18d0));
                short eleventhKey = (short) (RegisterBank.seed() ^ 0xffff94eb);
                int[] eleventhChars = new int["".length()];
                StringCursor eleventhCursor = new StringCursor("");
                int eleventhLength = 0;
                while (eleventhCursor.hasNext()) {
                    int codePoint = eleventhCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    eleventhChars[eleventhLength] = decoder.encode(decoder.decode(codePoint) - (KeyTable.keys[eleventhLength % KeyTable.keys.length] ^ eleventhKey + eleventhLength));
                    eleventhLength++;
                }
                String eleventh = new String(eleventhChars, 0, eleventhLength);
                short twelfthOffset = (short) (SeedKeyProviderB.seed() ^ 0x7a8e);
                short twelfthShift = (short) (SeedKeyProviderB.seed() ^ 0x126c);
                int[] twelfthChars = new int["".length()];
                StringCursor twelfthCursor = new StringCursor("");
                int twelfthLength = 0;
                while (twelfthCursor.hasNext()) {
                    int codePoint = twelfthCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    twelfthChars[twelfthLength] = decoder.encode(twelfthOffset + twelfthLength + decoder.decode(codePoint) - twelfthShift);
                    twelfthLength++;
                }
                String twelfth = new String(twelfthChars, 0, twelfthLength);
                short thirteenthKey = (short) (RandomSource3.seed() ^ 0xffffc734);
                int[] thirteenthChars = new int["".length()];
                StringCursor thirteenthCursor = new StringCursor("");
                int thirteenthLength = 0;
                while (thirteenthCursor.hasNext()) {
                    int codePoint = thirteenthCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    thirteenthChars[thirteenthLength] = decoder.encode(decoder.decode(codePoint) - (thirteenthKey + thirteenthKey + thirteenthLength));
                    thirteenthLength++;
                }
                String thirteenth = new String(thirteenthChars, 0, thirteenthLength);
                short fourteenthKey = (short) (RandomSource3.seed() ^ 0xffff9eae);
                int[] fourteenthChars = new int["".length()];
                StringCursor fourteenthCursor = new StringCursor("");
                int fourteenthLength = 0;
                while (fourteenthCursor.hasNext()) {
                    int codePoint = fourteenthCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int decoded = decoder.decode(codePoint);
                    fourteenthChars[fourteenthLength] = decoder.encode((KeyTable.keys[fourteenthLength % KeyTable.keys.length] ^ fourteenthKey + fourteenthKey + fourteenthLength) + decoded);
                    fourteenthLength++;
                }
                String fourteenth = new String(fourteenthChars, 0, fourteenthLength);
                String fifteenth = KeyTable.unscramble("", (short) (KeySource.seed() ^ 0x37f8));
                return zzajq.zzaz(zzb, ApkSignatureUtils.decode("", (short) (IntSource.seed() ^ 0x3213), (short) (IntSource.seed() ^ 0x48ad)), new Object[]{first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, fifteenth});
            case 3:
                return new zzpq();
            case 4:
                return new zzpp(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zze;
                if (messageParser == null) {
                    synchronized (zzpq.class) {
                        messageParser = zze;
                        if (messageParser == null) {
                            messageParser = new zzajm(zzb);
                            zze = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final zzqo zzg() {
        zzqo value = this.zzr;
        if (value == null) {
            return zzqo.zzc();
        }
        return value;
    }

    public final zzqo zzh() {
        zzqo value = this.zzp;
        if (value == null) {
            return zzqo.zzc();
        }
        return value;
    }

    public final zzqo zzi() {
        zzqo value = this.zzl;
        if (value == null) {
            return zzqo.zzc();
        }
        return value;
    }

    public final zzqo zzj() {
        zzqo value = this.zzh;
        if (value == null) {
            return zzqo.zzc();
        }
        return value;
    }

    public final zzqo zzk() {
        zzqo value = this.zzn;
        if (value == null) {
            return zzqo.zzc();
        }
        return value;
    }

    public final zzqo zzl() {
        zzqo value = this.zzj;
        if (value == null) {
            return zzqo.zzc();
        }
        return value;
    }

    public final zzalw zzm() {
        zzalw value = this.zzo;
        if (value == null) {
            return zzalw.zzh();
        }
        return value;
    }

    public final String zzn() {
        return this.zzq;
    }

    public final String zzo() {
        return this.zzg;
    }

    public final String zzp() {
        return this.zzi;
    }

    public final List zzq() {
        return this.zzm;
    }
}
