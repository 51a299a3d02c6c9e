package com.instabug.featuresrequest.utils;

import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import integrity.RandomSource2;
import app.integrity.StringCursor;

public abstract class FeatureAvailability {

    public static boolean isAvailable() {
        short base = (short) (RandomSource2.get() ^ 0xffff8227);
        short offset = (short) (RandomSource2.get() ^ 0xffffadfb);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes[length] = decoder.fromCode(decoder.toCode(ch) - (base + length) + offset);
            length++;
        }
        return InstabugCore.isFeatureAvailable(new String(codes, 0, length));
    }

    public static boolean isFeatureEnabled() {
        return InstabugCore.getFeatureState(
                CertUtils.decode("", (short) (KeySource.get() ^ 0x1b74), (short) (KeySource.get() ^ 0x2fd2))
        ) == Feature.State.ENABLED;
    }
}
