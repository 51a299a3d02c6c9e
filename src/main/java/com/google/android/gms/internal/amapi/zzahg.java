package com.google.android.gms.internal.amapi;

import com.google.common.base.Preconditions;

import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public abstract class zzahg {
    public abstract zzahg zza(final zzahj config);

    public abstract zzahg zzb(final String name);

    public abstract zzahk zzc();

    public final zzahk zzd() {
        final zzahk buildInternal = this.zzc();
        final boolean valid = true;

        final short key = (short)(RandomSource3.nextInt2() ^ 0xFFFFB383);
        final short key2 = (short)(RandomSource3.nextInt2() ^ 0xFFFFC93C);

        // decode the obfuscated error message
        final int[] array = new int["".length()];
        final StringCursor stringCursor = new StringCursor("");
        int n = 0;

        while (stringCursor.hasMore()) {
            int ch = stringCursor.nextChar();
            final CharDecoder charDecoder = CharDecoder.forChar(ch);
            array[n] = charDecoder.toCodePoint(charDecoder.getOffset(ch) - (key + n) + key2);
            ++n;
        }
        final String key3 = new String(array, 0, n);

        Preconditions.checkState(valid, key3);
        return buildInternal;
    }
}
