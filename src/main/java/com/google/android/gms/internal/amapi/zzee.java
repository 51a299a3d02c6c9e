package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zzee extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzee zzb = new zzee();
    public int zzf;
    public Object zzh;
    public zzap zzj;
    public zzap zzk;
    public int zzg = 0;
    public String zzi = "";

    static {
        zzajq.zzaC(zzee.class, zzb);
    }

    public static zzdx zze() {
        return (zzdx) zzb.zzan();
    }

    public static zzee zzj() {
        return zzb;
    }

    public static zzee zzk() {
        return zzb;
    }

    public static void zzm(zzee message, zzdt value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 3;
    }

    public static void zzn(zzee message, zzdw value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 6;
    }

    public static void zzo(zzee message, zzap value) {
        value.getClass();
        message.zzk = value;
        message.zzf |= 2;
    }

    public static void zzp(zzee message, zzdz value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 5;
    }

    public static void zzq(zzee message, zzeb value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 2;
    }

    public static void zzr(zzee message, zzed value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 4;
    }

    public static void zzs(zzee message, String str) {
        str.getClass();
        message.zzi = str;
    }

    public static void zzt(zzee message, zzap value) {
        value.getClass();
        message.zzj = value;
        message.zzf |= 1;
    }

    public final boolean zzA() {
        return (this.zzf & 1) != 0;
    }

    // Maps the stored oneof case to its case number.
    public final int zzB() {
        switch (this.zzg) {
            case 0:
                return 1;
            case 1:
            default:
                return 0;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
        }
    }

    public final zzap zza() {
        zzap value = this.zzk;
        return value == null ? zzap.zzc() : value;
    }

    public final zzap zzb() {
        zzap value = this.zzj;
        return value == null ? zzap.zzc() : value;
    }

    public final zzdt zzc() {
        return this.zzg == 3 ? (zzdt) this.zzh : zzdt.zzd();
    }

    public final zzdw zzd() {
        return this.zzg == 6 ? (zzdw) this.zzh : zzdw.zzd();
    }

    @Override
    public final Object zzf(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2: {
                // Decode the obfuscated field names and message-info string.
                String entry0 = KeyTable.decryptKeyString("", (short) (RandomSource3.nextInt2() ^ 0xffffc0e2));
                short entry1Key = (short) (IntSource.nextValue() ^ 0x2d64);
                int[] entry1Codes = new int["".length()];
                StringCursor entry1Cursor = new StringCursor("");
                int entry1Length = 0;
                while (entry1Cursor.hasNext()) {
                    int codePoint = entry1Cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    entry1Codes[entry1Length] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.keys[entry1Length % KeyTable.keys.length] ^ entry1Key + entry1Length));
                    entry1Length++;
                }
                String entry1 = new String(entry1Codes, 0, entry1Length);
                short entry2KeyA = (short) (SeedKeyProviderB.nextSeed() ^ 0x6a69);
                short entry2KeyB = (short) (SeedKeyProviderB.nextSeed() ^ 0x262a);
                int[] entry2Codes = new int["".length()];
                StringCursor entry2Cursor = new StringCursor("");
                int entry2Length = 0;
                while (entry2Cursor.hasNext()) {
                    int codePoint = entry2Cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    entry2Codes[entry2Length] = decoder.fromValue(entry2KeyA + entry2Length + decoder.toValue(codePoint) - entry2KeyB);
                    entry2Length++;
                }
                String entry2 = new String(entry2Codes, 0, entry2Length);
                short entry3Key = (short) (SeedKeyProviderB.nextSeed() ^ 0xc08);
                int[] entry3Codes = new int["".length()];
                StringCursor entry3Cursor = new StringCursor("");
                int entry3Length = 0;
                while (entry3Cursor.hasNext()) {
                    int codePoint = entry3Cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    entry3Codes[entry3Length] = decoder.fromValue(decoder.toValue(codePoint) - (entry3Key + entry3Key + entry3Length));
                    entry3Length++;
                }
                String entry3 = new String(entry3Codes, 0, entry3Length);
                short entry9Key = (short) (SeededRandom.nextInt3() ^ 0x7382);
                int[] entry9Codes = new int["".length()];
                StringCursor entry9Cursor = new StringCursor("");
                int entry9Length = 0;
                while (entry9Cursor.hasNext()) {
                    int codePoint = entry9Cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int value = decoder.toValue(codePoint);
                    entry9Codes[entry9Length] = decoder.fromValue((KeyTable.keys[entry9Length % KeyTable.keys.length] ^ entry9Key + entry9Key + entry9Length) + value);
                    entry9Length++;
                }
                String entry9 = new String(entry9Codes, 0, entry9Length);
                short entry10Key = (short) (SeedKeyProviderB.nextSeed() ^ 0x72e4);
                int[] entry10Codes = new int["".length()];
                StringCursor entry10Cursor = new StringCursor("");
                int entry10Length = 0;
                while (entry10Cursor.hasNext()) {
                    int codePoint = entry10Cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    entry10Codes[entry10Length] = decoder.fromValue(decoder.toValue(codePoint) - (entry10Key + entry10Key + entry10Key + entry10Length));
                    entry10Length++;
                }
                Object[] objects = new Object[11];
                objects[0] = entry0;
                objects[1] = entry1;
                objects[2] = entry2;
                objects[3] = entry3;
                objects[4] = zzeb.class;
                objects[5] = zzdt.class;
                objects[6] = zzed.class;
                objects[7] = zzdz.class;
                objects[8] = zzdw.class;
                String entry10 = new String(entry10Codes, 0, entry10Length);
                objects[9] = entry9;
                objects[10] = entry10;
                zzee instance = zzb;
                short infoKeyA = (short) (RandomSource2.nextInt() ^ 0xfffff296);
                short infoKeyB = (short) (RandomSource2.nextInt() ^ 0xffff9529);
                int[] infoCodes = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int codePoint = infoCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    infoCodes[infoLength] = decoder.fromValue(decoder.toValue(codePoint) - (infoKeyA + infoLength) + infoKeyB);
                    infoLength++;
                }
                return zzajq.zzaz(instance, new String(infoCodes, 0, infoLength), objects);
            }
            case 3:
                return new zzee();
            case 4:
                return new zzdx(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzee.class) {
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

    public final zzdz zzg() {
        return this.zzg == 5 ? (zzdz) this.zzh : zzdz.zzc();
    }

    public final zzeb zzh() {
        return this.zzg == 2 ? (zzeb) this.zzh : zzeb.zzc();
    }

    public final zzed zzi() {
        return this.zzg == 4 ? (zzed) this.zzh : zzed.zzc();
    }

    public final String zzl() {
        return this.zzi;
    }

    public final boolean zzu() {
        return this.zzg == 3;
    }

    public final boolean zzv() {
        return this.zzg == 6;
    }

    public final boolean zzw() {
        return (this.zzf & 2) != 0;
    }

    public final boolean zzx() {
        return this.zzg == 5;
    }

    public final boolean zzy() {
        return this.zzg == 2;
    }

    public final boolean zzz() {
        return this.zzg == 4;
    }
}
