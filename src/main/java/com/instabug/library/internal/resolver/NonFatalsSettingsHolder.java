package com.instabug.library.internal.resolver;

import com.instabug.library.diagnostics.nonfatals.settings.NonFatalsSettings;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONObject;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.StringCursor;

public class NonFatalsSettingsHolder {

    public static NonFatalsSettingsHolder instance;

    public volatile NonFatalsSettings settings;

    public NonFatalsSettings fetchSettings() {
        try {
            String cachedSettings = SettingsManager.getInstance().getNonFatalsFeatureSettings();
            if (cachedSettings != null) {
                NonFatalsSettings nonFatalsSettings = new NonFatalsSettings();
                nonFatalsSettings.fromJson(cachedSettings);
                this.settings = nonFatalsSettings;
            }
        } catch (Exception e) {
            String tag = KeyTable.decodeLabel("", (short) (KeySource.getKey() ^ 3634));
            short step = (short) (RandomSource.nextInt() ^ (-30098));
            short offset = (short) (RandomSource.nextInt() ^ (-30941));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (step + length) + offset);
                length++;
            }
            InstabugSDKLogger.e(tag, new String(chars, 0, length), e);
        }
        return this.settings;
    }

    public void updateSettings(JSONObject newSettings) {
        if (newSettings == null) {
            this.settings = null;
        } else {
            this.settings = parseSettings(newSettings);
            SettingsManager.getInstance().setNonFatalsFeatureSettings(newSettings.toString());
        }
    }

    private NonFatalsSettings parseSettings(JSONObject newSettings) {
        NonFatalsSettings parsed = new NonFatalsSettings();
        parsed.applySettings(newSettings);
        return parsed;
    }

    public static synchronized NonFatalsSettingsHolder getInstance() {
        if (instance == null) {
            instance = new NonFatalsSettingsHolder();
        }
        return instance;
    }
}
