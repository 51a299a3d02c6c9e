package com.google.android.gms.internal.amapi;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import integrity.EntropySource;
import app.integrity.KeyTable;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zzcn extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzcn zzb = new zzcn();
    public int zzf;
    public zzkj zzg;

    static {
        zzajq.zzaC(zzcn.class, zzb);
    }

    public static zzcm zza() {
        return (zzcm) zzb.zzan();
    }

    public static zzcn zzb() {
        return zzb;
    }

    public static zzcn zzc() {
        return zzb;
    }

    public static void zze(zzcn message, zzkj value) {
        value.getClass();
        message.zzg = value;
        message.zzf |= 1;
    }

    public final zzkj zzd() {
        zzkj value = this.zzg;
        return value == null ? zzkj.zzc() : value;
    }

    public final boolean zzg() {
        return (this.zzf & 1) != 0;
    }

    @Override
    public final Object zzf(int i, Object arg0, Object arg1) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                short firstKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x532a);
                short firstStep = (short) (SeedKeyProviderB.nextSeed() ^ 0x3b77);
                int[] firstChars = new int["".length()];
                StringCursor firstCursor = new StringCursor("");
                int firstIndex = 0;
                while (firstCursor.hasNext()) {
                    int codePoint = firstCursor.next();
                    CharDecoder codec = CharDecoder.forCodePoint(codePoint);
                    int value = codec.toIndex(codePoint);
                    firstChars[firstIndex] = codec.fromIndex((KeyTable.TABLE[firstIndex % KeyTable.TABLE.length] ^ firstKey + firstKey + firstIndex * firstStep) + value);
                    firstIndex++;
                }
                String firstPart = new String(firstChars, 0, firstIndex);
                short secondKey = (short) (CertUtils.getIndex() ^ 0xffffb393);
                int[] secondChars = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondIndex = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.next();
                    CharDecoder codec = CharDecoder.forCodePoint(codePoint);
                    secondChars[secondIndex] = codec.fromIndex(secondKey + secondIndex + codec.toIndex(codePoint));
                    secondIndex++;
                }
                Object[] objArr = {firstPart, new String(secondChars, 0, secondIndex)};
                zzcn defaultInstance = zzb;
                short infoKey = (short) (EntropySource.nextValue() ^ 0xffffc5a4);
                int[] infoChars = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoIndex = 0;
                while (infoCursor.hasNext()) {
                    int codePoint = infoCursor.next();
                    CharDecoder codec = CharDecoder.forCodePoint(codePoint);
                    infoChars[infoIndex] = codec.fromIndex(infoKey + infoKey + infoIndex + codec.toIndex(codePoint));
                    infoIndex++;
                }
                return zzajq.zzaz(defaultInstance, new String(infoChars, 0, infoIndex), objArr);
            } else if (i2 == 3) {
                return new zzcn();
            } else {
                if (i2 == 4) {
                    return new zzcm(null);
                }
                if (i2 == 5) {
                    return zzb;
                }
                if (i2 == 6) {
                    zzald messageParser = zze;
                    if (messageParser == null) {
                        synchronized (zzcn.class) {
                            messageParser = zze;
                            if (messageParser == null) {
                                messageParser = new zzajm(zzb);
                                zze = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
            }
        } else {
            return (byte) 1;
        }
        throw null;
    }
}
