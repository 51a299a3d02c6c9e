package com.google.android.gms.internal.amapi;

import android.content.Intent;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.TextUnmasker;
import integrity.TextUnscrambler;

public final class zzw implements Runnable {

    public final Intent zza;
    public final zzx zzb;

    public zzw(zzx receiver, Intent intent) {
        this.zza = intent;
        this.zzb = receiver;
    }

    @Override
    public final void run() {
        Intent intent = this.zza;
        String intentAction = intent.getAction();
        String firstAction = TextUnmasker.unmask("", (short) (RegisterBank.nextValue() ^ 0xffffaa0b),
                (short) (RegisterBank.nextValue() ^ 0xffffd006));
        if (!firstAction.equals(intentAction)) {
            String intentAction2 = intent.getAction();
            String secondAction = TextUnscrambler.unscramble("",
                    (short) (SeededRandom.nextValue() ^ 0x2c0a), (short) (SeededRandom.nextValue() ^ 0x1588));
            if (secondAction.equals(intentAction2) && intent.getData() != null) {
                String partFromIntent = intent.getData().getSchemeSpecificPart();

                // Decodes the obfuscated value to compare against
                short seed = (short) (KeySource.nextValue() ^ 0x1b92);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(ch);
                    codes[i] = decoder.fromValue(seed + seed + seed + i + decoder.toValue(ch));
                    i++;
                }
                String expectedPart = new String(codes, 0, i);
                if (expectedPart.equals(partFromIntent)) {
                    zzx receiver = this.zzb;
                    if (zzx.zza(receiver) != null) {
                        zzx.zza(receiver).abandon();
                    }
                    zzx.zzb(receiver);
                    return;
                }
                return;
            }
            return;
        }
        zzx.zzb(this.zzb);
    }
}
