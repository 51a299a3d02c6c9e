package com.crashlytics.android.answers;

import android.content.Context;

import io.fabric.sdk.android.services.persistence.PreferenceStore;
import io.fabric.sdk.android.services.persistence.PreferenceStoreImpl;

import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import reflect.KeyTable;
import app.reflect.Mapper2;
import app.reflect.RandomSource2;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.TextCursor;

public class f {
    public final PreferenceStore a;

    public f(PreferenceStore preferenceStore) {
        this.a = preferenceStore;
    }

    public static f a(Context context) {
        short key = (short) (Entropy.seed() ^ 0x3a18);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            int value = mapper.fromChar(ch);
            short[] keys = KeyTable.keys;
            codes[index] = mapper.toChar(value - (keys[index % keys.length] ^ key + index));
            index++;
        }
        String name = new String(codes, 0, index);
        return new f(new PreferenceStoreImpl(context, name));
    }

    public boolean b() {
        return this.a.get().getBoolean(SecureUtils.decodeSimple("", (short) (RandomSource2.seed() ^ 0xe5e)), false);
    }

    public void c() {
        PreferenceStore preferenceStore = this.a;
        preferenceStore.save(preferenceStore.edit().putBoolean(CryptoHelper.decodeSimple("", (short) (SeedKeys.seed() ^ 0xffffa3cb)), true));
    }
}
