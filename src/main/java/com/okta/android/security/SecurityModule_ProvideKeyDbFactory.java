package com.okta.android.security;

import android.content.Context;

import com.okta.android.security.keys.keystore.storage.KeyDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.integrity.CharDecoder;
import integrity.RandomSource2;
import app.integrity.StringCursor;

public final class SecurityModule_ProvideKeyDbFactory implements Factory<KeyDatabase> {
    public final SecurityModule module;

    public final Provider<Context> contextProvider;

    public SecurityModule_ProvideKeyDbFactory(SecurityModule module,
                                              Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public KeyDatabase get() {
        return provideKeyDb(module, contextProvider.get());
    }

    public static SecurityModule_ProvideKeyDbFactory create(SecurityModule module,
                                                            Provider<Context> contextProvider) {
        return new SecurityModule_ProvideKeyDbFactory(module, contextProvider);
    }

    public static KeyDatabase provideKeyDb(SecurityModule instance, Context context) {
        KeyDatabase keyDatabase = instance.provideKeyDb(context);
        short key = (short) (RandomSource2.getEntropyInt() ^ 0xffff9624);
        short shift = (short) (RandomSource2.getEntropyInt() ^ 0xffff9b68);
        int[] chars = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int length = 0;

        // Decode the obfuscated error message
        while (stringCursor.hasMore()) {
            int codePoint = stringCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            chars[length] = charDecoder.encodeChar(charDecoder.decodeChar(codePoint) - (key + length) - shift);
            length++;
        }

        String str = new String(chars, 0, length);
        return Preconditions.checkNotNull(keyDatabase, str);
    }
}
