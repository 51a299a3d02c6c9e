package com.crashlytics.android.answers;

import io.fabric.sdk.android.services.concurrency.internal.RetryState;

import codec.CharCodec;
import codec.KeyTable;
import codec.SeedStore;
import app.reflect.TextCursor;

public class RetryController {
    public long lastAttemptTime;
    public RetryState retryState;

    public RetryController(RetryState retryState) {
        if (retryState != null) {
            this.retryState = retryState;
            return;
        }
        short key = (short) (SeedStore.seed() ^ 0x45bc);
        short step = (short) (SeedStore.seed() ^ 0x61a2);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        // Decodes the message one character at a time.
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            codes[count] = codec.fromCode(code - (keys[count % keys.length] ^ count * step + key));
            count++;
        }
        throw new NullPointerException(new String(codes, 0, count));
    }

    public boolean hasDelayElapsed(long now) {
        return now - this.lastAttemptTime >= this.retryState.getRetryDelay() * 1000000;
    }

    public void recordAttempt(long now) {
        this.lastAttemptTime = now;
        this.retryState = this.retryState.nextRetryState();
    }

    public void reset() {
        this.lastAttemptTime = 0;
        this.retryState = this.retryState.initialRetryState();
    }
}
