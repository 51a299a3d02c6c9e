package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzagx extends zzahg {
    public String zza;
    public zzahj zzb;

    @Override
    public final zzahg zza(zzahj zzb) {
        this.zzb = zzb;
        return this;
    }

    // Stores a fixed name; the argument is not used.
    @Override
    public final zzahg zzb(String str) {
        short seed = (short) (RandomSource2.getEntropyInt() ^ 0xffffc955);
        short seed2 = (short) (RandomSource2.getEntropyInt() ^ 0xffffef20);
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int codePointAt = stringCursor.nextChar();
            CharDecoder decoder = CharDecoder.select(codePointAt);
            codes[i] = decoder.mapChar(decoder.offsetOf(codePointAt) - (seed + i) - seed2);
            i++;
        }
        zza = new String(codes, 0, i);
        return this;
    }

    @Override
    public final zzahk zzc() {
        String zza = this.zza;
        if (zza != null) {
            zzahj zzb = this.zzb;
            return new zzagz(zza, null, zzb, null);
        }
        short seed = (short) (SeededRandom.nextInt() ^ 0x35f);
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int codePointAt = stringCursor.nextChar();
            CharDecoder decoder = CharDecoder.select(codePointAt);
            codes[i] = decoder.mapChar(seed + seed + seed + i + decoder.offsetOf(codePointAt));
            i++;
        }
        throw new IllegalStateException(new String(codes, 0, i));
    }
}
