package com.instabug.library.diagnostics.customtraces.settings;

import com.instabug.library.diagnostics.configuration.DiagnosticsConfiguration;
import com.instabug.library.diagnostics.customtraces.di.CustomTracesDi;
import com.instabug.library.percentagefeatures.PercentageFeatures;
import com.instabug.library.settings.SettingsStore;

import kotlin.Unit;

import org.json.JSONObject;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

/**
 * Handles the Custom Traces feature from the Diagnostics platform configuration.
 * Applies enablement and max traces count settings for Custom Traces.
 */
public final class CustomTracesConfigHandler implements DiagnosticsConfiguration {

    public static final CustomTracesConfigHandler instance = new CustomTracesConfigHandler();

    @Override
    public void apply(JSONObject configJson) {
        // Decode the key character by character
        short seed = (short) (SeededRandom.nextInt3() ^ 0x6678);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codePoints[index] = decoder.charOf(seed + index + decoder.valueOf(codePoint));
            index++;
        }
        String inForeground = new String(codePoints, 0, index);
        String inBackground = KeyTable.decodeEntry("", (short) (RandomSource2.getEntropyInt() ^ 0xFFFFAC7D));

        String featureKey = MiscUtil.decodeText("", (short) (RandomSource.nextInt() ^ 0xFFFF9A7B));

        Unit unit = null;
        if (configJson != null) {
            JSONObject jsonObject = configJson.optJSONObject(featureKey);
            if (jsonObject != null) {
                PercentageFeatures.save(
                        featureKey,
                        jsonObject.optDouble(
                                CertificateUtils.decryptStringAlt(
                                        "", (short) (KeySource.getKey() ^ 0x2AF1), (short) (KeySource.getKey() ^ 0x588E)
                                ),
                                0.0
                        )
                );
                PercentageFeatures.save(
                        inBackground,
                        jsonObject.optDouble(inBackground, 0.0)
                );
                PercentageFeatures.save(
                        inForeground,
                        jsonObject.optDouble(inForeground, 0.0)
                );
                CustomTracesSettings2.instance.applyFromJson(jsonObject);
                unit = Unit.INSTANCE;
            }
        }

        if (unit == null) {
            SettingsStore settings = SettingsStore.getInstance();
            if (settings != null) {
                settings.remove(featureKey);
            }

            settings = SettingsStore.getInstance();
            if (settings != null) {
                settings.remove(inBackground);
            }

            settings = SettingsStore.getInstance();
            if (settings != null) {
                settings.remove(inForeground);
            }

            CustomTracesSettings2.instance.resetSettings();
            CustomTracesDi.getCustomTraces().clearCache();
        }
    }
}
