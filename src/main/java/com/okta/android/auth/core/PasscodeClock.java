package com.okta.android.auth.core;

import android.util.Log;

import com.okta.android.auth.time.CurrentTime;

import javax.inject.Inject;
import javax.inject.Provider;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import integrity.SeedSource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public class PasscodeClock {

    public static String TAG = "";
    public static final int DEFAULT_STEP = 30;

    public final Provider<Long> currentTimeMillisProvider;
    public int mStep = DEFAULT_STEP;

    // Decodes the log tag at class load time
    static {
        short key = (short) (SeedSource.seed() ^ 0xfffff732);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes[i] = decoder.encode(key + i + decoder.decode(code));
            i++;
        }
        TAG = new String(codes, 0, i);
    }

    @Inject
    public PasscodeClock(@CurrentTime Provider<Long> currentTimeMillisProvider) {
        this.currentTimeMillisProvider = currentTimeMillisProvider;
    }

    public long getCurrentInterval() {
        long now = currentTimeMillisProvider.get();
        return getInterval(now);
    }

    public long getInterval(long timeMs) {
        long timeSec = timeMs / 1000;
        return timeSec / mStep;
    }

    public int getStep() {
        return mStep;
    }

    public long getTime(long interval) {
        long timeSec = interval * mStep;
        return timeSec * 1000;
    }

    public long getTimeProgress() {
        long now = currentTimeMillisProvider.get();
        long current = getTime(getInterval(now));
        return now - current;
    }

    public long getTimeRemaining() {
        long now = currentTimeMillisProvider.get();
        long next = getTime(getInterval(now) + 1);
        return next - now;
    }

    public void setStep(int step) {
        if (step <= 0) {
            Log.e(TAG, KeyTable.decrypt("", (short) (SeededRandom.nextKey() ^ 0x7c12)) + step);
            step = DEFAULT_STEP;
        }
        mStep = step;
    }
}
