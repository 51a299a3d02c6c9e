package com.google.android.gms.internal.amapi;

import com.google.common.collect.ImmutableSet;

import app.integrity.CharDecoder;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.StringUnmasker;

public final class zzahd extends zzahl {
    public ImmutableSet zza;

    @Override
    public final zzahl zza(final ImmutableSet rules) {
        if (rules == null) {
            throw new NullPointerException(StringUnmasker.unmask("", (short)(SeedKeyProviderB.getSeedKey() ^ 0x4B57), (short)(SeedKeyProviderB.getSeedKey() ^ 0x4BE5)));
        }
        this.zza = rules;
        return this;
    }

    @Override
    public final zzahm zzb() {
        if (this.zza != null) {
            return new zzahf(this.zza, null);
        }
        final short key = (short)(SeededRandom.nextInt3() ^ 0x2CB);

        // decode the obfuscated error message
        final int[] array = new int["".length()];
        final StringCursor stringCursor = new StringCursor("");
        int n = 0;

        while (stringCursor.hasMore()) {
            int ch = stringCursor.nextChar();
            final CharDecoder charDecoder = CharDecoder.forChar(ch);
            array[n] = charDecoder.toCodePoint(key + n + charDecoder.getOffset(ch));
            ++n;
        }
        final String key2 = new String(array, 0, n);

        throw new IllegalStateException(key2);
    }
}
