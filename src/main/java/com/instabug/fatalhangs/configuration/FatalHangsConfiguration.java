package com.instabug.fatalhangs.configuration;

import com.instabug.commons.configurations.CommonsConfigurations;
import com.instabug.commons.utils.CrashStateHelper;
import com.instabug.crash.CrashDependencies;
import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.extenstions.GenericExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import app.reflect.___7;
import app.reflect._u41f;
import app.reflect.u16du41f;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3bfu5d7;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u5d9u5d7;
import app.reflect.u5da;
import app.reflect.ue16;

public final class FatalHangsConfiguration implements CommonsConfigurations {

    @NotNull
    public final Lazy settings = LazyKt.lazy(
            DefaultConfigurationProvider::getInstance);

    private final ConfigurationProvider getSettings() {
        return (ConfigurationProvider) settings.getValue();
    }

    private final JSONObject getSettingsConfig(JSONObject rootJsonObject) {
        short seed = (short) (u3bfu5d7.亰() ^ 0x79b6);
        int[] chars = new int["".length()];
        u44a cursor = new u44a("");
        int length = 0;
        while (cursor.ҁ()) {
            int ch = cursor.Щ();
            u3bdu5d7 codec = u3bdu5d7.___12(ch);
            chars[length] = codec.П((seed ^ length) + codec.щ(ch));
            length++;
        }
        return rootJsonObject.optJSONObject(new String(chars, 0, length));
    }

    private final JSONObject getRootConfig(JSONObject rawConfiguration) {
        return rawConfiguration.optJSONObject(_u41f.ŭ("", (short) (u5da.乊() ^ 0x12a3),
                (short) (u5da.乊() ^ 0x50c)));
    }

    private final boolean parseEnabled(JSONObject configurationObject) {
        short seed = (short) (ue16.亱() ^ 0xffffd6f6);
        short seed2 = (short) (ue16.亱() ^ 0xffffc4cd);
        int[] chars = new int["".length()];
        u44a cursor = new u44a("");
        int length = 0;
        while (cursor.ҁ()) {
            int ch = cursor.Щ();
            u3bdu5d7 codec = u3bdu5d7.___12(ch);
            chars[length] = codec.П(seed + length + codec.щ(ch) + seed2);
            length++;
        }
        return configurationObject.optBoolean(new String(chars, 0, length));
    }

    private final long parseTimeout(JSONObject configurationObject) {
        short seed = (short) (u43fu5d7.___22() ^ 0xffffdc80);
        int[] chars = new int["".length()];
        u44a cursor = new u44a("");
        int length = 0;
        while (cursor.ҁ()) {
            int ch = cursor.Щ();
            u3bdu5d7 codec = u3bdu5d7.___12(ch);
            chars[length] = codec.П(seed + seed + seed + length + codec.щ(ch));
            length++;
        }
        return configurationObject.optLong(new String(chars, 0, length), 2000L);
    }

