package com.instabug.apm.configuration;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.instabug.apm.di.ServiceLocator;
import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.LimitConstraintApplier;

import decoding.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import decoding.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

public class ApmConfigurationPrefs implements ApmConfiguration, ApmSettings {

    @Nullable
    public SharedPreferences preferences = ServiceLocator.getSharedPreferences();
    @Nullable
    public SharedPreferences.Editor editor;
    public FlagStore store = ServiceLocator.getFlagStore();
    public LimitConstraintApplier constraintApplier;
    public final IBGNetworkInterceptionConfigurationProvider networkInterceptionConfig;

    @SuppressLint("CommitPrefEdits")
    public ApmConfigurationPrefs(LimitConstraintApplier constraintApplier, IBGNetworkInterceptionConfigurationProvider networkInterceptionConfig) {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            editor = preferences.edit();
        }
        this.constraintApplier = constraintApplier;
        this.networkInterceptionConfig = networkInterceptionConfig;
    }

    @Override
    public void setAutoStartEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (MersenneRandom.nextInt() ^ 0xffffafac);
            int[] chars = new int[""
                    .length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(s + i + mapper.toCode(c));
                i++;
            }
            editor.putBoolean(new String(chars, 0, i), enabled).apply();
        }
    }

    @Override
    public float getRateLimit() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            short s = (short) (RandomSource2.seedValue() ^ 0x41de);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode((s ^ i) + mapper.toCode(c));
                i++;
            }
            return preferences.getFloat(new String(chars, 0, i), 16700.0F);
        }
        return 16700.0F;
    }

    @Override
    public void clearThrottleState() {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (RandomSource.seedValue() ^ 0xffffef44);
            int[] chars = new int[""
                    .length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(s + s + s + i + mapper.toCode(c));
                i++;
            }
            editor.remove(new String(chars, 0, i)).apply();
        }
    }

    @Override
    public void setSampleRate(float value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (Entropy.nextInt() ^ 0x2064);
            short s1 = (short) (Entropy.nextInt() ^ 0x3cf7);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(s + i + mapper.toCode(c) + s1);
                i++;
            }
            editor.putFloat(new String(chars, 0, i), value).apply();
        }
    }

    @Override
    public long getKindThreshold(String kind) {
        int index = -1;
        switch (kind.hashCode()) {
            case 103501:
                {
                    short s = (short) (Prng.nextSeedInt() ^ 0x214e);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        Mapper2 mapper = Mapper2.forChar(c);
                        chars[i] = mapper.fromCode(s + i + mapper.toCode(c));
                        i++;
                    }
                    if (!kind.equals(new String(chars, 0, i))) {
                        break;
                    }
                    index = 0;
                    break;
                }
            case 3059428:
                if (!kind.equals(ProbeUtils.decode("", (short) (Prng.nextSeedInt() ^ 0x4927)))) {
                    break;
                }
                index = 1;
                break;
            case 3641989:
                if (!kind.equals(CryptoHelper.decodeString("", (short) (RandomSource.seedValue() ^ 0xfffff335)))) {
                    break;
                }
                index = 2;
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return getPrimaryKindThreshold();
            case 1:
                return getSecondaryKindThreshold();
            case 2:
                return getTertiaryKindThreshold();
            default:
                return 0L;
        }
    }

    @Override
    public void resetSyncState() {
        clearSyncState();
    }

    /**
     * Stores the end of the experiment window as its start plus the given number of seconds.
     */
    @Override
    public void setExperimentDuration(int seconds) {
        if (preferences == null) {
            return;
        }
        long end = getExperimentWindowStart() + seconds * 1000L;
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putLong(ReflectUtil.decodeStringOffset("", (short) (LongTable.nextSeed() ^ 0x7c0a),
                    (short) (LongTable.nextSeed() ^ 0x3cbb)), end).apply();
        }
    }

    @Override
    public long getFlushLimit() {
        SharedPreferences preferences = this.preferences;
        long value = 200L;
        if (preferences != null) {
            short s = (short) (LongTable.nextSeed() ^ 0x1247);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode((s ^ i) + mapper.toCode(c));
                i++;
            }
            value = preferences.getLong(new String(chars, 0, i), 200L);
        }
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public long getUploadLimit() {
        SharedPreferences preferences = this.preferences;
        long value = 200L;
        if (preferences != null) {
            short s = (short) (RandomSource.seedValue() ^ 0xfffff2c5);
            int[] chars = new int[""
                    .length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + i));
                i++;
            }
            value = preferences.getLong(new String(chars, 0, i), 200L);
        }
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public int getCounter() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            return preferences.getInt(ProbeUtils.decode("",
                    (short) (Entropy.nextInt() ^ 0x7462)), 0);
        }
        return 0;
    }

    @Override
    public int getTraceCapacity() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            short s = (short) (SeedKeys.nextKey() ^ 0xffffb6d2);
            short s1 = (short) (SeedKeys.nextKey() ^ 0xffffcaf3);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                int code = mapper.toCode(c);
                short[] key = KeyTable.KEY;
                chars[i] = mapper.fromCode((key[i % key.length] ^ s + s + i * s1) + code);
                i++;
            }
            return preferences.getInt(new String(chars, 0, i), 1000);
        }
        return 1000;
    }

    @Override
    public void setSyncInterval(long value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (MersenneRandom.nextInt() ^ 0xffffed49);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + i));
                i++;
            }
            editor.putLong(new String(chars, 0, i), value).apply();
        }
    }

    @Override
    public long getRefreshPeriod() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            short s = (short) (MersenneRandom.nextInt() ^ 0xfffffa56);
            short s1 = (short) (MersenneRandom.nextInt() ^ 0xffffe46e);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                int code = mapper.toCode(c);
                short[] key = KeyTable.KEY;
                chars[i] = mapper.fromCode(code - (key[i % key.length] ^ i * s1 + s));
                i++;
            }
            return preferences.getLong(new String(chars, 0, i), 21600L);
        }
        return 21600L;
    }

    @Override
    public void setUploadInterval(long value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putLong(SecureUtils.decodeLabel("",
                    (short) (RandomSource2.seedValue() ^ 0x4aa9)), value).apply();
        }
    }

    @Override
    public void setRetryDelay(long value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (MersenneRandom.nextInt() ^ 0xffffbd2f);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(s + i + mapper.toCode(c));
                i++;
            }
            editor.putLong(new String(chars, 0, i), value).apply();
        }
    }

    @Override
    public void setSessionTimeout(long value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putLong(ProbeUtils.decodeText("",
                    (short) (Entropy.nextInt() ^ 0xe52), (short) (Entropy.nextInt() ^ 0x6bf4)), value).apply();
        }
    }

    @Override
    public void setCacheDuration(long value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (RandomSource2.seedValue() ^ 0x799d);
            short s1 = (short) (RandomSource2.seedValue() ^ 0x3672);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (i * s1 ^ s));
                i++;
            }
            editor.putLong(new String(chars, 0, i), value).apply();
        }
    }

    @Override
    public void disableTracing() {
        setTracing(false);
    }

    @Override
    public int getWindowSize() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            return preferences.getInt(ApkUtil.decodeName("",
                    (short) (Prng.nextSeedInt() ^ 0x1062)), 300);
        }
        return 300;
    }

    @Override
    public void clearSyncState() {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (SeedKeys.nextKey() ^ 0xffffb249);
            short s1 = (short) (SeedKeys.nextKey() ^ 0xffff88bc);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + i) + s1);
                i++;
            }
            editor.remove(new String(chars, 0, i)).apply();
        }
    }

    @Override
    public int getFailureLimit() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            return preferences.getInt(SecureUtils.decodeLabel("",
                    (short) (LongTable.nextSeed() ^ 0x3f2b)), 5);
        }
        return 5;
    }

    @Override
    public void setSamplingFlag(boolean enabled) {
        FlagStore store = this.store;
        if (store != null) {
            short s = (short) (RandomSource.seedValue() ^ 0xffffaafc);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(s + s + i + mapper.toCode(c));
                i++;
            }
            store.set(new String(chars, 0, i), enabled);
        }
    }

    @Override
    public void resetStoreLimit() {
        setStoreLimit(200);
    }

    @Override
    public void setBufferingEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (RandomSource2.seedValue() ^ 0x4d3d);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode((s ^ i) + mapper.toCode(c));
                i++;
            }
            editor.putBoolean(new String(chars, 0, i), enabled).apply();
        }
    }

    @Override
    public void setThrottlingFlag(boolean enabled) {
        FlagStore store = this.store;
        if (store != null) {
            short s = (short) (Prng.nextSeedInt() ^ 0x7bdf);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(s + s + s + i + mapper.toCode(c));
                i++;
            }
            store.set(new String(chars, 0, i), enabled);
        }
    }

    @Override
    public void setBackgroundTracingEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putBoolean(ReflectiveCalls.encodeString("",
                    (short) (Entropy.nextInt() ^ 0x1c88), (short) (Entropy.nextInt() ^ 0x114)), enabled).apply();
        }
    }

    @Override
    public void setVerboseLogging(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putBoolean(ApkUtil.decodeString("", (short) (RandomSource.seedValue() ^ 0xfffffbd5)), enabled).apply();
        }
    }

    @Override
    public void setStrictModeEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putBoolean(ReflectUtil.decodeStringOffset("", (short) (Prng.nextSeedInt() ^ 0x7ccb),
                    (short) (Prng.nextSeedInt() ^ 0x44c7)), enabled).apply();
        }
    }

    @Override
    public long getMaxSpanCount() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null
                ? preferences.getLong(SecureUtils.decodeLabel("",
                (short) (MersenneRandom.nextInt() ^ 0xffffa631)), 1000L) : 1000L;
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public boolean isPrimaryKindEnabledLocally() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            return preferences.getBoolean(CodeUtils.decodeName("",
                    (short) (LongTable.nextSeed() ^ 0x66c3), (short) (LongTable.nextSeed() ^ 0x56f8)), false);
        }
        return false;
    }

    @Override
    public void setLoggingFlag(boolean enabled) {
        FlagStore store = this.store;
        if (store != null) {
            store.set(ProbeUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffffa17e),
                    (short) (MersenneRandom.nextInt() ^ 0xffff8a7f)), enabled);
        }
    }

    @Override
    public void setOfflineModeEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putBoolean(CryptoHelper.decodeWithKeys("",
                    (short) (Prng.nextSeedInt() ^ 0x7399), (short) (Prng.nextSeedInt() ^ 0x11e3)), enabled).apply();
        }
    }

    @Override
    public void incrementCounter(int count) {
        int total = getCounter() + count;
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (Entropy.nextInt() ^ 0x3d7b);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + i));
                i++;
            }
            editor.putInt(new String(chars, 0, i), total).apply();
        }
    }

    @Override
    public void resetMaxTraces() {
        setMaxTraces(1000);
    }

    @Override
    public void setMaxSpans(int value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (RandomSource.seedValue() ^ 0xffff9722);
            short s1 = (short) (RandomSource.seedValue() ^ 0xffff9a25);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (i * s1 ^ s));
                i++;
            }
            editor.putInt(new String(chars, 0, i), value).apply();
        }
    }

    @Override
    public void setLastSeenTimestamp(long value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor == null) {
            return;
        }
        editor.putLong(ReflectUtil.decodeString("",
                (short) (Prng.nextSeedInt() ^ 0x1b57)), value).apply();
    }

    @Override
    public long getKindLimit(String kind) {
        int index = -1;
        switch (kind.hashCode()) {
            case 103501:
                if (!kind.equals(SecureUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffff8ada)))) {
                    break;
                }
                index = 0;
                break;
            case 3059428:
                if (!kind.equals(ReflectiveCalls.decodeString("", (short) (SeedSource.nextSeedInt() ^ 0xffffa172),
                        (short) (SeedSource.nextSeedInt() ^ 0xffffef2c)))) {
                    break;
                }
                index = 1;
                break;
            case 3641989:
                {
                    short s = (short) (Entropy.nextInt() ^ 0x4d16);
                    short s1 = (short) (Entropy.nextInt() ^ 0x162d);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        Mapper2 mapper = Mapper2.forChar(c);
                        chars[i] = mapper.fromCode((i * s1 ^ s) + mapper.toCode(c));
                        i++;
                    }
                    if (!kind.equals(new String(chars, 0, i))) {
                        break;
                    }
                    index = 2;
                    break;
                }
            default:
                break;
        }
        switch (index) {
            case 0:
                return getPrimaryKindLimit();
            case 1:
                return getSecondaryKindLimit();
            case 2:
                return getTertiaryKindLimit();
            default:
                return 0L;
        }
    }

    @Override
    public void setBatchSize(int value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (RandomSource.seedValue() ^ 0xffffcc5a);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s ^ i));
                i++;
            }
            editor.putInt(new String(chars, 0, i), value).apply();
        }
    }

    @Override
    public void setMaxRetries(int value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (Entropy.nextInt() ^ 0x6718);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(s + i + mapper.toCode(c));
                i++;
            }
            editor.putInt(new String(chars, 0, i), value).apply();
        }
    }

    @Override
    public void setMaxTraces(int value) {
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putInt(SecureUtils.decodeText("", (short) (RandomSource.seedValue() ^ 0xffffa232)), value).apply();
        }
    }

    @Override
    public void setTracing(boolean enabled) {
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putBoolean(ApkUtil.decodeString("", (short) (SeedSource.nextSeedInt() ^ 0xffffc09b)), enabled).apply();
        }
    }

    @Override
    public void setBatchInterval(long value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (RandomSource2.seedValue() ^ 0x1046);
            short s1 = (short) (RandomSource2.seedValue() ^ 0x4cd2);
            int[] chars = new int[""
                    .length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + i) + s1);
                i++;
            }
            editor.putLong(new String(chars, 0, i), value).apply();
        }
    }

    @Override
    public void setErrorCaptureEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putBoolean(CryptoHelper.decodeString("", (short) (SeedSource.nextSeedInt() ^ 0xfffffce8)), enabled).apply();
        }
    }

    @Override
    public void setEncryptionEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putBoolean(CodeUtils.decodeName("",
                    (short) (LongTable.nextSeed() ^ 0x1f5c), (short) (LongTable.nextSeed() ^ 0x7bd7)), enabled).apply();
        }
    }

    @Override
    public void setRetryEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (MersenneRandom.nextInt() ^ 0xffffbd8c);
            short s1 = (short) (MersenneRandom.nextInt() ^ 0xffffd0ed);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                int code = mapper.toCode(c);
                short[] key = KeyTable.KEY;
                chars[i] = mapper.fromCode((key[i % key.length] ^ s + s + i * s1) + code);
                i++;
            }
            editor.putBoolean(new String(chars, 0, i), enabled).apply();
        }
    }

    @Override
    public void setUploadEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (Entropy.nextInt() ^ 0x4e06);
            short s1 = (short) (Entropy.nextInt() ^ 0x2d00);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + i) - s1);
                i++;
            }
            editor.putBoolean(new String(chars, 0, i), enabled).apply();
        }
    }

    @Override
    public void setFlushInterval(long value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (Prng.nextSeedInt() ^ 0x1643);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + i));
                i++;
            }
            editor.putLong(new String(chars, 0, i), value).apply();
        }
    }

    @Override
    public void setPersistenceEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (Prng.nextSeedInt() ^ 0x7f5f);
            short s1 = (short) (Prng.nextSeedInt() ^ 0x48f0);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                int code = mapper.toCode(c);
                short[] key = KeyTable.KEY;
                chars[i] = mapper.fromCode(code - (key[i % key.length] ^ i * s1 + s));
                i++;
            }
            editor.putBoolean(new String(chars, 0, i), enabled).apply();
        }
    }

    @Override
    public void setAuditFlag(boolean enabled) {
        FlagStore store = this.store;
        if (store != null) {
            store.set(ReflectUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff8a5a)),
                    enabled);
        }
    }

    @Override
    public void setDiagnosticsEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (SeedSource.nextSeedInt() ^ 0xffff9dee);
            int[] chars = new int[""
                    .length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + s + s + i));
                i++;
            }
            editor.putBoolean(new String(chars, 0, i), enabled).apply();
        }
    }

    @Override
    public boolean isCaptureEnabled() {
        return isAnyCaptureEnabledLocally() && isCaptureAllowedRemotely() && isFeatureEnabled();
    }

    @Override
    public void setPendingFlag(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (Prng.nextSeedInt() ^ 0x3565);
            short s1 = (short) (Prng.nextSeedInt() ^ 0x16a8);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(s + i + mapper.toCode(c) - s1);
                i++;
            }
            editor.putBoolean(new String(chars, 0, i), enabled).apply();
        }
    }

    @Override
    public boolean isSamplingEnabled() {
        SharedPreferences preferences = this.preferences;
        boolean enabled = false;
        if (preferences != null) {
            short s = (short) (MersenneRandom.nextInt() ^ 0xffffe477);
            short s1 = (short) (MersenneRandom.nextInt() ^ 0xffffa0f3);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode((i * s1 ^ s) + mapper.toCode(c));
                i++;
            }
            if (preferences.getBoolean(new String(chars, 0, i), false) && isFeatureEnabled()) {
                enabled = true;
            }
        }
        return enabled;
    }

    @Override
    public boolean isStandardCaptureEnabled() {
        return isStandardCaptureEnabledLocally() && isStandardCaptureFlagOn();
    }

    @Override
    public boolean isDebugModeEnabled() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            return preferences.getBoolean(ProtocolUtils.decodeText("",
                    (short) (MersenneRandom.nextInt() ^ 0xffffea8b), (short) (MersenneRandom.nextInt() ^ 0xffff9c13)), false);
        }
        return false;
    }

    @Override
    public boolean isCompressionEnabled() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            short s = (short) (RandomSource.seedValue() ^ 0xffff847e);
            int[] chars = new int[""
                    .length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + s + i));
                i++;
            }
            return preferences.getBoolean(new String(chars, 0, i), false);
        }
        return false;
    }

    @Override
    public boolean isCacheEnabled() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            return preferences.getBoolean(ReflectUtil.decodeString("",
                    (short) (LongTable.nextSeed() ^ 0x5913)), false);
        }
        return false;
    }

    @Override
    public void setCompressionFlag(boolean enabled) {
        FlagStore store = this.store;
        if (store != null) {
            store.set(CryptoHelper.decodeString("",
                    (short) (MersenneRandom.nextInt() ^ 0xffffbaa5)), enabled);
        }
    }

    @Override
    public void setLastSyncTime(long value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putLong(ApkUtil.decodeString("", (short) (SeedKeys.nextKey() ^ 0xffff8d7e)), value).apply();
        }
    }

    @Override
    public void setThrottleRate(float value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putFloat(CodeUtils.decodeName("",
                    (short) (Entropy.nextInt() ^ 0x6f21), (short) (Entropy.nextInt() ^ 0x5085)), value).apply();
        }
    }

    @Override
    public void setMaxDuration(long value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (SeedSource.nextSeedInt() ^ 0xffffc1f8);
            short s1 = (short) (SeedSource.nextSeedInt() ^ 0xffff8c24);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + i) - s1);
                i++;
            }
            editor.putLong(new String(chars, 0, i), value).apply();
        }
    }

    @Override
    public void setPurgeRequired(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (SeedKeys.nextKey() ^ 0xffffdb37);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                int code = mapper.toCode(c);
                short[] key = KeyTable.KEY;
                chars[i] = mapper.fromCode((key[i % key.length] ^ s + s + i) + code);
                i++;
            }
            editor.putBoolean(new String(chars, 0, i), enabled).apply();
        }
    }

    @Override
    public void setStoreLimit(int value) {
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (MersenneRandom.nextInt() ^ 0xffffd03e);
            short s1 = (short) (MersenneRandom.nextInt() ^ 0xffffd829);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (i * s1 ^ s));
                i++;
            }
            editor.putInt(new String(chars, 0, i), value).apply();
        }
    }

    @Override
    public void setMinDuration(long value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (Prng.nextSeedInt() ^ 0x26a6);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + s + i));
                i++;
            }
            editor.putLong(new String(chars, 0, i), value).apply();
        }
    }

    @Override
    public void setTimeToLive(long value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putLong(CodeUtils.decodeName("", (short) (SeedKeys.nextKey() ^ 0xffff8e23),
                    (short) (SeedKeys.nextKey() ^ 0xffffc150)), value).apply();
        }
    }

    @Override
    public void setRetryBackoff(long value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putLong(CryptoHelper.decodeWithKeys("",
                    (short) (LongTable.nextSeed() ^ 0x6e45), (short) (LongTable.nextSeed() ^ 0x4da9)), value).apply();
        }
    }

    @Override
    public boolean isSecondaryKindEnabledLocally() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            short s = (short) (Prng.nextSeedInt() ^ 0x49fa);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + s + i));
                i++;
            }
            return preferences.getBoolean(new String(chars, 0, i), false);
        }
        return false;
    }

    @Override
    public void setProfilingEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putBoolean(ReflectUtil.decodeString("", (short) (SeedKeys.nextKey() ^ 0xffffb9d4)), enabled).apply();
        }
    }

    @Override
    public boolean isTertiaryKindEnabledLocally() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            return preferences.getBoolean(ProbeUtils.decode("",
                    (short) (RandomSource2.seedValue() ^ 0x1351)), false);
        }
        return false;
    }

    @Override
    public boolean isCaptureFlagOn() {
        FlagStore store = this.store;
        short s = (short) (Entropy.nextInt() ^ 0x78c9);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            Mapper2 mapper = Mapper2.forChar(c);
            chars[i] = mapper.fromCode((s ^ i) + mapper.toCode(c));
            i++;
        }
        return (Boolean) store.get(new String(chars, 0, i), Boolean.TRUE);
    }

    @Override
    public boolean isStandardCaptureEnabledLocally() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            short s = (short) (RandomSource2.seedValue() ^ 0x97f);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(s + s + s + i + mapper.toCode(c));
                i++;
            }
            return preferences.getBoolean(new String(chars, 0, i), false);
        }
        return false;
    }

    @Override
    public boolean isLoggingEnabled() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            short s = (short) (RandomSource2.seedValue() ^ 0x3305);
            short s1 = (short) (RandomSource2.seedValue() ^ 0x6843);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(s + i + mapper.toCode(c) + s1);
                i++;
            }
            return preferences.getBoolean(new String(chars, 0, i), false);
        }
        return false;
    }

    @Override
    public void setRetryFlag(boolean enabled) {
        FlagStore store = this.store;
        if (store != null) {
            store.set(ApkUtil.decodeString("",
                    (short) (SeedKeys.nextKey() ^ 0xffffbb11)), enabled);
        }
    }

    @Override
    public void setMetricsEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putBoolean(ApkUtil.decodeName("", (short) (LongTable.nextSeed() ^ 0xd1d)), enabled).apply();
        }
    }

    @Override
    public void setRequestLimit(int value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putInt(CodeUtils.decodeWithKey("",
                    (short) (SeedSource.nextSeedInt() ^ 0xffffdf62)), value).apply();
        }
    }

    @Override
    public void setBatchingEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (Entropy.nextInt() ^ 0x1a5c);
            short s1 = (short) (Entropy.nextInt() ^ 0x7ba6);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(s + i + mapper.toCode(c) + s1);
                i++;
            }
            editor.putBoolean(new String(chars, 0, i), enabled).apply();
        }
    }

    @Override
    public boolean isMonitoringEnabledLocally() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            return preferences.getBoolean(CryptoHelper.decodeString("", (short) (RandomSource.seedValue() ^ 0xffffa77a)), false);
        }
        return false;
    }

    @Override
    public void setSlowThreshold(long value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putLong(ReflectiveCalls.encodeString("", (short) (RandomSource2.seedValue() ^ 0x42a),
                    (short) (RandomSource2.seedValue() ^ 0x555a)), value).apply();
        }
    }

    @Override
    public void setAlertsEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (RandomSource2.seedValue() ^ 0x3a0);
            short s1 = (short) (RandomSource2.seedValue() ^ 0xd8c);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                int code = mapper.toCode(c);
                short[] key = KeyTable.KEY;
                chars[i] = mapper.fromCode(code - (key[i % key.length] ^ i * s1 + s));
                i++;
            }
            editor.putBoolean(new String(chars, 0, i), enabled).apply();
        }
    }

    @Override
    public void setSyncEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (Entropy.nextInt() ^ 0x5503);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode((s ^ i) + mapper.toCode(c));
                i++;
            }
            editor.putBoolean(new String(chars, 0, i), enabled).apply();
        }
    }

    @Override
    public void setLegacyModeEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putBoolean(ReflectiveCalls.encodeString("", (short) (SeedSource.nextSeedInt() ^ 0xffffce4c),
                    (short) (SeedSource.nextSeedInt() ^ 0xffffa8e7)), enabled).apply();
        }
    }

    @Override
    public boolean isReportingEnabled() {
        return isReportingEnabledLocally() && isReportingFlagOn();
    }

    @Override
    public void setFrozenThreshold(long value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (Entropy.nextInt() ^ 0x3be7);
            short s1 = (short) (Entropy.nextInt() ^ 0x298a);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode((i * s1 ^ s) + mapper.toCode(c));
                i++;
            }
            editor.putLong(new String(chars, 0, i), value).apply();
        }
    }

    @Override
    public boolean isKindEnabled(String kind) {
        int index = -1;
        switch (kind.hashCode()) {
            case 103501:
                {
                    short s = (short) (Entropy.nextInt() ^ 0x49e3);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        Mapper2 mapper = Mapper2.forChar(c);
                        chars[i] = mapper.fromCode(mapper.toCode(c) - (s + s + i));
                        i++;
                    }
                    if (!kind.equals(new String(chars, 0, i))) {
                        break;
                    }
                    index = 0;
                    break;
                }
            case 3059428:
                if (!kind.equals(ApkUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffdfaa)))) {
                    break;
                }
                index = 1;
                break;
            case 3641989:
                {
                    short s = (short) (LongTable.nextSeed() ^ 0x6174);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        Mapper2 mapper = Mapper2.forChar(c);
                        chars[i] = mapper.fromCode(mapper.toCode(c) - (s + i));
                        i++;
                    }
                    if (!kind.equals(new String(chars, 0, i))) {
                        break;
                    }
                    index = 2;
                    break;
                }
            default:
                break;
        }
        switch (index) {
            case 0:
                return isPrimaryKindEnabled();
            case 1:
                return isSecondaryKindEnabled();
            case 2:
                return isTertiaryKindEnabled();
            default:
                return false;
        }
    }

    @Override
    public boolean isKindFlagOn(String kind) {
        int index = -1;
        switch (kind.hashCode()) {
            case 103501:
                if (!kind.equals(CodeUtils.decodeName("", (short) (Prng.nextSeedInt() ^ 0x2dc0),
                        (short) (Prng.nextSeedInt() ^ 0x1a2e)))) {
                    break;
                }
                index = 0;
                break;
            case 3059428:
                if (!kind.equals(ApkUtils.decrypt("", (short) (Prng.nextSeedInt() ^ 0x5b34)))) {
                    break;
                }
                index = 1;
                break;
            case 3641989:
                if (!kind.equals(ProbeUtils.decode("", (short) (Entropy.nextInt() ^ 0x5932)))) {
                    break;
                }
                index = 2;
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return isPrimaryKindFlagOn();
            case 1:
                return isSecondaryKindFlagOn();
            case 2:
                return isTertiaryKindFlagOn();
            default:
                return false;
        }
    }

    @Override
    public void setIntervalFlag(boolean enabled) {
        FlagStore store = this.store;
        if (store != null) {
            store.set(ProtocolUtils.decodeText("", (short) (Entropy.nextInt() ^ 0x74db),
                    (short) (Entropy.nextInt() ^ 0x7eda)), enabled);
        }
    }

    @Override
    public boolean isKindOptionEnabled(String kind) {
        int index = -1;
        switch (kind.hashCode()) {
            case 103501:
                if (!kind.equals(SecureUtils.decodeLabel("", (short) (Prng.nextSeedInt() ^ 0x2a0f)))) {
                    break;
                }
                index = 0;
                break;
            case 3059428:
                if (!kind.equals(ReflectUtil.decodeString("", (short) (RandomSource2.seedValue() ^ 0x102f)))) {
                    break;
                }
                index = 1;
                break;
            case 3641989:
                {
                    short s = (short) (SeedSource.nextSeedInt() ^ 0xffffec75);
                    short s1 = (short) (SeedSource.nextSeedInt() ^ 0xffff92ca);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        Mapper2 mapper = Mapper2.forChar(c);
                        chars[i] = mapper.fromCode(mapper.toCode(c) - (s + i) + s1);
                        i++;
                    }
                    if (!kind.equals(new String(chars, 0, i))) {
                        break;
                    }
                    index = 2;
                    break;
                }
            default:
                break;
        }
        switch (index) {
            case 0:
                return isPrimaryKindOptionEnabled();
            case 1:
                return isSecondaryKindOptionEnabled();
            case 2:
                return isTertiaryKindOptionEnabled();
            default:
                return false;
        }
    }

    @Override
    public boolean isKindEnabledLocally(String kind) {
        int index = -1;
        switch (kind.hashCode()) {
            case 103501:
                {
                    short s = (short) (LongTable.nextSeed() ^ 0x42cb);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        Mapper2 mapper = Mapper2.forChar(c);
                        int code = mapper.toCode(c);
                        short[] key = KeyTable.KEY;
                        chars[i] = mapper.fromCode(code - (key[i % key.length] ^ s + i));
                        i++;
                    }
                    if (!kind.equals(new String(chars, 0, i))) {
                        break;
                    }
                    index = 0;
                    break;
                }
            case 3059428:
                if (!kind.equals(ReflectUtil.decodeStringOffset("", (short) (SeedKeys.nextKey() ^ 0xffff81df), (short) (SeedKeys.nextKey() ^ 0xffffefa5)))) {
                    break;
                }
                index = 1;
                break;
            case 3641989:
                if (!kind.equals(ApkUtils.decryptWithKeys("", (short) (SeedKeys.nextKey() ^ 0xffffcb9f),
                        (short) (SeedKeys.nextKey() ^ 0xffffb705)))) {
                    break;
                }
                index = 2;
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return isPrimaryKindEnabledLocally();
            case 1:
                return isSecondaryKindEnabledLocally();
            case 2:
                return isTertiaryKindEnabledLocally();
            default:
                return false;
        }
    }

    @Override
    public void setUploadFlag(boolean enabled) {
        FlagStore store = this.store;
        if (store != null) {
            short s = (short) (Prng.nextSeedInt() ^ 0x435d);
            short s1 = (short) (Prng.nextSeedInt() ^ 0x1ed1);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                int code = mapper.toCode(c);
                short[] key = KeyTable.KEY;
                chars[i] = mapper.fromCode((key[i % key.length] ^ s + s + i * s1) + code);
                i++;
            }
            store.set(new String(chars, 0, i), enabled);
        }
    }

    private boolean isTertiaryKindAllowed() {
        return isTertiaryKindEnabledLocally() && isTertiaryKindFlagOn();
    }

    private long getExperimentWindowEnd() {
        SharedPreferences preferences = this.preferences;
        long value = 0L;
        if (preferences != null) {
            short s = (short) (RandomSource.seedValue() ^ 0xffffb346);
            int[] chars = new int[""
                    .length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s ^ i));
                i++;
            }
            value = preferences.getLong(new String(chars, 0, i), 0L);
        }
        return value;
    }

    private long getSecondaryKindLimit() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            return preferences.getLong(ApkUtil.decodeName("",
                    (short) (RandomSource2.seedValue() ^ 0x67d)), 200L);
        }
        return 200L;
    }

    private long getSecondaryKindThreshold() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            return preferences.getLong(ApkUtils.decryptWithKeys("",
                    (short) (Prng.nextSeedInt() ^ 0x7e0a), (short) (Prng.nextSeedInt() ^ 0x7a88)), 1000L);
        }
        return 1000L;
    }

    /**
     * Maps the SDK log level onto this module's log levels.
     */
    private int mapSdkLogLevel() {
        int logLevel = SettingsManager.getInstance().getLogLevel();
        if (logLevel != 0) {
            if (logLevel != 2) {
                if (logLevel != 3) {
                    return 2;
                }
                return 5;
            }
            return 4;
        }
        return 0;
    }

    private long getPrimaryKindLimit() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            return preferences.getLong(ReflectUtil.decodeStringOffset("",
                    (short) (LongTable.nextSeed() ^ 0x7393), (short) (LongTable.nextSeed() ^ 0x34eb)), 200L);
        }
        return 200L;
    }

    private long getPrimaryKindThreshold() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            short s = (short) (LongTable.nextSeed() ^ 0x6e2b);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                int code = mapper.toCode(c);
                short[] key = KeyTable.KEY;
                chars[i] = mapper.fromCode(code - (key[i % key.length] ^ s + i));
                i++;
            }
            return preferences.getLong(new String(chars, 0, i), 1000L);
        }
        return 1000L;
    }

    private long getExperimentWindowStart() {
        SharedPreferences preferences = this.preferences;
        long value = 0L;
        if (preferences != null) {
            short s = (short) (Prng.nextSeedInt() ^ 0x2b74);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                int code = mapper.toCode(c);
                short[] key = KeyTable.KEY;
                chars[i] = mapper.fromCode((key[i % key.length] ^ s + s + i) + code);
                i++;
            }
            value = preferences.getLong(new String(chars, 0, i), 0L);
        }
        return value;
    }

    private long getTertiaryKindLimit() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            return preferences.getLong(CryptoHelper.decodeString("",
                    (short) (SeedSource.nextSeedInt() ^ 0xffffcd39)), 200L);
        }
        return 200L;
    }

    private long getTertiaryKindThreshold() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            short s = (short) (Entropy.nextInt() ^ 0x7cda);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(s + s + i + mapper.toCode(c));
                i++;
            }
            return preferences.getLong(new String(chars, 0, i), 1000L);
        }
        return 1000L;
    }

    private boolean isSecondaryKindAllowed() {
        return isSecondaryKindEnabledLocally() && isSecondaryKindFlagOn();
    }

    private boolean isPrimaryKindAllowed() {
        return isPrimaryKindEnabledLocally() && isPrimaryKindFlagOn();
    }

    public boolean isPrimaryKindEnabled() {
        return isPrimaryKindAllowed() && isFeatureEnabled();
    }

    public boolean isFeatureEnabledInCore() {
        String feature = ReflectiveCalls.decodeString("", (short) (SeedKeys.nextKey() ^ 0xffff9cec),
                (short) (SeedKeys.nextKey() ^ 0xffffa265));
        return InstabugCore.isFeatureAvailable(feature) && InstabugCore.getFeatureState(feature) == Feature.State.ENABLED;
    }

    public boolean isDetailedMonitoringEnabledLocally() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            short s = (short) (Prng.nextSeedInt() ^ 0x2cb1);
            short s1 = (short) (Prng.nextSeedInt() ^ 0x45c5);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + i) - s1);
                i++;
            }
            return preferences.getBoolean(new String(chars, 0, i), false);
        }
        return false;
    }

    @Override
    public boolean isExtendedCaptureFlagOn() {
        FlagStore store = this.store;
        short s = (short) (RandomSource.seedValue() ^ 0xfffffc11);
        short s1 = (short) (RandomSource.seedValue() ^ 0xffff9085);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            Mapper2 mapper = Mapper2.forChar(c);
            chars[i] = mapper.fromCode(s + i + mapper.toCode(c) + s1);
            i++;
        }
        return (Boolean) store.get(new String(chars, 0, i), Boolean.TRUE);
    }

    public boolean isTertiaryKindEnabled() {
        return isFeatureEnabled() && isTertiaryKindAllowed();
    }

    @Override
    public int getLogLevel() {
        return mapSdkLogLevel();
    }

    @Override
    public boolean isAnyCaptureEnabledLocally() {
        return isStandardCaptureEnabledLocally() || isExtendedCaptureEnabledLocally();
    }

    public boolean isTertiaryKindFlagOn() {
        FlagStore store = this.store;
        if (store != null) {
            short s = (short) (RandomSource2.seedValue() ^ 0x109e);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + i));
                i++;
            }
            return (Boolean) store.get(new String(chars, 0, i), Boolean.TRUE);
        }
        return true;
    }

    @Override
    public boolean isExtendedCaptureEnabledLocally() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            short s = (short) (SeedKeys.nextKey() ^ 0xfffff3b8);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s ^ i));
                i++;
            }
            return preferences.getBoolean(new String(chars, 0, i), false);
        }
        return false;
    }

    public void removeCollectedCount() {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (Entropy.nextInt() ^ 0x5953);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + s + i));
                i++;
            }
            editor.remove(new String(chars, 0, i)).apply();
        }
    }

    @Override
    public long getStoreCapacity() {
        SharedPreferences preferences = this.preferences;
        long value = 200L;
        if (preferences != null) {
            short s = (short) (LongTable.nextSeed() ^ 0x114);
            short s1 = (short) (LongTable.nextSeed() ^ 0x4033);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                int code = mapper.toCode(c);
                short[] key = KeyTable.KEY;
                chars[i] = mapper.fromCode(code - (key[i % key.length] ^ i * s1 + s));
                i++;
            }
            value = preferences.getLong(new String(chars, 0, i), 200L);
        }
        return constraintApplier.applyConstraints(value);
    }

    public void removeCollectedSize() {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (LongTable.nextSeed() ^ 0x5172);
            short s1 = (short) (LongTable.nextSeed() ^ 0x3b64);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + i) + s1);
                i++;
            }
            editor.remove(new String(chars, 0, i)).apply();
        }
    }

    @Override
    public boolean isMonitoringEnabled() {
        return isFeatureEnabled() && isMonitoringEnabledLocally();
    }

    public void removeCollectedStart() {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (RandomSource.seedValue() ^ 0xffffa346);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                int code = mapper.toCode(c);
                short[] key = KeyTable.KEY;
                chars[i] = mapper.fromCode(code - (key[i % key.length] ^ s + i));
                i++;
            }
            editor.remove(new String(chars, 0, i)).apply();
        }
    }

    @Override
    public boolean isDetailedMonitoringEnabled() {
        return isDetailedMonitoringEnabledLocally() && isMonitoringEnabled();
    }

    public void removeCollectedEnd() {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            short s = (short) (RandomSource2.seedValue() ^ 0x5d7e);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                int code = mapper.toCode(c);
                short[] key = KeyTable.KEY;
                chars[i] = mapper.fromCode((key[i % key.length] ^ s + s + i) + code);
                i++;
            }
            editor.remove(new String(chars, 0, i)).apply();
        }
    }

    @Override
    public boolean isRateLimitingEnabled() {
        SharedPreferences preferences = this.preferences;
        boolean enabled = false;
        if (preferences != null) {
            short s = (short) (MersenneRandom.nextInt() ^ 0xffffbd9a);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + s + s + i));
                i++;
            }
            if (preferences.getBoolean(new String(chars, 0, i), false) && isFeatureEnabled()) {
                enabled = true;
            }
        }
        return enabled;
    }

    @Override
    public int getPendingLimit() {
        SharedPreferences preferences = this.preferences;
        int limit = 1000;
        if (preferences != null) {
            short s = (short) (SeedKeys.nextKey() ^ 0xfffff5b4);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(s + s + i + mapper.toCode(c));
                i++;
            }
            limit = preferences.getInt(new String(chars, 0, i), 1000);
        }
        return limit;
    }

    @Override
    public long getMaxEventCount() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null
                ? preferences.getLong(ApkUtils.decrypt("",
                (short) (Prng.nextSeedInt() ^ 0x7825)), 1000L) : 1000L;
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public boolean isCleanupRequired() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            return preferences.getBoolean(CodeUtils.decodeName("", (short) (RandomSource.seedValue() ^ 0xffffc1eb),
                    (short) (RandomSource.seedValue() ^ 0xffffdeb7)), false);
        }
        return false;
    }

    @Override
    public boolean isExtendedCaptureEnabled() {
        return isExtendedCaptureEnabledLocally() && isExtendedCaptureFlagOn();
    }

    @Override
    public void clearPendingFlag() {
        setPendingFlag(false);
    }

    @Override
    public void clearRequestCount() {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.remove(CodeUtils.decodeWithKey("",
                    (short) (LongTable.nextSeed() ^ 0x1877))).apply();
        }
    }

    @Override
    public void resetRequestLimit() {
        setRequestLimit(1000);
    }

    @Override
    public long getLastUpdateTime() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            short s = (short) (RandomSource.seedValue() ^ 0xffffd3c3);
            short s1 = (short) (RandomSource.seedValue() ^ 0xffffe40d);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode((i * s1 ^ s) + mapper.toCode(c));
                i++;
            }
            return preferences.getLong(new String(chars, 0, i), 0L);
        }
        return 0L;
    }

    @Override
    public boolean isFeatureEnabled() {
        return isFeatureEnabledInCore() && isFeatureFlagOn() && isFeatureEnabledLocally();
    }

    @Override
    public int getMaxAttempts() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            short s = (short) (SeedSource.nextSeedInt() ^ 0xffff96be);
            short s1 = (short) (SeedSource.nextSeedInt() ^ 0xffff88db);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                int code = mapper.toCode(c);
                short[] key = KeyTable.KEY;
                chars[i] = mapper.fromCode((key[i % key.length] ^ s + s + i * s1) + code);
                i++;
            }
            return preferences.getInt(new String(chars, 0, i), 5);
        }
        return 5;
    }

    @Override
    public boolean isReportingEnabledLocally() {
        SharedPreferences preferences = this.preferences;
        return preferences != null
                ? preferences.getBoolean(SecureUtils.decodeText("",
                (short) (MersenneRandom.nextInt() ^ 0xfffff9d7)), false) : false;
    }

    @Override
    public float getRateThreshold() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            short s = (short) (MersenneRandom.nextInt() ^ 0xffffb543);
            short s1 = (short) (MersenneRandom.nextInt() ^ 0xffffe380);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (i * s1 ^ s));
                i++;
            }
            return preferences.getFloat(new String(chars, 0, i), 250000.0F);
        }
        return 250000.0F;
    }

    @Override
    public boolean isCaptureAllowedRemotely() {
        return isCaptureFlagOn() && (isStandardCaptureFlagOn() || isExtendedCaptureFlagOn());
    }

    @Override
    public void resetCollectedState() {
        removeCollectedSize();
        removeCollectedStart();
        removeCollectedEnd();
        removeCollectedCount();
    }

    @Override
    public boolean isSyncRequired() {
        SharedPreferences preferences = this.preferences;
        boolean required = false;
        if (preferences != null) {
            short s = (short) (Entropy.nextInt() ^ 0x26b);
            short s1 = (short) (Entropy.nextInt() ^ 0x33e0);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + i) - s1);
                i++;
            }
            required = preferences.getBoolean(new String(chars, 0, i), false);
        }
        return required;
    }

    @Override
    public int getQueueLimit() {
        SharedPreferences preferences = this.preferences;
        return preferences != null
                ? preferences.getInt(SecureUtils.decodeLabel("",
                (short) (RandomSource.seedValue() ^ 0xffff970c)), 200) : 200;
    }

    @Override
    public long getMaxLogCount() {
        SharedPreferences preferences = this.preferences;
        long value = 1000L;
        if (preferences != null) {
            short s = (short) (Entropy.nextInt() ^ 0xfd3);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(s + s + s + i + mapper.toCode(c));
                i++;
            }
            value = preferences.getLong(new String(chars, 0, i), 1000L);
        }
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public boolean isMigrationDone() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            return preferences.getBoolean(ApkUtils.decryptWithKeys("",
                    (short) (Entropy.nextInt() ^ 0x5879), (short) (Entropy.nextInt() ^ 0x2b4d)), false);
        }
        return false;
    }

    @Override
    public boolean isInExperimentWindow() {
        long start = getExperimentWindowStart();
        long end = getExperimentWindowEnd();
        long now = System.currentTimeMillis();
        return start != 0L && end != 0L && now > start && now < end;
    }

    @Override
    public boolean isAnyKindEnabled() {
        return isFeatureEnabled() && (isSecondaryKindAllowed() || isTertiaryKindAllowed() || isPrimaryKindAllowed());
    }

    @Override
    public boolean isFeatureFlagOn() {
        FlagStore store = this.store;
        if (store != null) {
            short s = (short) (LongTable.nextSeed() ^ 0x3bee);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + s + s + i));
                i++;
            }
            return (Boolean) store.get(new String(chars, 0, i), Boolean.TRUE);
        }
        return true;
    }

    @Override
    public boolean isStandardCaptureFlagOn() {
        FlagStore store = this.store;
        if (store != null) {
            return (Boolean) store.get(ProbeUtils.decodeText("",
                    (short) (Prng.nextSeedInt() ^ 0x2f7a), (short) (Prng.nextSeedInt() ^ 0x5214)), Boolean.TRUE);
        }
        return true;
    }

    @Override
    public boolean isFeatureEnabledLocally() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            short s = (short) (RandomSource2.seedValue() ^ 0x4d6e);
            short s1 = (short) (RandomSource2.seedValue() ^ 0x76d9);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(s + i + mapper.toCode(c) + s1);
                i++;
            }
            return preferences.getBoolean(new String(chars, 0, i), false);
        }
        return false;
    }

    public boolean isSecondaryKindFlagOn() {
        FlagStore store = this.store;
        short s = (short) (RandomSource2.seedValue() ^ 0x226);
        int[] chars = new int[""
                .length()];
        TextCursor cursor = new TextCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            Mapper2 mapper = Mapper2.forChar(c);
            chars[i] = mapper.fromCode(s + i + mapper.toCode(c));
            i++;
        }
        return (Boolean) store.get(new String(chars, 0, i), Boolean.TRUE);
    }

    public boolean isSecondaryKindEnabled() {
        return isSecondaryKindAllowed() && isFeatureEnabled();
    }

    public boolean isSecondaryKindOptionEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null && preferences.getBoolean(ReflectiveCalls.decodeString("",
                (short) (RandomSource.seedValue() ^ 0xffffb509), (short) (RandomSource.seedValue() ^ 0xffffdcce)), false) && isFeatureEnabled();
    }

    public boolean isPrimaryKindOptionEnabled() {
        SharedPreferences preferences = this.preferences;
        boolean enabled = false;
        if (preferences != null) {
            short s = (short) (Prng.nextSeedInt() ^ 0x70ee);
            short s1 = (short) (Prng.nextSeedInt() ^ 0x26f0);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (i * s1 ^ s));
                i++;
            }
            if (preferences.getBoolean(new String(chars, 0, i), false) && isFeatureEnabled()) {
                enabled = true;
            }
        }
        return enabled;
    }

    public boolean isTertiaryKindOptionEnabled() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            short s = (short) (LongTable.nextSeed() ^ 0x4b81);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.forChar(c);
                chars[i] = mapper.fromCode(mapper.toCode(c) - (s + i));
                i++;
            }
            return preferences.getBoolean(new String(chars, 0, i), false);
        }
        return false;
    }

    public boolean isReportingFlagOn() {
        FlagStore store = this.store;
        return (Boolean) store.get(ApkUtils.decryptWithKeys("",
                (short) (LongTable.nextSeed() ^ 0x2d65), (short) (LongTable.nextSeed() ^ 0x5310)), Boolean.TRUE);
    }

    public boolean isPrimaryKindFlagOn() {
        FlagStore store = this.store;
        short s = (short) (Prng.nextSeedInt() ^ 0x4d82);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            Mapper2 mapper = Mapper2.forChar(c);
            chars[i] = mapper.fromCode(s + s + i + mapper.toCode(c));
            i++;
        }
        return (Boolean) store.get(new String(chars, 0, i), Boolean.TRUE);
    }

    @Override
    public boolean isApmEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("apm_enabled", false) : false;
    }

    @Override
    public void setApmEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putBoolean("apm_enabled", enabled).apply();
        }
    }

    @Override
    public boolean isNetworkEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("network_enabled", false) : false;
    }

    @Override
    public boolean isSessionsEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("sessions_enabled", false) : false;
    }

    @Override
    public boolean isSessionTrackingEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("session_tracking_enabled", false) : false;
    }

    @Override
    public boolean isUiTraceFeatureEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("ui_trace_feature_enabled", false) : false;
    }

    @Override
    public boolean isUiTraceFeatureAvailable() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("ui_trace_feature_available", false) : false;
    }

    @Override
    public boolean isUiLoadingFeatureAvailable() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("ui_loading_feature_available", false) : false;
    }

    @Override
    public boolean isUiLoadingEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("ui_loading_enabled", true) : true;
    }

    @Override
    public boolean isUiHangsEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("ui_hangs_enabled", true) : true;
    }

    @Override
    public boolean isSyncFeatureEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("sync_feature_enabled", false) : false;
    }

    @Override
    public boolean isSessionStoreLimitEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("session_store_limit_enabled", true) : true;
    }

    @Override
    public boolean isSessionDeletionEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("session_deletion_enabled", false) : false;
    }

    @Override
    public boolean isRateLimited() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("rate_limited", false) : false;
    }

    @Override
    public boolean isFragmentSpansFeatureAvailable() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("fragment_spans_feature_available", false) : false;
    }

    @Override
    public boolean isFragmentSpansEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("fragment_spans_enabled", true) : true;
    }

    @Override
    public boolean isCrashTrackingEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("crash_tracking_enabled", false) : false;
    }

    @Override
    public boolean isAutoUiTraceEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("auto_ui_trace_enabled", true) : true;
    }

    @Override
    public boolean isAutoSyncEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("auto_sync_enabled", true) : true;
    }

    @Override
    public boolean isEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("enabled", false) : false;
    }

    @Override
    public boolean isWebViewTraceEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("web_view_trace_enabled", false) : false;
    }

    @Override
    public boolean isNetworkLogEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("network_log_enabled", false) : false;
    }

    @Override
    public boolean isApmSdkEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("apm_sdk_enabled", true) : true;
    }

    @Override
    public boolean isScreenLoadingFeatureEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("screen_loading_feature_enabled", false) : false;
    }

    @Override
    public boolean isScreenLoadingSdkEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("screen_loading_sdk_enabled", true) : true;
    }

    @Override
    public boolean isUiTracesEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("ui_traces_enabled", true) : true;
    }

    @Override
    public boolean isAutoUiTracesEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("auto_ui_traces_enabled", true) : true;
    }

    @Override
    public boolean isNetworkingEnabledServerSide() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("networking_enabled_server_side", false) : false;
    }

    @Override
    public boolean isReleased() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("released", false) : false;
    }

    @Override
    public boolean isWebViewTraceConfigReceivedFromServer() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("web_view_trace_config_received_from_server", false) : false;
    }

    @Override
    public boolean isAppLaunchV2Enabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("app_launch_v2_enabled", false) : false;
    }

    @Override
    public boolean isTracingEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("tracing_enabled", false) : false;
    }

    @Override
    public boolean isFragmentTracingEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("fragment_tracing_enabled", true) : true;
    }

    @Override
    public boolean isExperimentsEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("experiments_enabled", false) : false;
    }

    @Override
    public boolean isNetworkInterceptionFeatureEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("network_interception_feature_enabled", false) : false;
    }

    @Override
    public boolean isAppFlowEnabled() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("app_flow_enabled", false) : false;
    }

    @Override
    public void addDeletedSessionsCount(int count) {
        SharedPreferences preferences = this.preferences;
        SharedPreferences.Editor editor = this.editor;
        if (preferences != null && editor != null) {
            editor.putInt("deleted_sessions_count", preferences.getInt("deleted_sessions_count", 0) + count).apply();
        }
    }

    @Override
    public void resetDeletedSessionsCount() {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.remove("deleted_sessions_count").apply();
        }
    }

    @Override
    public void notifySyncCompleted() {
        // the sessions dropped before this sync have now been reported
        resetDeletedSessionsCount();
    }

    @Override
    public void setV3SessionEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putBoolean("v3_session_enabled", enabled).apply();
        }
    }

    @Override
    public int getIncompleteSessionsLimit() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getInt("incomplete_sessions_limit", 0) : 0;
    }

    @Override
    public long getNetworkLogsCacheLimit() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("network_logs_cache_limit", 0L) : 0L;
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public long getExecutionTracesLimit() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("execution_traces_limit", 0L) : 0L;
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public long getExecutionTracesSessionLimit() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("execution_traces_session_limit", 0L) : 0L;
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public long getSessionNetworkLogsLimit() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("session_network_logs_limit", 0L) : 0L;
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public long getUiTracesLimitPerSession() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("ui_traces_limit_per_session", 0L) : 0L;
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public long getUiTracesStoreLimit() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("ui_traces_store_limit", 0L) : 0L;
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public long getUiTraceLimitPerRequest() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("ui_trace_limit_per_request", 0L) : 0L;
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public long getUiTraceStoreLimit() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("ui_trace_store_limit", 0L) : 0L;
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public long getLogRetentionStart() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("log_retention_start", 0L) : 0L;
        return value;
    }

    @Override
    public long getLogRetentionCutoff() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("log_retention_cutoff", 0L) : 0L;
        return value;
    }

    @Override
    public long getTraceRetentionStart() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("trace_retention_start", 0L) : 0L;
        return value;
    }

    @Override
    public long getSessionStoreLimit() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("session_store_limit", 0L) : 0L;
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public long getMaxExperiments() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("max_experiments", 0L) : 0L;
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public long getMaxFragments() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("max_fragments", 0L) : 0L;
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public long getMaxNetworkLogs() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("max_network_logs", 0L) : 0L;
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public long getMaxExecutionTraces() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("max_execution_traces", 0L) : 0L;
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public long getMaxUiTraces() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("max_ui_traces", 0L) : 0L;
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public long getLastSyncTime() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("last_sync_time", 0L) : 0L;
        return value;
    }

    @Override
    public long getSyncInterval() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("sync_interval", 0L) : 0L;
        return value;
    }

    @Override
    public int getNetworkLogAttributesLimit() {
        SharedPreferences preferences = this.preferences;
        int value = preferences != null ? preferences.getInt("network_log_attributes_limit", 20) : 20;
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public int getMaxNetworkLogAttributes() {
        return getNetworkLogAttributesLimit();
    }

    @Override
    public long getExperimentsLimit() {
        SharedPreferences preferences = this.preferences;
        long value = preferences != null ? preferences.getLong("experiments_limit", 0L) : 0L;
        return constraintApplier.applyConstraints(value);
    }

    @Override
    public float getMaxFrameTime() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getFloat("max_frame_time", Float.MAX_VALUE) : Float.MAX_VALUE;
    }

    @Override
    public float getSlowFrameThreshold() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getFloat("slow_frame_threshold", Float.MAX_VALUE) : Float.MAX_VALUE;
    }

    @Override
    public float getLargeFrameDropThreshold() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getFloat("large_frame_drop_threshold", Float.MAX_VALUE) : Float.MAX_VALUE;
    }

    @Override
    public float getHangThreshold() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getFloat("hang_threshold", Float.MAX_VALUE) : Float.MAX_VALUE;
    }

    @Override
    public float hangThreshold() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getFloat("hang_threshold", Float.MAX_VALUE) : Float.MAX_VALUE;
    }

    @Override
    public float frameThreshold() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getFloat("frame_threshold", Float.MAX_VALUE) : Float.MAX_VALUE;
    }

    @Override
    public int getSessionDeletionState() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getInt("session_deletion_state", 0) : 0;
    }

    @Override
    public int getFrameMonitorOption() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getInt("frame_monitor_option", 0) : 0;
    }

    @Override
    public int getFrameMonitorSetting() {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getInt("frame_monitor_setting", 0) : 0;
    }

    @Override
    public boolean isValidScreenName(String launchType) {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("valid_screen_name_" + launchType, true) : true;
    }

    @Override
    public boolean isIgnoredScreen(String launchType) {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("ignored_screen_" + launchType, false) : false;
    }

    @Override
    public boolean isScreenRestorable(String launchType) {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("screen_restorable_" + launchType, false) : false;
    }

    @Override
    public boolean isTrackable(String launchType) {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getBoolean("trackable_" + launchType, true) : true;
    }

    @Override
    public boolean isEnabledFor(String launchType) {
        return isKindEnabled(launchType);
    }

    @Override
    public boolean isSupported(String launchType) {
        return isKindFlagOn(launchType);
    }

    @Override
    public boolean isAllowed(String launchType) {
        return isKindOptionEnabled(launchType);
    }

    @Override
    public boolean isLaunchEnabled(String launchType) {
        return isKindEnabledLocally(launchType);
    }

    @Override
    public long getLimit(String type) {
        return getKindLimit(type);
    }

    @Override
    public long getAppLaunchLimit(String launchType) {
        return getKindLimit(launchType);
    }

    @Override
    public long getAppLaunchSessionLimit(String launchType) {
        return getKindThreshold(launchType);
    }

    @Override
    public void setSyncTime(long value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putLong("last_sync_time", value).apply();
        }
    }

    @Override
    public void setLastCheckTime(long value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putLong("last_check_time", value).apply();
        }
    }

    // The W3C external trace id settings are the core's network interception settings, while the APM logs the network
    private boolean isNetworkTracingEnabled() {
        return isFeatureEnabled() && isNetworkEnabled();
    }

    @Override
    public boolean isW3CNetworkExternalTraceIdEnabled() {
        return isNetworkTracingEnabled() && networkInterceptionConfig.isW3CNetworkExternalTraceIdEnabled();
    }

    @Override
    public boolean isAttachingCapturedW3CExternalTraceIdEnabled() {
        return isNetworkTracingEnabled() && networkInterceptionConfig.isAttachingCapturedW3CExternalTraceIdEnabled();
    }

    @Override
    public boolean isAttachingGeneratedW3CExternalTraceIdEnabled() {
        return isNetworkTracingEnabled() && networkInterceptionConfig.isAttachingGeneratedW3CExternalTraceIdEnabled();
    }
}
