package com.google.android.gms.internal.amapi;

import android.content.Intent;

import java.util.Objects;

import app.integrity.CharDecoder;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zzu implements Runnable {
    public final Intent zza;
    public final zzv zzb;

    public zzu(zzv listener, Intent intent) {
        this.zza = intent;
        Objects.requireNonNull(listener);
        this.zzb = listener;
    }

    @Override
    public final void run() {
        Intent intent = this.zza;
        short seed = (short) (SeedKeyProviderB.nextSeed() ^ 0x69D6);
        StringCursor cursor = new StringCursor("");
        int index = 0;
        int[] keyChars = new int["".length()];
        // Decode the obfuscated extra key
        while (cursor.hasMore()) {
            int code = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            keyChars[index] = decoder.decode(decoder.offsetOf(code) - (seed + index));
            index++;
        }
        String key = new String(keyChars, 0, index);
        Long downloadId = intent.getLongExtra(key, -1);
        zzv.zzd(zzb, downloadId);
    }
}
