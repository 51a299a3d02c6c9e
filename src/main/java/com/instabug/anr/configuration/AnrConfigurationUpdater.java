package com.instabug.anr.configuration;

import com.instabug.anr.di.AnrLocator;
import com.instabug.commons.configurations.CommonsConfigurations;
import com.instabug.commons.utils.PreferencesUtils;
import com.instabug.crash.CrashDependencies;
import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.extenstions.GenericExtKt;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import codec.KeyTable;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.ReflectiveCalls;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.Entropy;
import app.reflect.SeedKeys;
import codec.KeySource;

public final class AnrConfigurationUpdater implements CommonsConfigurations {
    @Override
    public void parseConfigurations(@Nullable String autoEnable) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Boolean areAnrEnabled = null;
            if (autoEnable != null) {
                JSONObject trackersJSON = new JSONObject(autoEnable);
                // Strings are stored obfuscated and decoded code point by code point.
                short s1 = (short) (SeedKeys.cachedClassHashInt() ^ 0x6522);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    codes[i] = mapper.fromCode(mapper.toCode(codePoint) - (s1 ^ i));
                    i++;
                }
                JSONObject anrObj = trackersJSON.optJSONObject(new String(codes, 0, i));
                if (anrObj != null) {
                    short s3 = (short) (MersenneRandom.nextInt() ^ 0xfffff42d);
                    int[] keyCodes = new int["".length()];
                    TextCursor keyCursor = new TextCursor("");
                    int j = 0;
                    while (keyCursor.hasNext()) {
                        int keyPoint = keyCursor.next();
                        Mapper2 keyMapper = Mapper2.of(keyPoint);
                        keyCodes[j] = keyMapper.fromCode(keyMapper.toCode(keyPoint) - (s3 + s3 + j));
                        j++;
                    }
                    boolean anrEnabled = anrObj.optBoolean(new String(keyCodes, 0, j));
                    setEnabled(anrEnabled);
                    areAnrEnabled = anrEnabled;
                }
            }
            result = Result.constructor_impl(areAnrEnabled);
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(throwable));
        }
        Throwable error = Result.exceptionOrNull_impl(result);
        if (error != null) {
            short s1 = (short) (KeySource.nextKey() ^ 0xfffff9e6);
            short s2 = (short) (KeySource.nextKey() ^ 0xffffa72c);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.toCode(codePoint);
                short[] keys = KeyTable.KEYS;
                codes[i] = mapper.fromCode(code - (keys[i % keys.length] ^ i * s2 + s1));
                i++;
            }
            String errorLog = GenericExtKt.constructErrorMessage(new String(codes, 0, i), error);
            InstabugCore.reportError(error, errorLog);
            short s4 = (short) (SeedSource.nextSeedInt() ^ 0xffffd703);
            short s5 = (short) (SeedSource.nextSeedInt() ^ 0xffff9ba3);
            int[] tagCodes = new int["".length()];
            TextCursor tagCursor = new TextCursor("");
            int j = 0;
            while (tagCursor.hasNext()) {
                int tagPoint = tagCursor.next();
                Mapper2 tagMapper = Mapper2.of(tagPoint);
                tagCodes[j] = tagMapper.fromCode(tagMapper.toCode(tagPoint) - (s4 + j) + s5);
                j++;
            }
            InstabugSDKLogger.e(new String(tagCodes, 0, j), errorLog, error);
        }
    }

    @Override
    public void syncAnrState() {
        if (!isAnrEnabled() && Instabug.getApplicationContext() != null) {
            PreferencesUtils preferences = PreferencesUtils.INSTANCE;
            boolean defaultValue = (Boolean) CrashDependencies.INSTANCE.getStatePreference().getSecond();
            String key = ProtocolUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffff81a0), (short) (MersenneRandom.nextInt() ^ 0xffffbda9));
            short s1 = (short) (KeySource.nextKey() ^ 0xfffffba8);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[i] = mapper.fromCode(mapper.toCode(codePoint) - (s1 + i));
                i++;
            }
            setEnabled(preferences.getBoolean(key, defaultValue, new String(codes, 0, i)));
            markAnrCrash();
        }
    }

    private void setEnabled(boolean isEnabled) {
        AnrLocator.getConfiguration().setEnabled(isEnabled);
    }

    private boolean isAnrEnabled() {
        Pair crashKeyPair = CrashDependencies.INSTANCE.getFlagPreference();
        String key = (String) crashKeyPair.component1();
        boolean defaultValue = (Boolean) crashKeyPair.component2();
        return PreferencesUtils.INSTANCE.getBoolean(key, defaultValue, CryptoHelper.decodeFromKey("", (short) (KeySource.nextKey() ^ 0xffff844e), (short) (KeySource.nextKey() ^ 0xffffe1f0)));
    }

    private void markAnrCrash() {
        PreferencesUtils.INSTANCE.putBoolean((String) CrashDependencies.INSTANCE.getFlagPreference().getFirst(), true, ReflectiveCalls.encodeString("", (short) (Entropy.nextInt() ^ 0x290d), (short) (Entropy.nextInt() ^ 0x3c12)));
    }
}
