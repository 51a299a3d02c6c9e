package com.google.android.gms.internal.amapi;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.KeyedDecoder;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;
import integrity.StringUnmasker;

public abstract class zzahi {
    public abstract zzahi zza(final double threshold);

    public abstract zzahi zzb(final boolean enabled);

    public abstract zzahi zzc(final float minimum);

    public abstract zzahi zzd(final int count);

    public abstract zzahi zze(final float maximum);

    public abstract zzahi zzf(final ImmutableList items);

    public abstract zzahj zzg();

    public final zzahj zzh() {
        final zzahj buildInternal = this.zzg();

        final int intValue = buildInternal.zzd();
        final boolean countValid = intValue >= 2;
        Preconditions.checkState(countValid, StringUnmasker.decode("", (short)(KeySource.getKey() ^ 0x4467)), intValue);

        final double minimum = buildInternal.zzb();
        final Double n2 = minimum;
        final boolean minimumValid = minimum > 0.0;
        Preconditions.checkState(minimumValid, KeyedDecoder.decode("", (short)(SeedKeyProviderB.getSeedKey() ^ 0x78B5)), n2);

        final double doubleValue = buildInternal.zzc();
        final boolean rangeValid = doubleValue > minimum;
        final Double expression = n2;

        final short key5 = (short)(RandomSource3.nextInt2() ^ 0xFFFF8151);
        final short key6 = (short)(RandomSource3.nextInt2() ^ 0xFFFFC585);

        // decode the obfuscated error message with the shared key table
        final int[] array3 = new int["".length()];
        final StringCursor stringCursor3 = new StringCursor("");
        int n4 = 0;

        while (stringCursor3.hasMore()) {
            int ch3 = stringCursor3.nextChar();
            final CharDecoder charDecoder3 = CharDecoder.forChar(ch3);
            final int offset = charDecoder3.getOffset(ch3);
            array3[n4] = charDecoder3.toCodePoint(
                (KeyTable.keys[n4 % KeyTable.keys.length] ^ key5 + key5 + n4 * key6) + offset
            );
            ++n4;
        }
        final String key7 = new String(array3, 0, n4);

        Preconditions.checkState(rangeValid, key7, Double.valueOf(doubleValue), expression);

        final double doubleValue2 = buildInternal.zza();
        final Double expression2 = doubleValue2;
        final boolean thresholdValid = doubleValue2 >= 1.0;
        Preconditions.checkState(thresholdValid, KeyTable.decode("", (short)(IntSource.nextInt() ^ 0x1D07)), expression2);

        final boolean itemsValid = !buildInternal.zze().isEmpty();

        final short key10 = (short)(RandomSource3.nextInt2() ^ 0xFFFF9DB3);

        final int[] array5 = new int["".length()];
        final StringCursor stringCursor5 = new StringCursor("");
        int n6 = 0;

        while (stringCursor5.hasMore()) {
            int ch5 = stringCursor5.nextChar();
            final CharDecoder charDecoder5 = CharDecoder.forChar(ch5);
            array5[n6] = charDecoder5.toCodePoint(key10 + key10 + n6 + charDecoder5.getOffset(ch5));
            ++n6;
        }
        final String key11 = new String(array5, 0, n6);

        Preconditions.checkState(itemsValid, key11);

        return buildInternal;
    }
}
