package com.instabug.library.diagnostics.customtraces.settings;

import com.instabug.library.diagnostics.customtraces.di.CustomTracesDi;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.settings.SettingsStore;

import org.json.JSONObject;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource2;
import app.integrity.RegisterBank;
import app.integrity.ReflectiveInvoker3;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;
import integrity.StringDecoder;

/**
 * Stores Custom Traces settings from the Diagnostics config.
 */
public final class CustomTracesSettings2 {
    public static CustomTracesSettings cachedSettings;

    public static final CustomTracesSettings2 instance = new CustomTracesSettings2();

    /**
     * Apply custom traces settings from the Diagnostics payload.
     */
    public final void applyFromJson(JSONObject featureJson) {
        if (featureJson == null) return;

        SettingsStore settings = SettingsStore.getInstance();
        boolean enabled = false;
        boolean allowedInBackground = false;
        boolean allowedInForeground = false;

        if (settings != null) {
            enabled = settings.getBoolean(
                    CertUtils.decodeStringWithKeys(
                            "", (short) (SeedKeyProviderB.getSeed() ^ 0x5D26), (short) (SeedKeyProviderB.getSeed() ^ 0x2C46)
                    ),
                    false
            );
        }

        int maxTracesCount = featureJson.optInt(
                FileCacheUtilKt.decodeName("", (short) (IntSource.getInt() ^ 0x598D)),
                15
        );

        settings = SettingsStore.getInstance();
        if (settings != null) {
            allowedInBackground = settings.getBoolean(
                    ReflectiveInvoker3.decodeString(
                            "", (short) (SeedKeyProviderB.getSeed() ^ 0x5851), (short) (SeedKeyProviderB.getSeed() ^ 0x1266)
                    ),
                    false
            );
        }

        settings = SettingsStore.getInstance();
        if (settings != null) {
            // Decode the settings key character by character
            short seed = (short) (KeySource.getKey() ^ 0x157D);
            short step = (short) (KeySource.getKey() ^ 0x2304);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codePoints[index] = decoder.charOf((index * step ^ seed) + decoder.valueOf(codePoint));
                index++;
            }
            allowedInForeground = settings.getBoolean(new String(codePoints, 0, index), false);
        }

        cachedSettings = new CustomTracesSettings(
                enabled,
                maxTracesCount,
                allowedInForeground,
                allowedInBackground
        );

        SettingsManager.getInstance().saveCustomTracesCount(getCachedSettings() != null ? getCachedSettings().getMaxTraces() : 15);

        instance.syncCaches();
    }

    private void syncCaches() {
        if (instance.getCachedSettings() == null || !instance.getCachedSettings().getEnabled()) {
            CustomTracesDi.getCustomTraces().clearCache();
        }

        if (instance.getCachedSettings() == null || !instance.getCachedSettings().getAllowedInForeground()) {
            CustomTracesDi.getCustomTraces().remove(
                    KeyTable.decodeKey(
                            "", (short) (RandomSource2.getEntropyInt() ^ 0xFFFFF2CD)
                    )
            );
        }

        if (instance.getCachedSettings() == null || !instance.getCachedSettings().getAllowedInBackground()) {
            CustomTracesDi.getCustomTraces().remove(
                    ApkSignatureUtils.decodeString("", (short) (IntSource.getInt() ^ 0x693C), (short) (IntSource.getInt() ^ 0x3F13))
            );
        }
    }

    public final CustomTracesSettings getCachedSettings() {
        if (cachedSettings == null) {
            SettingsStore settings = SettingsStore.getInstance();
            boolean enabled = false;
            boolean allowedInBackground = false;
            boolean allowedInForeground = false;

            if (settings != null) {
                enabled = settings.getBoolean(
                        StringDecoder.decodeStringValue(
                                "", (short) (RegisterBank.getHashSeed() ^ 0xFFFFDFB0), (short) (RegisterBank.getHashSeed() ^ 0xFFFF8BE6)
                        ),
                        false
                );
            }

            int maxTracesCount = SettingsManager.getInstance().getCustomTracesCount();

            settings = SettingsStore.getInstance();
            if (settings != null) {
                // Decode the settings key character by character
                short seed = (short) (KeySource.getKey() ^ 0x4854);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codePoints[index] = decoder.charOf(decoder.valueOf(codePoint) - (seed + index));
                    index++;
                }
                allowedInBackground = settings.getBoolean(new String(codePoints, 0, index), false);
            }

            settings = SettingsStore.getInstance();
            if (settings != null) {
                // Decode the settings key character by character
                short seed = (short) (RandomSource2.getEntropyInt() ^ 0xFFFFE5B1);
                short offset = (short) (RandomSource2.getEntropyInt() ^ 0xFFFFD0D7);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codePoints[index] = decoder.charOf(seed + index + decoder.valueOf(codePoint) + offset);
                    index++;
                }
                allowedInForeground = settings.getBoolean(new String(codePoints, 0, index), false);
            }

            cachedSettings = new CustomTracesSettings(
                    enabled,
                    maxTracesCount,
                    allowedInForeground,
                    allowedInBackground
            );
        }
        CustomTracesSettings settings = cachedSettings;
        if (settings == null) {
            settings = new CustomTracesSettings(false, 0, false, false, 15, null);
        }
        return settings;
    }

    public final void resetSettings() {
        cachedSettings = new CustomTracesSettings(false, 0, false, false, 15, null);

        SettingsStore settings = SettingsStore.getInstance();
        if (settings != null) {
            // Decode the settings key character by character
            short seed = (short) (RandomSource2.getEntropyInt() ^ 0xFFFFB142);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codePoints[index] = decoder.charOf((seed ^ index) + decoder.valueOf(codePoint));
                index++;
            }
            settings.putBoolean(new String(codePoints, 0, index), false);
        }

        settings = SettingsStore.getInstance();
        if (settings != null) {
            settings.putBoolean(
                    CertUtils.decodeString("", (short) (KeySource.getKey() ^ 0x702B)), false
            );
        }

        settings = SettingsStore.getInstance();
        if (settings != null) {
            // Decode the settings key character by character using the key table
            short seed = (short) (RandomSource2.getEntropyInt() ^ 0xFFFFBD3B);
            short step = (short) (RandomSource2.getEntropyInt() ^ 0xFFFFC40A);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.valueOf(codePoint);
                codePoints[index] = decoder.charOf((KeyTable.keys[index % KeyTable.keys.length] ^ seed + seed + index * step) + value);
                index++;
            }
            settings.putBoolean(new String(codePoints, 0, index), false);
        }

        SettingsManager settingsManager = SettingsManager.getInstance();
        settingsManager.saveCustomTracesCount(getCachedSettings() != null ? getCachedSettings().getMaxTraces() : 15);
    }
}
