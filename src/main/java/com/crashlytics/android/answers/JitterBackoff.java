package com.crashlytics.android.answers;

import io.fabric.sdk.android.services.concurrency.internal.Backoff;

import java.util.Random;

import codec.CharCodec;
import codec.PairDecoder;
import codec.SeedProvider;
import codec.SeedStore;
import codec.SeedValue;
import app.reflect.TextCursor;

public class JitterBackoff implements Backoff {
    public final Backoff delegate;
    public final double jitterFactor;
    public final Random random;

    public JitterBackoff(Backoff backoff, double jitterFactor) {
        this(backoff, jitterFactor, new Random());
    }

    public JitterBackoff(Backoff delegate, double jitterFactor, Random random) {
        if (jitterFactor < 0.0d || jitterFactor > 1.0d) {
            short key = (short) (SeedValue.seed() ^ 0xffffff31);
            short step = (short) (SeedValue.seed() ^ 0xffff9074);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            // Decodes the message one character at a time.
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                codes[count] = codec.fromCode((count * step ^ key) + codec.toCode(ch));
                count++;
            }
            throw new IllegalArgumentException(new String(codes, 0, count));
        } else if (delegate == null) {
            short key = (short) (SeedProvider.seed() ^ 0xffff89cc);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            // Decodes the message one character at a time.
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                codes[count] = codec.fromCode((key ^ count) + codec.toCode(ch));
                count++;
            }
            throw new NullPointerException(new String(codes, 0, count));
        } else if (random != null) {
            this.delegate = delegate;
            this.jitterFactor = jitterFactor;
            this.random = random;
        } else {
            throw new NullPointerException(PairDecoder.decode("", (short) (SeedStore.seed() ^ 0x31ab), (short) (SeedStore.seed() ^ 0x16e9)));
        }
    }

    public double nextJitterFactor() {
        return (1.0d - this.jitterFactor) + ((this.jitterFactor + 1.0d - (1.0d - this.jitterFactor)) * this.random.nextDouble());
    }

    @Override // io.fabric.sdk.android.services.concurrency.internal.Backoff
    public long getDelayMillis(int retryCount) {
        double jitter = nextJitterFactor();
        double delayMillis = (double) this.delegate.getDelayMillis(retryCount);
        return (long) (jitter * delayMillis);
    }
}
