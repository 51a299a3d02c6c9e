package com.google.android.gms.internal.amapi;

import java.util.List;

import integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import integrity.StringDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public final class zzny extends zzajq implements zzakx {

    public static final zzny zzb;
    public static volatile zzald zze;
    public int zzf;
    public int zzq;
    public zzod zzo;
    public int zzw;
    public int zzs;
    public zzajx zzk = zzajq.zzav();
    public zzpj zzg = null;
    public zzop zzh = null;
    public zzop zzj = null;
    public zzop zzl = null;
    public zzoh zzi = null;
    public zzox zzm = null;
    public zzop zzn = null;
    public zzop zzr = null;
    public zzop zzp = null;
    public zzop zzt = null;
    public zzop zzv = null;
    public zznv zzy = null;
    public zzop zzz = null;
    public zzop zzx = null;
    public String zzu = "";

    static {
        zzny instance = new zzny();
        zzb = instance;
        zzajq.zzaC(zzny.class, instance);
    }

    public static zzns zza() {
        return (zzns) zzb.zzan();
    }

    public static void zzB(zzny message, zzoh value) {
        value.getClass();
        message.zzi = value;
        message.zzf |= 4;
    }

    public static void zzC(zzny message, zzop value) {
        value.getClass();
        message.zzj = value;
        message.zzf |= 8;
    }

    public static void zzy(zzny message, zzop value) {
        value.getClass();
        message.zzl = value;
        message.zzf |= 16;
    }

    public static void zzJ(zzny message, zzox value) {
        value.getClass();
        message.zzm = value;
        message.zzf |= 32;
    }

    public static void zzK(zzny message, zzop value) {
        value.getClass();
        message.zzn = value;
        message.zzf |= 64;
    }

    public static void zzM(zzny message, zzop value) {
        value.getClass();
        message.zzr = value;
        message.zzf |= 512;
    }

    public static void zzA(zzny message, zzop value) {
        value.getClass();
        message.zzp = value;
        message.zzf |= 256;
    }

    public static void zzG(zzny message, zzop value) {
        value.getClass();
        message.zzt = value;
        message.zzf |= 1024;
    }

    public static void zzE(zzny message, zzop value) {
        value.getClass();
        message.zzv = value;
        message.zzf |= 2048;
    }

    public static void zzH(zzny message, zznv value) {
        value.getClass();
        message.zzy = value;
        message.zzf |= 8192;
    }

    public static void zzI(zzny message, zzop value) {
        value.getClass();
        message.zzz = value;
        message.zzf |= 16384;
    }

    public static void zzQ(zzny message, zzop value) {
        value.getClass();
        message.zzx = value;
        message.zzf |= 4096;
    }

    public static void zzD(zzny message, String str) {
        str.getClass();
        message.zzu = str;
    }

    public static void zzF(zzny message, zznt value) {
        message.zzs = value.zza();
    }

    public static void zzN(zzny message, zzpj value) {
        value.getClass();
        message.zzg = value;
        message.zzf |= 1;
    }

    public static void zzO(zzny message, zzop value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 2;
    }

    public static void zzz(zzny message, zzod value) {
        value.getClass();
        message.zzo = value;
        message.zzf |= 128;
    }

    public static void zzL(zzny message, zznw value) {
        message.zzq = value.zza();
    }

    public static void zzP(zzny message, zznx value) {
        message.zzw = value.zza();
    }

    public static void zzx(zzny message, zznr value) {
        value.getClass();
        if (!message.zzk.zzc()) {
            message.zzk = zzajq.zzaw(message.zzk);
        }
        message.zzk.add(value);
    }

    public static zzny zzg() {
        return zzb;
    }

    // Dispatches the generated-message operations by their id.
    @Override
    public final Object zzf(int i, Object arg1, Object arg2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[22];
                objArr[0] = FileCacheUtilKt.decode("", (short) (IntSource.seed() ^ 27547));
                short keys = (short) (RegisterBank.seed() ^ (-10736));
                short keys2 = (short) (RegisterBank.seed() ^ (-31177));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharDecoder decoder = CharDecoder.of(code);
                    codes[i2] = decoder.fromValue(decoder.toValue(code) - ((i2 * keys2) ^ keys));
                    i2++;
                }
                objArr[1] = new String(codes, 0, i2);
                short keys3 = (short) (RandomSource2.seed() ^ (-3038));
                short keys4 = (short) (RandomSource2.seed() ^ (-8555));
                int[] codes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int i3 = 0;
                while (cursor2.hasNext()) {
                    int code = cursor2.next();
                    CharDecoder decoder = CharDecoder.of(code);
                    codes2[i3] = decoder.fromValue(((i3 * keys4) ^ keys3) + decoder.toValue(code));
                    i3++;
                }
                objArr[2] = new String(codes2, 0, i3);
                objArr[3] = StringDecoder.decode("", (short) (RandomSource2.seed() ^ (-26715)), (short) (RandomSource2.seed() ^ (-15645)));
                objArr[4] = zznr.class;
                objArr[5] = KeyTable.decode("", (short) (SeedKeyProviderB.seed() ^ 25876));
                objArr[6] = SecurityChecks.decode("", (short) (RandomSource2.seed() ^ (-30796)), (short) (RandomSource2.seed() ^ (-25832)));
                short keys5 = (short) (KeySource.seed() ^ 25959);
                int[] codes3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int i4 = 0;
                while (cursor3.hasNext()) {
                    int code = cursor3.next();
                    CharDecoder decoder = CharDecoder.of(code);
                    codes3[i4] = decoder.fromValue((keys5 ^ i4) + decoder.toValue(code));
                    i4++;
                }
                objArr[7] = new String(codes3, 0, i4);
                short keys6 = (short) (RegisterBank.seed() ^ (-17491));
                int[] codes4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int i5 = 0;
                while (cursor4.hasNext()) {
                    int code = cursor4.next();
                    CharDecoder decoder = CharDecoder.of(code);
                    codes4[i5] = decoder.fromValue(decoder.toValue(code) - (keys6 ^ i5));
                    i5++;
                }
                objArr[8] = new String(codes4, 0, i5);
                objArr[9] = CertificateUtils.decode("", (short) (RandomSource3.seed() ^ (-18757)), (short) (RandomSource3.seed() ^ (-19369)));
                objArr[10] = KeyTable.unmask("", (short) (SeededRandom.seed() ^ 23474));
                short keys7 = (short) (KeySource.seed() ^ 11658);
                int[] codes5 = new int["".length()];
                StringCursor cursor5 = new StringCursor("");
                int i6 = 0;
                while (cursor5.hasNext()) {
                    int code = cursor5.next();
                    CharDecoder decoder = CharDecoder.of(code);
                    codes5[i6] = decoder.fromValue(keys7 + keys7 + i6 + decoder.toValue(code));
                    i6++;
                }
                objArr[11] = new String(codes5, 0, i6);
                short keys8 = (short) (IntSource.seed() ^ 4042);
                int[] codes6 = new int["".length()];
                StringCursor cursor6 = new StringCursor("");
                int i7 = 0;
                while (cursor6.hasNext()) {
                    int code = cursor6.next();
                    CharDecoder decoder = CharDecoder.of(code);
                    codes6[i7] = decoder.fromValue(decoder.toValue(code) - (KeyTable.keys[i7 % KeyTable.keys.length] ^ (keys8 + i7)));
                    i7++;
                }
                objArr[12] = new String(codes6, 0, i7);
                objArr[13] = CertificateUtils.unmask("", (short) (IntSource.seed() ^ 30923), (short) (IntSource.seed() ^ 30021));
                objArr[14] = KeyTable.unscramble("", (short) (IntSource.seed() ^ 29802));
                short keys9 = (short) (KeySource.seed() ^ 15220);
                int[] codes7 = new int["".length()];
                StringCursor cursor7 = new StringCursor("");
                int i8 = 0;
                while (cursor7.hasNext()) {
                    int code = cursor7.next();
                    CharDecoder decoder = CharDecoder.of(code);
                    int value = decoder.toValue(code);
                    codes7[i8] = decoder.fromValue((KeyTable.keys[i8 % KeyTable.keys.length] ^ (keys9 + keys9 + i8)) + value);
                    i8++;
                }
                objArr[15] = new String(codes7, 0, i8);
                short keys10 = (short) (RandomSource2.seed() ^ (-26205));
                int[] codes8 = new int["".length()];
                StringCursor cursor8 = new StringCursor("");
                int i9 = 0;
                while (cursor8.hasNext()) {
                    int code = cursor8.next();
                    CharDecoder decoder = CharDecoder.of(code);
                    codes8[i9] = decoder.fromValue(decoder.toValue(code) - (keys10 + keys10 + keys10 + i9));
                    i9++;
                }
                objArr[16] = new String(codes8, 0, i9);
                short keys11 = (short) (RandomSource3.seed() ^ (-20702));
                short keys12 = (short) (RandomSource3.seed() ^ (-16603));
                int[] codes9 = new int["".length()];
                StringCursor cursor9 = new StringCursor("");
                int i10 = 0;
                while (cursor9.hasNext()) {
                    int code = cursor9.next();
                    CharDecoder decoder = CharDecoder.of(code);
                    codes9[i10] = decoder.fromValue(decoder.toValue(code) - (keys11 + i10) + keys12);
                    i10++;
                }
                objArr[17] = new String(codes9, 0, i10);
                objArr[18] = CertUtils.decode("", (short) (RandomSource.seed() ^ (-8556)), (short) (RandomSource.seed() ^ (-1461)));
                objArr[19] = FileCacheUtilKt.decode("", (short) (RandomSource2.seed() ^ (-27953)));
                objArr[20] = ReflectiveInvoker3.decode("", (short) (SeedKeyProviderB.seed() ^ 25107), (short) (SeedKeyProviderB.seed() ^ 19560));
                objArr[21] = ZipEocdReader.decode("", (short) (RegisterBank.seed() ^ (-15385)), (short) (RegisterBank.seed() ^ (-16025)));
                return zzajq.zzaz(zzb, StringDecoder.decode("", (short) (KeySource.seed() ^ 8107), (short) (KeySource.seed() ^ 26352)), objArr);
            case 3:
                return new zzny();
            case 4:
                return new zzns(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzny.class) {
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

    public final zzpj zzu() {
        zzpj value = this.zzg;
        if (value == null) {
            return zzpj.zzo();
        }
        return value;
    }

    public final zzop zzr() {
        zzop value = this.zzh;
        if (value == null) {
            return zzop.zzc();
        }
        return value;
    }

    public final zzop zzl() {
        zzop value = this.zzj;
        if (value == null) {
            return zzop.zzc();
        }
        return value;
    }

    public final zzop zzj() {
        zzop value = this.zzl;
        if (value == null) {
            return zzop.zzc();
        }
        return value;
    }

    public final zzoh zzi() {
        zzoh value = this.zzi;
        if (value == null) {
            return zzoh.zzc();
        }
        return value;
    }

    public final zzox zzt() {
        zzox value = this.zzm;
        if (value == null) {
            return zzox.zzd();
        }
        return value;
    }

    public final zzop zzp() {
        zzop value = this.zzn;
        if (value == null) {
            return zzop.zzc();
        }
        return value;
    }

    public final zzop zzq() {
        zzop value = this.zzr;
        if (value == null) {
            return zzop.zzc();
        }
        return value;
    }

    public final zzop zzk() {
        zzop value = this.zzp;
        if (value == null) {
            return zzop.zzc();
        }
        return value;
    }

    public final zzop zzn() {
        zzop value = this.zzt;
        if (value == null) {
            return zzop.zzc();
        }
        return value;
    }

    public final zzop zzm() {
        zzop value = this.zzv;
        if (value == null) {
            return zzop.zzc();
        }
        return value;
    }

    public final zznv zzc() {
        zznv value = this.zzy;
        if (value == null) {
            return zznv.zzc();
        }
        return value;
    }

    public final zzop zzo() {
        zzop value = this.zzz;
        if (value == null) {
            return zzop.zzc();
        }
        return value;
    }

    public final zzop zzs() {
        zzop value = this.zzx;
        if (value == null) {
            return zzop.zzc();
        }
        return value;
    }

    public final String zzv() {
        return this.zzu;
    }

    public final zznt zzb() {
        zznt result;
        int i = this.zzs;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        result = null;
                    } else {
                        result = zznt.zzd;
                    }
                } else {
                    result = zznt.zzc;
                }
            } else {
                result = zznt.zzb;
            }
        } else {
            result = zznt.zza;
        }
        return result == null ? zznt.zze : result;
    }

    public final zzod zzh() {
        zzod value = this.zzo;
        if (value == null) {
            return zzod.zzg();
        }
        return value;
    }

    public final zznw zzd() {
        zznw result;
        int i = this.zzq;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    result = null;
                } else {
                    result = zznw.zzc;
                }
            } else {
                result = zznw.zzb;
            }
        } else {
            result = zznw.zza;
        }
        return result == null ? zznw.zzd : result;
    }

    public final zznx zze() {
        zznx result;
        int i = this.zzw;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    result = null;
                } else {
                    result = zznx.zzc;
                }
            } else {
                result = zznx.zzb;
            }
        } else {
            result = zznx.zza;
        }
        return result == null ? zznx.zzd : result;
    }

    public final List zzw() {
        return this.zzk;
    }

    public final boolean zzad() {
        return (this.zzf & 1) != 0;
    }

    public final boolean zzae() {
        return (this.zzf & 2) != 0;
    }

    public final boolean zzV() {
        return (this.zzf & 8) != 0;
    }

    public final boolean zzR() {
        return (this.zzf & 16) != 0;
    }

    public final boolean zzU() {
        return (this.zzf & 4) != 0;
    }

    public final boolean zzaa() {
        return (this.zzf & 32) != 0;
    }

    public final boolean zzab() {
        return (this.zzf & 64) != 0;
    }

    public final boolean zzac() {
        return (this.zzf & 512) != 0;
    }

    public final boolean zzT() {
        return (this.zzf & 256) != 0;
    }

    public final boolean zzX() {
        return (this.zzf & 1024) != 0;
    }

    public final boolean zzW() {
        return (this.zzf & 2048) != 0;
    }

    public final boolean zzY() {
        return (this.zzf & 8192) != 0;
    }

    public final boolean zzZ() {
        return (this.zzf & 16384) != 0;
    }

    public final boolean zzaf() {
        return (this.zzf & 4096) != 0;
    }

    public final boolean zzS() {
        return (this.zzf & 128) != 0;
    }
}
