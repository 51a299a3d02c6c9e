package com.google.android.gms.internal.amapi;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import integrity.KeySource2;
import integrity.LiteralDecoder;
import integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;
import integrity.StringCipher;
import app.integrity.StringCursor;

public final class zzcr extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzcr zzb = new zzcr();
    public int zzi;
    public String zzf = "";
    public String zzg = "";
    public String zzh = "";

    static {
        zzajq.zzaC(zzcr.class, zzb);
    }

    public static zzcq zzb() {
        return (zzcq) zzb.zzan();
    }

    public static zzcr zzc() {
        return zzb;
    }

    public static zzcr zzd() {
        return zzb;
    }

    public static void zzi(zzcr message, zzcp value) {
        message.zzi = value.zza();
    }

    public static void zzj(zzcr message, String str) {
        str.getClass();
        message.zzh = str;
    }

    public static void zzk(zzcr message, String str) {
        str.getClass();
        message.zzf = str;
    }

    public static void zzl(zzcr message, String str) {
        str.getClass();
        message.zzg = str;
    }

    public final zzcp zza() {
        int i = this.zzi;
        zzcp value = i != 0 ? i != 1 ? i != 2 ? null : zzcp.zzc : zzcp.zzb : zzcp.zza;
        return value == null ? zzcp.zzd : value;
    }

    public final String zze() {
        return this.zzh;
    }

    public final String zzg() {
        return this.zzf;
    }

    public final String zzh() {
        return this.zzg;
    }

    @Override
    public final Object zzf(int i, Object arg0, Object arg1) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                String firstPart = LiteralDecoder.decode("", (short) (RandomSource2.getEntropyInt() ^ 0xffffc240),
                        (short) (RandomSource2.getEntropyInt() ^ 0xffffdd06));
                String secondPart = StringCipher.decode("", (short) (RandomSource2.getEntropyInt() ^ 0xffff9ea4),
                        (short) (RandomSource2.getEntropyInt() ^ 0xffffe60c));
                short thirdKey = (short) (KeySource2.nextKey() ^ 0x6e03);
                int[] thirdChars = new int["".length()];
                StringCursor thirdCursor = new StringCursor("");
                int thirdIndex = 0;
                while (thirdCursor.hasNext()) {
                    int codePoint = thirdCursor.next();
                    CharDecoder codec = CharDecoder.forCodePoint(codePoint);
                    thirdChars[thirdIndex] = codec.fromIndex(thirdKey + thirdKey + thirdKey + thirdIndex + codec.toIndex(codePoint));
                    thirdIndex++;
                }
                String thirdPart = new String(thirdChars, 0, thirdIndex);
                short fourthKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x910);
                short fourthStep = (short) (SeedKeyProviderB.nextSeed() ^ 0x65a);
                int[] fourthChars = new int["".length()];
                StringCursor fourthCursor = new StringCursor("");
                int fourthIndex = 0;
                while (fourthCursor.hasNext()) {
                    int codePoint = fourthCursor.next();
                    CharDecoder codec = CharDecoder.forCodePoint(codePoint);
                    fourthChars[fourthIndex] = codec.fromIndex(codec.toIndex(codePoint) - (fourthIndex * fourthStep ^ fourthKey));
                    fourthIndex++;
                }
                Object[] objArr = {firstPart, secondPart, thirdPart, new String(fourthChars, 0, fourthIndex)};
                zzcr defaultInstance = zzb;
                short infoKey = (short) (CertUtils.getIndex() ^ 0xffff88ab);
                short infoStep = (short) (CertUtils.getIndex() ^ 0xffffba1e);
                int[] infoChars = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoIndex = 0;
                while (infoCursor.hasNext()) {
                    int codePoint = infoCursor.next();
                    CharDecoder codec = CharDecoder.forCodePoint(codePoint);
                    infoChars[infoIndex] = codec.fromIndex((infoIndex * infoStep ^ infoKey) + codec.toIndex(codePoint));
                    infoIndex++;
                }
                return zzajq.zzaz(defaultInstance, new String(infoChars, 0, infoIndex), objArr);
            } else if (i2 == 3) {
                return new zzcr();
            } else {
                if (i2 == 4) {
                    return new zzcq(null);
                }
                if (i2 == 5) {
                    return zzb;
                }
                if (i2 == 6) {
                    zzald messageParser = zze;
                    if (messageParser == null) {
                        synchronized (zzcr.class) {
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
