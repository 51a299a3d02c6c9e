package com.google.android.gms.internal.amapi;

import com.google.common.collect.ImmutableSet;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.StringCursor;
import integrity.StringRestorer;

public final class zzahf extends zzahm {
    public final ImmutableSet zza;

    public zzahf(final ImmutableSet rules, final zzahe marker) {
        super();
        this.zza = rules;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof zzahm) {
            final zzahm other = (zzahm)o;
            return this.zza.equals(other.zza());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.zza.hashCode() ^ 0xF4243;
    }

    @Override
    public final String toString() {
        final String value = this.zza.toString();
        final StringBuilder sb = new StringBuilder();
        final short key = (short)(IntSource.nextInt() ^ 0x1D71);
        final short key2 = (short)(IntSource.nextInt() ^ 0x3559);

        // decode the obfuscated prefix
        final int[] array = new int["".length()];
        final StringCursor stringCursor = new StringCursor("");
        int n = 0;

        while (stringCursor.hasMore()) {
            int ch = stringCursor.nextChar();
            final CharDecoder charDecoder = CharDecoder.forChar(ch);
            array[n] = charDecoder.toCodePoint((n * key2 ^ key) + charDecoder.getOffset(ch));
            ++n;
        }
        final String prefix = new String(array, 0, n);

        return sb.append(prefix).append(value)
                .append(StringRestorer.restore("", (short)(IntSource.nextInt() ^ 0x251E), (short)(IntSource.nextInt() ^ 0x27EE)))
                .toString();
    }

    @Override
    public final ImmutableSet zza() {
        return this.zza;
    }
}
