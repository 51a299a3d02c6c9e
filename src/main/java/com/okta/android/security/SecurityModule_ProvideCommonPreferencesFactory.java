package com.okta.android.security;

import android.content.Context;

import com.okta.lib.android.common.data.CommonPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.integrity.SeedKeyProviderB;
import app.integrity.CharDecoder;
import app.integrity.StringCursor;

public final class SecurityModule_ProvideCommonPreferencesFactory implements Factory<CommonPreferences> {
    public final SecurityModule module;

    public final Provider<Context> contextProvider;

    public SecurityModule_ProvideCommonPreferencesFactory(SecurityModule module,
                                                          Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CommonPreferences get() {
        return provideCommonPreferences(module, contextProvider.get());
    }

    public static SecurityModule_ProvideCommonPreferencesFactory create(SecurityModule module,
                                                                        Provider<Context> contextProvider) {
        return new SecurityModule_ProvideCommonPreferencesFactory(module, contextProvider);
    }

    public static CommonPreferences provideCommonPreferences(SecurityModule instance,
                                                             Context context) {
        CommonPreferences commonPreferences = instance.provideCommonPreferences(context);
        short key = (short) (SeedKeyProviderB.nextSeed() ^ 0x70fd);
        short shift = (short) (SeedKeyProviderB.nextSeed() ^ 0x3c5);
        int[] chars = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int length = 0;

        // Decode the obfuscated error message
        while (stringCursor.hasMore()) {
            int codePoint = stringCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            chars[length] = charDecoder.encodeChar(charDecoder.decodeChar(codePoint) - (key + length) + shift);
            length++;
        }

        String str = new String(chars, 0, length);
        return Preconditions.checkNotNull(commonPreferences, str);
    }
}
