package com.google.android.gms.internal.amapi;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import app.integrity.CharDecoder;
import integrity.CodeDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import integrity.KeyedDecoder;
import integrity.MaskDecoder;
import integrity.RandomSource;
import integrity.SaltSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.StringUnmasker;
import integrity.TokenDecoder;

public abstract class zzahm {
    public static zzahl zzc() {
        return new zzahd();
    }

    public abstract ImmutableSet zza();

    public final ImmutableMap zzb() {
        final ImmutableList.Builder builder = ImmutableList.builder();
        final Iterator iterator = this.zza().iterator();
        while (iterator.hasNext()) {
            final zzahk rule = (zzahk)iterator.next();
            final ImmutableMap.Builder builder3 = ImmutableMap.builder();
            final ImmutableMap.Builder builder4 = ImmutableMap.builder();
            final String name = rule.zzc();

            builder4.put(KeyTable.reveal("", (short)(SeedKeyProviderB.getSeedKey() ^ 0x5167)), name);
            final ImmutableList of = ImmutableList.of(builder4.buildOrThrow());

            builder3.put(TokenDecoder.decode("", (short)(SeededRandom.nextInt3() ^ 0x477B)), of);

            final zzahj config = rule.zza();
            if (config != null && config.zzf()) {
                final ImmutableMap.Builder builder5 = ImmutableMap.builder();
                final double count = config.zzd();
                final ImmutableMap.Builder builder6 = builder5.put(StringUnmasker.reveal("", (short)(IntSource.nextInt() ^ 0x1D75), (short)(IntSource.nextInt() ^ 0x660A)), Double.valueOf(count));

                final float minimum = config.zzb();
                final StringBuilder sb = new StringBuilder().append(minimum);
                final short key5 = (short)(SaltSource.nextSalt() ^ 0xFFFFAE17);

                // decode the obfuscated suffix shared by both bounds
                final int[] array3 = new int["".length()];
                final StringCursor stringCursor3 = new StringCursor("");
                int n5 = 0;

                while (stringCursor3.hasMore()) {
                    final int ch3 = stringCursor3.nextChar();
                    final CharDecoder charDecoder3 = CharDecoder.forChar(ch3);
                    array3[n5] = charDecoder3.toCodePoint(charDecoder3.getOffset(ch3) - (key5 + key5 + n5));
                    ++n5;
                }
                final String suffix = new String(array3, 0, n5);
                final String minimumText = sb.append(suffix).toString();

                final short key6 = (short)(SeededRandom.nextInt3() ^ 0x253);

                final int[] array4 = new int["".length()];
                final StringCursor stringCursor4 = new StringCursor("");
                int n6 = 0;

                while (stringCursor4.hasMore()) {
                    final int ch4 = stringCursor4.nextChar();
                    final CharDecoder charDecoder4 = CharDecoder.forChar(ch4);
                    final int offset = charDecoder4.getOffset(ch4);
                    array4[n6] = charDecoder4.toCodePoint((KeyTable.keys[n6 % KeyTable.keys.length] ^ key6 + key6 + n6) + offset);
                    ++n6;
                }
                final ImmutableMap.Builder builder8 = builder6.put(new String(array4, 0, n6), minimumText);

                final String maximumText = config.zzc() + suffix;
                final short key7 = (short)(SeededRandom.nextInt3() ^ 0x6FE8);

                final int[] array5 = new int["".length()];
                final StringCursor stringCursor5 = new StringCursor("");
                int n7 = 0;

                while (stringCursor5.hasMore()) {
                    final int ch5 = stringCursor5.nextChar();
                    final CharDecoder charDecoder5 = CharDecoder.forChar(ch5);
                    array5[n7] = charDecoder5.toCodePoint(charDecoder5.getOffset(ch5) - (key7 + key7 + key7 + n7));
                    ++n7;
                }
                final ImmutableMap.Builder builder9 = builder8.put(new String(array5, 0, n7), maximumText);

                final Double threshold = config.zza();
                final ImmutableMap.Builder builder10 = builder9.put(MaskDecoder.decode("", (short)(SaltSource.nextSalt() ^ 0xFFFFF1AD), (short)(SaltSource.nextSalt() ^ 0xFFFFCE32)), threshold);

                final List itemNames = Lists.transform((List<Enum<?>>)config.zze(), Enum::name);
                // The keys are hidden (empty), so the entries share one slot: the last is kept.
                final ImmutableMap map = builder10.put(KeyedDecoder.reveal("", (short)(SeededRandom.nextInt3() ^ 0x33B), (short)(SeededRandom.nextInt3() ^ 0x3D)), itemNames).buildKeepingLast();
                builder3.putAll(ImmutableMap.of(CodeDecoder.decode("", (short)(RandomSource.nextInt() ^ 0xFFFFBAAB)), map));
            }
            // The keys are hidden (empty), so the entries share one slot: the last is kept.
            builder.add(builder3.buildKeepingLast());
        }
        final ImmutableList list = builder.build();

        final short key = (short)(SeedKeyProviderB.getSeedKey() ^ 0x49C);
        final short key2 = (short)(SeedKeyProviderB.getSeedKey() ^ 0x674B);

        // decode the obfuscated key of the resulting map
        final int[] array = new int["".length()];
        final StringCursor stringCursor = new StringCursor("");
        int n = 0;

        while (stringCursor.hasMore()) {
            final int ch = stringCursor.nextChar();
            final CharDecoder charDecoder = CharDecoder.forChar(ch);
            array[n] = charDecoder.toCodePoint(charDecoder.getOffset(ch) - (n * key2 ^ key));
            ++n;
        }
        return ImmutableMap.of(new String(array, 0, n), list);
    }
}
