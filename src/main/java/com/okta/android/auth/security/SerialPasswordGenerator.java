package com.okta.android.auth.security;

import android.content.Context;

import com.okta.android.auth.constants.Serial;
import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.security.idx.KeyMaterialProvider;
import com.okta.lib.android.common.annotation.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.integrity.CharDecoder;
import integrity.SaltSource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

@Singleton
public class SerialPasswordGenerator extends PasswordGenerator {
    public static String TAG;
    public final String serial;

    static {
        TAG = "";
        short key = (short) (SeededRandom.seed() ^ 0xffffd28c);
        short offset = (short) (SeededRandom.seed() ^ 0xffff8d00);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes[length] = decoder.charFor(decoder.codeOf(ch) - (key + length) + offset);
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    @Inject
    public SerialPasswordGenerator(@ApplicationContext Context context, @Serial String serial, KeyMaterialProvider keyMaterialProvider) {
        super(context, keyMaterialProvider);
        this.serial = serial;
    }

    @Override
    public String getPaddingString() {
        String tag = TAG;
        short key = (short) (SaltSource.seed() ^ 0x43c7);
        short offset = (short) (SaltSource.seed() ^ 0x5827);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes[length] = decoder.charFor(decoder.codeOf(ch) - (key + length) - offset);
            length++;
        }
        OkLog.d(tag, new String(codes, 0, length));
        return serial;
    }

    @Override
    public PasswordGenerator.PaddingType getPaddingType() {
        return PasswordGenerator.PaddingType.SERIAL;
    }
}
