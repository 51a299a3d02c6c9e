package com.instabug.survey.utils;

import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.survey.settings.c_2;

import app.reflect.Mapper2;
import app.reflect.ReflectiveCalls;
import app.reflect.TextCursor;
import app.reflect.Prng;

public class ShowCallbackRunnable implements Runnable {

    @Override
    public void run() {
        try {
            if (c_2.i() != null) {
                c_2.i().onShow();
            }
        } catch (Exception e) {
            // decode the log tag
            short seed = (short) (Prng.nextSeedInt() ^ 0x4be7);
            short step = (short) (Prng.nextSeedInt() ^ 0x797d);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[index] = mapper.fromValue((index * step ^ seed) + mapper.toValue(codePoint));
                index++;
            }
            InstabugSDKLogger.e(new String(codes, 0, index), ReflectiveCalls.decodeString("", (short) (Prng.nextSeedInt() ^ 0x5b6), (short) (Prng.nextSeedInt() ^ 0x3883)), e);

        }
    }
}