    private final boolean parseConfig(String rawConfiguration) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            if (rawConfiguration != null) {
                JSONObject rootConfig = getRootConfig(new JSONObject(rawConfiguration));
                if (rootConfig != null) {
                    JSONObject settingConfig = getSettingsConfig(rootConfig);
                    if (settingConfig != null) {
                        boolean enabled = parseEnabled(settingConfig);
                        long timeout = parseTimeout(settingConfig);
                        ConfigurationProvider configurationProvider = getSettings();
                        configurationProvider.setEnabled(enabled);
                        configurationProvider.setSensitivity(Math.max(timeout, 1000L));
                        return true;
                    }
                }
            }
            result = Result.constructor_impl(null);
        } catch (Throwable error) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(error));
        }
        Throwable exceptionOrNull = Result.exceptionOrNull_impl(result);
        if (exceptionOrNull != null) {
            short seed = (short) (u3bfu5d7.亰() ^ 0x7aa);
            short seed2 = (short) (u3bfu5d7.亰() ^ 0x5f93);
            int[] messageChars = new int["".length()];
            u44a messageCursor = new u44a("");
            int messageLength = 0;
            while (messageCursor.ҁ()) {
                int ch = messageCursor.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(ch);
                messageChars[messageLength] = codec.П((messageLength * seed2 ^ seed) + codec.щ(ch));
                messageLength++;
            }
            String constructErrorMessage = GenericExtKt.constructErrorMessage(new String(messageChars, 0, messageLength), exceptionOrNull);
            InstabugCore.reportError(exceptionOrNull, constructErrorMessage);
            short tagSeed = (short) (u5d9u5d7.___23() ^ 0x6dc);
            short tagSeed2 = (short) (u5d9u5d7.___23() ^ 0x45f);
            int[] tagChars = new int["".length()];
            u44a tagCursor = new u44a("");
            int tagLength = 0;
            while (tagCursor.ҁ()) {
                int ch = tagCursor.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(ch);
                int code = codec.щ(ch);
                short[] table = ___7.Ҁ;
                tagChars[tagLength] = codec.П((table[tagLength % table.length] ^ tagSeed + tagSeed + tagLength * tagSeed2) + code);
                tagLength++;
            }
            InstabugSDKLogger.e(new String(tagChars, 0, tagLength), constructErrorMessage, exceptionOrNull);
        }
        return false;
    }

    @Override // com.instabug.commons.configurations.CommonsConfigurations
    public void handleConfiguration(@Nullable String str) {
        if (!parseConfig(str)) {
            ConfigurationProvider configurations = getSettings();
            Pair<String, Boolean> statePair = CrashDependencies.INSTANCE.getFatalHangsStatePair();
            Object second = statePair.getSecond();
            configurations.setEnabled(((Boolean) second).booleanValue());
        }
    }

    // Copies the stored state into the provider once, then marks it as done.
    @Override // com.instabug.commons.configurations.CommonsConfigurations
    public void migrateCurrentConfiguration() {
        if (!isCrashDataValid()) {
            ConfigurationProvider settings = getSettings();
            if (Instabug.getApplicationContext() != null) {
                CrashStateHelper crashStateHelper = CrashStateHelper.instance;
                Pair<String, Boolean> statePair = CrashDependencies.INSTANCE.getFatalHangsStatePair();
                boolean booleanValue = ((Boolean) statePair.getSecond()).booleanValue();
                String stateKey = u16du41f.Ҁ("",
                        (short) (u43fu5d7.___22() ^ 0xffffe531));
                short seed = (short) (u1d4.亰() ^ 0xfffff81c);
                int[] chars = new int["".length()];
                u44a cursor = new u44a("");
                int length = 0;
                while (cursor.ҁ()) {
                    int ch = cursor.Щ();
                    u3bdu5d7 codec = u3bdu5d7.___12(ch);
                    chars[length] = codec.П(codec.щ(ch) - (seed ^ length));
                    length++;
                }
                settings.setEnabled(crashStateHelper.getBoolean(stateKey, booleanValue, new String(chars, 0, length)));
                persistCrashState();
                settings.setSensitivity(SettingsManager.getFatalHangsSensitivity());
            }
        }
    }

    private final boolean isCrashDataValid() {
        Pair<String, Boolean> migrationPair = CrashDependencies.INSTANCE.getFatalHangsMigrationPair();
        String migrationKey = migrationPair.component1();
        boolean defaultValue = migrationPair.component2().booleanValue();
        CrashStateHelper crashStateHelper = CrashStateHelper.instance;
        short seed = (short) (ue16.亱() ^ 0xffff9683);
        short seed2 = (short) (ue16.亱() ^ 0xffffdb27);
        int[] chars = new int["".length()];
        u44a cursor = new u44a("");
        int length = 0;
        while (cursor.ҁ()) {
            int ch = cursor.Щ();
            u3bdu5d7 codec = u3bdu5d7.___12(ch);
            chars[length] = codec.П(codec.щ(ch) - (length * seed2 ^ seed));
            length++;
        }
        return crashStateHelper.getBoolean(migrationKey, defaultValue, new String(chars, 0, length));
    }

    private final void persistCrashState() {
        CrashStateHelper crashStateHelper = CrashStateHelper.instance;
        Pair<String, Boolean> migrationPair = CrashDependencies.INSTANCE.getFatalHangsMigrationPair();
        String migrationKey = migrationPair.getFirst();
        short seed = (short) (ue16.亱() ^ 0xfffff21b);
        short seed2 = (short) (ue16.亱() ^ 0xffffe22d);
        int[] chars = new int["".length()];
        u44a cursor = new u44a("");
        int length = 0;
        while (cursor.ҁ()) {
            int ch = cursor.Щ();
            u3bdu5d7 codec = u3bdu5d7.___12(ch);
            chars[length] = codec.П(codec.щ(ch) - (seed + length) - seed2);
            length++;
        }
        crashStateHelper.putBoolean(migrationKey, true, new String(chars, 0, length));
    }
}
