package com.instabug.terminations.configuration;

import com.instabug.commons.configurations.CommonsConfigurations;
import com.instabug.commons.utils.CommonsUtils;
import com.instabug.crash.CrashDependencies;
import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.extenstions.GenericExtKt;
import com.instabug.terminations.di.TerminationsLocator;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import app.reflect.BaseSeed;
import app.reflect.CharSeed;
import app.reflect.DualDecoder;
import app.reflect.KeyTable;
import app.reflect.Mapper2;
import app.reflect.MaskDecoder;
import app.reflect.MaskSeed;
import app.reflect.PairDecoder;
import app.reflect.SeedKeys;
import app.reflect.ShiftDecoder;
import app.reflect.ShortSeed;
import app.reflect.StateSeed;
import app.reflect.TagDecoder;
import app.reflect.TextCursor;
import app.reflect.TextDecoder;

public final class TerminationsConfig implements CommonsConfigurations {

    static {
        new TerminationsConfigCompanion(null);
    }

    private final boolean isCrashStateValid() {
        Pair storedState = CrashDependencies.INSTANCE.getStoredState();
        String key = (String) storedState.component1();
        boolean defaultValue = (Boolean) storedState.component2();
        return CommonsUtils.INSTANCE.resolveState(
                key,
                defaultValue,
                DualDecoder.decode("", (short) (ShortSeed.seed() ^ 0xffff9beb)));
    }

    private final void flushCrashState() {
        CommonsUtils.INSTANCE.writeState(
                (String) CrashDependencies.INSTANCE.getStoredState().getFirst(),
                true,
                MaskDecoder.decodeMixed("", (short) (MaskSeed.seed() ^ 0xffffb2af), (short) (MaskSeed.seed() ^ 0xffffc33c)));
    }

    @Override
    public void applyStoredState() {
        // Runs only while the stored flag is unset; flushCrashState sets it afterwards
        if (isCrashStateValid()) {
            return;
        }

        TerminationsConfig2 config = TerminationsLocator.INSTANCE.getTerminationsConfig();
        if (Instabug.getApplicationContext() == null) {
            return;
        }

        CommonsUtils utils = CommonsUtils.INSTANCE;
        CrashDependencies crashDeps = CrashDependencies.INSTANCE;

        boolean defaultEnabled = ((Boolean) crashDeps.getBooleanDefault().getSecond()).booleanValue();
        short enabledSeed = (short) (CharSeed.seed() ^ 0x5213);
        int[] enabledChars = new int["".length()];
        TextCursor enabledCursor = new TextCursor("");
        int enabledLength = 0;
        while (enabledCursor.hasNext()) {
            int ch = enabledCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            enabledChars[enabledLength] = mapper.toChar((enabledSeed ^ enabledLength) + mapper.toCode(ch));
            enabledLength++;
        }
        String enabledKey = new String(enabledChars, 0, enabledLength);
        short storeSeed = (short) (SeedKeys.seed() ^ 0xfffff6c1);
        short storeStep = (short) (SeedKeys.seed() ^ 0xffff9825);
        int[] storeChars = new int["".length()];
        TextCursor storeCursor = new TextCursor("");
        int storeLength = 0;
        while (storeCursor.hasNext()) {
            int ch = storeCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            storeChars[storeLength] = mapper.toChar((storeLength * storeStep ^ storeSeed) + mapper.toCode(ch));
            storeLength++;
        }
        String storeName = new String(storeChars, 0, storeLength);
        boolean enabled = utils.resolveState(enabledKey, defaultEnabled, storeName);
        config.setEnabled(enabled);

        long defaultLimit = ((Number) crashDeps.getLongDefault().getSecond()).longValue();
        short limitSeed = (short) (SeedKeys.seed() ^ 0xffff8a91);
        short limitStep = (short) (SeedKeys.seed() ^ 0xffffc4ae);
        int[] limitChars = new int["".length()];
        TextCursor limitCursor = new TextCursor("");
        int limitLength = 0;
        while (limitCursor.hasNext()) {
            int ch = limitCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            int code = mapper.toCode(ch);
            short[] keys = KeyTable.KEYS;
            limitChars[limitLength] = mapper.toChar((keys[limitLength % keys.length] ^ limitSeed + limitSeed + limitLength * limitStep) + code);
            limitLength++;
        }
        long limit = utils.resolveLongState(new String(limitChars, 0, limitLength), defaultLimit, storeName);
        config.setLimit(limit);

        float defaultRate = ((Number) crashDeps.getFloatDefault().getSecond()).floatValue();
        short rateSeed = (short) (CharSeed.seed() ^ 0x4c9b);
        int[] rateChars = new int["".length()];
        TextCursor rateCursor = new TextCursor("");
        int rateLength = 0;
        while (rateCursor.hasNext()) {
            int ch = rateCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            rateChars[rateLength] = mapper.toChar(rateSeed + rateSeed + rateSeed + rateLength + mapper.toCode(ch));
            rateLength++;
        }
        float rate = utils.resolveFloatState(new String(rateChars, 0, rateLength), defaultRate, storeName);
        config.setRate(rate);

        flushCrashState();
    }

