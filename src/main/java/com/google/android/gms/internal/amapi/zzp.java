package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public final class zzp implements Runnable {
    public final zzr zza;
    public final zzaf zzb;
    public final String zzc;

    public zzp(zzr connection, zzaf service, String tag) {
        this.zza = connection;
        this.zzb = service;
        // The passed tag is not used; the stored value is decoded here.
        short key = (short) (RandomSource3.nextInt2() ^ 0x177a);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            chars[index] = decoder.charOf(key + key + key + index + decoder.codeOf(codePoint));
            index++;
        }
        this.zzc = new String(chars, 0, index);
    }

    @Override
    public final void run() {
        zzr.zzb(zza, zzb, zzc);
    }
}
