package com.okta.lib.android.common.utilities;

import java.util.Date;

import javax.inject.Inject;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;

public class Clock {

    public static String TAG;

    static {
        // decode the obfuscated tag
        short tagKey = (short) (RandomSource.seed() ^ 0xffff992b);
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            tagChars[tagLength] = decoder.fromValue((tagKey ^ tagLength) + decoder.charValue(codePoint));
            tagLength++;
        }
        TAG = new String(tagChars, 0, tagLength);
    }

    @Inject
    public Clock() {

    }

    public Date currentDate() {
        return new Date(currentTimeMillis());
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public Date millisecondsFromNow(long milliseconds) {
        return CalendarUtils.incrementDateByMilliseconds(currentDate(), milliseconds);
    }

    public long nanoTime() {
        return System.nanoTime();
    }

    public Date secondsFromNow(long seconds) {
        return CalendarUtils.incrementDateBySeconds(currentDate(), seconds);
    }

    public void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Log.w(TAG,
                    CertUtils.decode("", (short) (RandomSource2.seed() ^ 0xffffc93c)), e);
        }
    }
}