    private final boolean readEnabled(JSONObject obj) {
        boolean defaultVal = ((Boolean) CrashDependencies.INSTANCE.getBooleanDefault().getSecond()).booleanValue();
        return obj.optBoolean(PairDecoder.decodeMixed("", (short) (CharSeed.seed() ^ 0x319f),
                (short) (CharSeed.seed() ^ 0x1709)), defaultVal);
    }

    private final long readLongSetting(JSONObject obj) {
        long defaultVal = ((Number) CrashDependencies.INSTANCE.getLongDefault().getSecond()).longValue();
        return obj.optLong(ShiftDecoder.decode("", (short) (StateSeed.seed() ^ 0x373b)), defaultVal);
    }

    private final double readDoubleSetting(JSONObject obj) {
        double defaultVal = ((Number) CrashDependencies.INSTANCE.getFloatDefault().getSecond()).floatValue();
        return obj.optDouble(DualDecoder.decodeMixed("", (short) (SeedKeys.seed() ^ 0xffffcc65),
                (short) (SeedKeys.seed() ^ 0xffff8ba2)), defaultVal);
    }

    private final JSONObject parseConfig(String raw) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            JSONObject root = new JSONObject(raw);
            JSONObject section = root.getJSONObject(TextDecoder.decode("", (short) (ShortSeed.seed() ^ 0xffffa480)));
            short featureSeed = (short) (BaseSeed.seed() ^ 0x3855);
            int[] featureChars = new int["".length()];
            TextCursor featureCursor = new TextCursor("");
            int featureLength = 0;
            while (featureCursor.hasNext()) {
                int ch = featureCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                featureChars[featureLength] = mapper.toChar(featureSeed + featureLength + mapper.toCode(ch));
                featureLength++;
            }
            String featureKey = new String(featureChars, 0, featureLength);
            result = Result.constructor_impl(section.getJSONObject(featureKey));
        } catch (Throwable error) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(error));
        }
        return (JSONObject) (Result.isFailure_impl(result) ? null : result);
    }

    private final boolean applyConfigSafely(String raw) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            if (raw != null) {
                JSONObject cfg = parseConfig(raw);
                if (cfg != null) {
                    TerminationsConfig2 tConfig = TerminationsLocator.INSTANCE.getTerminationsConfig();
                    tConfig.setEnabled(readEnabled(cfg));
                    tConfig.setLimit(readLongSetting(cfg));
                    tConfig.setRate((float) readDoubleSetting(cfg));
                    return true;
                }
            }
            result = Result.constructor_impl(null);
        } catch (Throwable error) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(error));
        }

        Throwable error = Result.exceptionOrNull_impl(result);
        if (error != null) {
            String message = GenericExtKt.constructErrorMessage(null, error);
            InstabugCore.reportError(error, message);
            InstabugSDKLogger.e(TagDecoder.decode("", (short) (ShortSeed.seed() ^ 0xffff810c)), message, error);
        }
        return false;
    }

    @Override
    public void applyConfig(@Nullable String configStr) {
        boolean success = applyConfigSafely(configStr);
        if (!success) {
            TerminationsConfig2 fallbackConfig = TerminationsLocator.INSTANCE.getTerminationsConfig();
            boolean defaultEnabled = ((Boolean) CrashDependencies.INSTANCE.getBooleanDefault().getSecond()).booleanValue();
            fallbackConfig.setEnabled(defaultEnabled);
        }
    }
}
