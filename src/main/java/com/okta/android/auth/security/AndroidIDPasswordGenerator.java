package com.okta.android.auth.security;

import android.content.Context;

import com.okta.android.auth.constants.AndroidId;
import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.security.idx.KeyMaterialProvider;
import com.okta.lib.android.common.annotation.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

/**
 * AndroidID related password generation implementation.
 */
@Singleton
public class AndroidIDPasswordGenerator extends PasswordGenerator {
    public static String TAG;

    public final String androidId;

    static {
        TAG = "";
        TAG = KeyTable.decode("", (short) (RandomSource.nextInt() ^ 0xffff8b7d));
    }

    /**
     * Constructor.
     *
     * @param context application context
     * @param androidId android Id
     * @param keyMaterialProvider key material provider
     */
    @Inject
    public AndroidIDPasswordGenerator(
            @ApplicationContext Context context,
            @AndroidId String androidId,
            KeyMaterialProvider keyMaterialProvider
    ) {
        super(context, keyMaterialProvider);
        this.androidId = androidId;
    }

    @Override
    public String getPaddingString() {
        String tag = TAG;
        short key = (short) (SeedKeyProviderB.seed() ^ 0x3b12);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            codes[index] = decoder.encode(decoder.decode(ch) - (KeyTable.keys[index % KeyTable.keys.length] ^ key + index));
            index++;
        }
        OkLog.d(tag, new String(codes, 0, index));
        return androidId;
    }

    @Override
    public PaddingType getPaddingType() {
        return PaddingType.ANDROID_ID;
    }
}
