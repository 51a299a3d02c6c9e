package com.google.android.gms.internal.amapi;

import integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;
import app.integrity.KeyTable;

public final class zzcu extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzcu zzb;
    public Object zzh;
    public int zzg = 0;
    public String zzi = "";
    public zzap zzj;
    public zzap zzk;
    public int zzf;

    public static zzco zze() {
        return (zzco) zzb.zzan();
    }

    public static void zzk(zzcu settings, zzcl keyType) {
        keyType.getClass();
        settings.zzh = keyType;
        settings.zzg = 3;
    }

    public static void zzl(zzcu settings, zzcr params) {
        params.getClass();
        settings.zzh = params;
        settings.zzg = 4;
    }

    public static void zzm(zzcu settings, zzap secondary) {
        secondary.getClass();
        settings.zzk = secondary;
        settings.zzf |= 2;
    }

    public static zzcu zzi() {
        return zzb;
    }

    public static void zzn(zzcu settings, zzcn keyInfo) {
        keyInfo.getClass();
        settings.zzh = keyInfo;
        settings.zzg = 5;
    }

    public static void zzo(zzcu settings, zzct template) {
        template.getClass();
        settings.zzh = template;
        settings.zzg = 2;
    }

    public static void zzp(zzcu settings, String name) {
        name.getClass();
        settings.zzi = name;
    }

    public static void zzq(zzcu settings, zzap primary) {
        primary.getClass();
        settings.zzj = primary;
        settings.zzf |= 1;
    }

    public final zzap zza() {
        zzap byteData = this.zzk;
        return byteData == null ? zzap.zzc() : byteData;
    }

    public final zzap zzb() {
        zzap byteData = this.zzj;
        return byteData == null ? zzap.zzc() : byteData;
    }

    public final zzcl zzc() {
        return this.zzg == 3 ? (zzcl) this.zzh : zzcl.zzd();
    }

    public final zzcn zzd() {
        return this.zzg == 5 ? (zzcn) this.zzh : zzcn.zzc();
    }

    @Override
    public final Object zzf(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                String first = KeyTable.decodeString("", (short) (SeededRandom.nextInt() ^ 0x2aa6));
                String second = SecurityChecks.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffc483), (short) (RandomSource.nextInt() ^ 0xffffa379));
                String third = CertificateUtils.decodeString("", (short) (RandomSource2.getEntropyInt() ^ 0xffffade7));
                // Each character is shifted back by a key mixed with its position.
                short fourthKey = (short) (RegisterBank.getHashSeed() ^ 0xffffccb9);
                int[] fourthCodes = new int["".length()];
                StringCursor fourthCursor = new StringCursor("");
                int fourthLength = 0;
                while (fourthCursor.hasNext()) {
                    int code = fourthCursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(code);
                    fourthCodes[fourthLength] = decoder.valueToChar(decoder.charToValue(code) - (fourthKey ^ fourthLength));
                    fourthLength++;
                }
                String fourth = new String(fourthCodes, 0, fourthLength);
                String ninth = CertificateUtils.decodeString("", (short) (SeedKeyProviderB.getSeed() ^ 0x4e30), (short) (SeedKeyProviderB.getSeed() ^ 0x3152));
                short tenthKey = (short) (SeededRandom.nextInt() ^ 0x65d1);
                int[] tenthCodes = new int["".length()];
                StringCursor tenthCursor = new StringCursor("");
                int tenthLength = 0;
                while (tenthCursor.hasNext()) {
                    int code = tenthCursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(code);
                    tenthCodes[tenthLength] = decoder.valueToChar(tenthKey + tenthLength + decoder.charToValue(code));
                    tenthLength++;
                }
                Object[] objects = {first, second, third, fourth, zzct.class, zzcl.class, zzcr.class, zzcn.class, ninth, new String(tenthCodes, 0, tenthLength)};
                short infoKey = (short) (RandomSource.nextInt() ^ 0xfffff941);
                int[] infoCodes = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int code = infoCursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(code);
                    infoCodes[infoLength] = decoder.valueToChar(infoKey + infoKey + infoLength + decoder.charToValue(code));
                    infoLength++;
                }
                return zzajq.zzaz(zzb, new String(infoCodes, 0, infoLength), objects);
            case 3:
                return new zzcu();
            case 4:
                return new zzco(null);
            case 5:
                return zzb;
            case 6:
                zzald messageParser = zze;
                if (messageParser == null) {
                    synchronized (zzcu.class) {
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

    public final zzcr zzg() {
        return this.zzg == 4 ? (zzcr) this.zzh : zzcr.zzd();
    }

    public final zzct zzh() {
        return this.zzg == 2 ? (zzct) this.zzh : zzct.zzc();
    }

    public final String zzj() {
        return this.zzi;
    }

    public final boolean zzr() {
        return this.zzg == 3;
    }

    public final boolean zzs() {
        return this.zzg == 4;
    }

    public final boolean zzt() {
        return (this.zzf & 2) != 0;
    }

    public final boolean zzu() {
        return this.zzg == 5;
    }

    public final boolean zzv() {
        return this.zzg == 2;
    }

    public final boolean zzw() {
        return (this.zzf & 1) != 0;
    }

    public final int zzx() {
        int i = this.zzg;
        if (i == 0) {
            return 5;
        }
        if (i != 2) {
            return i != 3 ? i != 4 ? i != 5 ? 0 : 4 : 3 : 2;
        }
        return 1;
    }

    static {
        zzcu responseSettings = new zzcu();
        zzb = responseSettings;
        zzajq.zzaC(zzcu.class, responseSettings);
    }
}
