package com.instabug.library.networkv2.authorization.ispx;

import com.instabug.library.internal.sdkexperiments.PercentageFeatureConfig;

import app.integrity.CharDecoder;
import integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;

public final class SdkExperimentsStore extends PercentageFeatureConfig {

    public SdkExperimentsStore() {
        super(
                decodeFirstString(),
                ReflectiveInvoker3.decodeString("", (short) (KeySource.nextKey() ^ 0x753b), (short) (KeySource.nextKey() ^ 0x6667)), new SessionStore()
        );
    }

    private static String decodeFirstString() {
        short key = (short) (RandomSource2.getEntropyInt() ^ 0xffff8829);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            chars[length] = decoder.encode(key + key + key + length + decoder.decode(ch));
            length++;
        }
        return new String(chars, 0, length);
    }

}
