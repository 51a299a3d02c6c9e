package com.okta.android.auth.data;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.okta.lib.android.common.annotation.ApplicationContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import app.integrity.CharDecoder;
import decoding.EntropySource;
import app.integrity.KeyTable;
import decoding.NoiseSource;
import app.integrity.RandomSource3;
import decoding.SeedSource;
import app.integrity.StringCursor;

@Singleton
public class DeviceStaticInfoCollector {

    public final Context context;
    public final CommonPreferences prefs;
    
    @Inject
    public DeviceStaticInfoCollector(@ApplicationContext Context context, 
                @Named("oktaVerifyDefaultSharedPrefs") CommonPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    public String getAndroidId() {
        short keySeed = (short) (SeedSource.seed() ^ 0xffff80e3);
        int[] keyCodes = new int["".length()];
        StringCursor keyCursor = new StringCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int c = keyCursor.next();
            CharDecoder decoder = CharDecoder.forChar(c);
            keyCodes[keyLength] = decoder.fromCode((keySeed ^ keyLength) + decoder.toCode(c));
            keyLength++;
        }
        final String key = new String(keyCodes, 0, keyLength);

        String androidId = prefs.getString(key, null);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }

        // its hidden class and method names are empty: the direct call they name
        final ContentResolver contentResolver = context.getContentResolver();

        androidId = Settings.Secure.getString(contentResolver,
                KeyTable.decodeMasked("", (short) (NoiseSource.seed() ^ 0x77)));

        // Fall back to a random identifier when no Android ID is available.
        if (TextUtils.isEmpty(androidId)) {
            androidId = UUID.randomUUID().toString();

        }
        prefs.edit().putString(key, androidId).apply();

        return androidId;
    }
}
