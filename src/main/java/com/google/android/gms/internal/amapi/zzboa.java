package com.google.android.gms.internal.amapi;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import decoding.RandomSource;
import decoding.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzboa extends zzajq implements zzakx
{
    public static volatile zzald zze;
    public static final zzboa zzb;
    public int zzf;
    public int zzn;
    public Object zzh;
    public int zzg;
    public int zzm;
    public Object zzj;
    public int zzi;
    public Object zzl;
    public int zzk;

    static {
        final zzboa defaultInstance = new zzboa();
        zzajq.zzaC((Class)zzboa.class, (zzajq)(zzb =  defaultInstance));
    }

    public zzboa() {
        this.zzg = 0;
        this.zzi = 0;
        this.zzk = 0;
    }

    public static zzbnn zzc() {
        return (zzbnn)zzboa.zzb.zzan();
    }

    public static zzboa zzd() {
        return zzboa.zzb;
    }

    public static void zze(final zzboa message, final zzbqv value) {
        message.zzn = value.zza();
        message.zzf |= 0x2;
    }

    public static void zzg(final zzboa message, final zzbnm value) {
        value.getClass();
        message.zzl = value;
        message.zzk = 8;
    }

    public static void zzh(final zzboa message, final zzbrh value) {
        message.zzm = value.zza();
        message.zzf |= 0x1;
    }

    public static void zzi(final zzboa message, final zzbnp value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 5;
    }

    public static void zzj(final zzboa message, final String value) {
        value.getClass();
        message.zzi = 7;
        message.zzj = value;
    }

    public static void zzk(final zzboa message, final String value) {
        message.zzi = 6;
        message.zzj = value;
    }

    public static void zzl(final zzboa message, final zzbnr value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 3;
    }

    public static void zzm(final zzboa message, final zzbnt value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 4;
    }

    public static void zzn(final zzboa message, final zzbnz value) {
        value.getClass();
        message.zzl = value;
        message.zzk = 9;
    }

    // Answers the runtime's requests by their number; unknown numbers throw.
    @Override
    public final Object zzf(final int n, Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // Decodes the entries of the message info objects.
                final short key0 = (short)(RandomSource3.nextInt2()^0xFFFFAA79);
                final short shift0 = (short)(RandomSource3.nextInt2()^0xFFFFCC96);
                final int[] codePoints0 = new int["".length()];
                final StringCursor cursor0 = new StringCursor("");
                int length0 = 0;
                while (cursor0.hasNext()) {
                    final int codePoint = cursor0.nextCodePoint();
                    final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints0[length0] = decoder.toCodePoint(key0 + length0 + decoder.getOffset(codePoint) + shift0);
                    length0++;
                }
                final String name0 = new String(codePoints0, 0, length0);
                final String name1 = CertificateUtils.decryptStringShort("", (short)(RandomSource3.nextInt2()^0xFFFFF884));
                final String name2 = CertUtils.decodeString("", (short)(SeededRandom.nextInt3()^0x729C));
                final short key3 = (short)(RandomSource.nextInt()^0xFFFFBA30);
                final short step3 = (short)(RandomSource.nextInt()^0xFFFFC671);
                final int[] codePoints3 = new int["".length()];
                final StringCursor cursor3 = new StringCursor("");
                int length3 = 0;
                while (cursor3.hasNext()) {
                    final int codePoint = cursor3.nextCodePoint();
                    final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    final int offset = decoder.getOffset(codePoint);
                    codePoints3[length3] = decoder.toCodePoint((KeyTable.keys[length3 % KeyTable.keys.length] ^ key3 + key3 + length3 * step3) + offset);
                    length3++;
                }
                final String name3 = new String(codePoints3, 0, length3);
                final short key4 = (short)(RandomSource2.getEntropyInt()^0xFFFFB730);
                final int[] codePoints4 = new int["".length()];
                final StringCursor cursor4 = new StringCursor("");
                int length4 = 0;
                while (cursor4.hasNext()) {
                    final int codePoint = cursor4.nextCodePoint();
                    final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints4[length4] = decoder.toCodePoint(key4 + length4 + decoder.getOffset(codePoint));
                    length4++;
                }
                final String name4 = new String(codePoints4, 0, length4);
                final short key5 = (short)(SeedKeyProviderB.nextSeed()^0x31CB);
                final int[] codePoints5 = new int["".length()];
                final StringCursor cursor5 = new StringCursor("");
                int length5 = 0;
                while (cursor5.hasNext()) {
                    final int codePoint = cursor5.nextCodePoint();
                    final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints5[length5] = decoder.toCodePoint(key5 + key5 + length5 + decoder.getOffset(codePoint));
                    length5++;
                }
                final String name5 = new String(codePoints5, 0, length5);
                final String name6 = MiscUtil.decodeText("", (short)(RandomSource.nextInt()^0xFFFF8E57));
                final short key7 = (short)(RegisterBank.getHashSeed()^0xFFFF9CBF);
                final short shift7 = (short)(RegisterBank.getHashSeed()^0xFFFFEE7C);
                final int[] codePoints7 = new int["".length()];
                final StringCursor cursor7 = new StringCursor("");
                int length7 = 0;
                while (cursor7.hasNext()) {
                    final int codePoint = cursor7.nextCodePoint();
                    final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints7[length7] = decoder.toCodePoint(key7 + length7 + decoder.getOffset(codePoint) - shift7);
                    length7++;
                }
                final String name7 = new String(codePoints7, 0, length7);
                final zzajt targetVerifier = zzbrh.zzb();
                final String name9 = KeyTable.decodeTag("", (short)(RandomSource.nextInt()^0xFFFF8B22));
                final zzajt modeVerifier = zzbqv.zzb();
                final Object[] objects = { name0, name1, name2, name3, name4, name5, name6, name7, targetVerifier, name9, modeVerifier, zzbnr.class, zzbnt.class, zzbnp.class, zzbnm.class, zzbnz.class };
                // Decodes the message info string.
                final short infoKey = (short)(SeededRandom.nextInt3()^0x7767);
                final int[] infoCodePoints = new int["".length()];
                final StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    final int codePoint = infoCursor.nextCodePoint();
                    final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    final int offset = decoder.getOffset(codePoint);
                    infoCodePoints[infoLength] = decoder.toCodePoint((KeyTable.keys[infoLength % KeyTable.keys.length] ^ infoKey + infoKey + infoLength) + offset);
                    infoLength++;
                }
                return zzajq.zzaz(zzboa.zzb, new String(infoCodePoints, 0, infoLength), objects);
            }
            case 3: {
                return new zzboa();
            }
            case 4: {
                return new zzbnn((zzbqf)null);
            }
            case 5: {
                return zzboa.zzb;
            }
            case 6: {
                final zzald parser = zzboa.zze;
                if (parser == null) {
                    synchronized (zzboa.class) {
                        zzald parser2;
                        if ((parser2 = zzboa.zze) == null) {
                            parser2 = new zzajm(zzboa.zzb);
                            zzboa.zze = parser2;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
        }
        throw null;
    }
}
