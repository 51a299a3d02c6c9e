package com.google.android.gms.internal.amapi;

import com.google.common.collect.ImmutableList;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import integrity.StringRestorer;
import integrity.TextDecoder;

public final class zzahc extends zzahj {
    public final boolean zza;
    public final int zzb;
    public final float zzc;
    public final float zzd;
    public final double zze;
    public final ImmutableList zzf;

    public zzahc(final boolean enabled, final int count, final float minimum, final float maximum, final double threshold, final ImmutableList items, final zzahb marker) {
        super();
        this.zza = enabled;
        this.zzb = count;
        this.zzc = minimum;
        this.zzd = maximum;
        this.zze = threshold;
        this.zzf = items;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof zzahj) {
            final zzahj other = (zzahj)o;
            if (this.zza == other.zzf() && this.zzb == other.zzd() && Float.floatToIntBits(this.zzc) == Float.floatToIntBits(other.zzb()) && Float.floatToIntBits(this.zzd) == Float.floatToIntBits(other.zzc()) && Double.doubleToLongBits(this.zze) == Double.doubleToLongBits(other.zza()) && this.zzf.equals(other.zze())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((((((this.zza ? 1231 : 1237) ^ 0xF4243) * 1000003 ^ this.zzb) * 1000003 ^ Float.floatToIntBits(this.zzc)) * 1000003 ^ Float.floatToIntBits(this.zzd)) * 1000003 ^ (int)(Double.doubleToLongBits(this.zze) >>> 32 ^ Double.doubleToLongBits(this.zze))) * 1000003 ^ this.zzf.hashCode();
    }

    @Override
    public final String toString() {
        final String value = this.zzf.toString();
        final boolean enabled = this.zza;
        final int count = this.zzb;
        final float minimum = this.zzc;
        final float maximum = this.zzd;
        final double threshold = this.zze;
        final StringBuilder sb = new StringBuilder();

        sb.append(StringDecoder.decode("", (short)(IntSource.nextInt() ^ 0x333), (short)(IntSource.nextInt() ^ 0x38FD))).append(enabled);

        sb.append(TextDecoder.decode("", (short)(RegisterBank.getHashSeed() ^ 0xFFFF9EA5), (short)(RegisterBank.getHashSeed() ^ 0xFFFFE756))).append(count);

        sb.append(StringRestorer.restore("", (short)(RandomSource3.nextInt2() ^ 0xFFFF83EF), (short)(RandomSource3.nextInt2() ^ 0xFFFFC7C4))).append(minimum);

        final short key9 = (short)(RandomSource.nextInt() ^ 0xFFFF9192);

        // decode the obfuscated field labels character by character
        final int[] array4 = new int["".length()];
        final StringCursor stringCursor4 = new StringCursor("");
        int n4 = 0;

        while (stringCursor4.hasMore()) {
            int ch = stringCursor4.nextChar();
            final CharDecoder charDecoder4 = CharDecoder.forChar(ch);
            array4[n4] = charDecoder4.toCodePoint(charDecoder4.getOffset(ch) - (key9 + n4));
            ++n4;
        }
        final String key10 = new String(array4, 0, n4);

        sb.append(key10).append(maximum);

        final short key11 = (short)(RegisterBank.getHashSeed() ^ 0xFFFFCD32);
        final short key12 = (short)(RegisterBank.getHashSeed() ^ 0xFFFFE39F);

        final int[] array5 = new int["".length()];
        final StringCursor stringCursor5 = new StringCursor("");
        int j = 0;

        while (stringCursor5.hasMore()) {
            int ch = stringCursor5.nextChar();
            final CharDecoder charDecoder5 = CharDecoder.forChar(ch);
            array5[j] = charDecoder5.toCodePoint(key11 + j + charDecoder5.getOffset(ch) + key12);
            ++j;
        }
        final String key13 = new String(array5, 0, j);

        sb.append(key13).append(threshold);

        final short key14 = (short)(KeySource.getKey() ^ 0x7D8);

        final int[] array6 = new int["".length()];
        final StringCursor stringCursor6 = new StringCursor("");
        int k = 0;

        while (stringCursor6.hasMore()) {
            int ch = stringCursor6.nextChar();
            final CharDecoder charDecoder6 = CharDecoder.forChar(ch);
            array6[k] = charDecoder6.toCodePoint(charDecoder6.getOffset(ch) + (key14 ^ k));
            ++k;
        }
        final String key15 = new String(array6, 0, k);

        sb.append(key15).append(value);

        final short key16 = (short)(RandomSource3.nextInt2() ^ 0xFFFFAE22);

        final int[] array7 = new int["".length()];
        final StringCursor stringCursor7 = new StringCursor("");
        int l = 0;

        while (stringCursor7.hasMore()) {
            int ch = stringCursor7.nextChar();
            final CharDecoder charDecoder7 = CharDecoder.forChar(ch);
            array7[l] = charDecoder7.toCodePoint(charDecoder7.getOffset(ch) - (key16 ^ l));
            ++l;
        }
        final String key17 = new String(array7, 0, l);

        sb.append(key17);

        return sb.toString();
    }

    @Override
    public final double zza() {
        return this.zze;
    }

    @Override
    public final float zzb() {
        return this.zzc;
    }

    @Override
    public final float zzc() {
        return this.zzd;
    }

    @Override
    public final int zzd() {
        return this.zzb;
    }

    @Override
    public final ImmutableList zze() {
        return this.zzf;
    }

    @Override
    public final boolean zzf() {
        return this.zza;
    }
}
