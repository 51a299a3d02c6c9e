package com.instabug.library.internal.resolver;

import com.instabug.library.model.LogState;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONObject;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public class LoggingSettingsHolder {

    public static LoggingSettingsHolder instance;

    public volatile LogState settings;
    public boolean loggingEnabled;

    public LogState getSettings() {
        return this.settings;
    }

    public void updateSettings(JSONObject newSetting) {
        if (newSetting == null) {
            this.settings = new LogState();
            notifySettingsChanged(this.settings);
            SettingsManager.getInstance().setLoggingFeatureSettings(null);
            return;
        }
        this.settings = parseSettings(newSetting);
        SettingsManager.getInstance().setLoggingFeatureSettings(newSetting.toString());
        if (this.settings != null) {
            notifySettingsChanged(this.settings);
        }
    }

    public static synchronized LoggingSettingsHolder getInstance() {
        if (instance == null) {
            instance = new LoggingSettingsHolder();
        }
        return instance;
    }

    private LogState parseSettings(JSONObject newSettings) {
        LogState state = new LogState();
        state.loadFromJson(newSettings);
        return state;
    }

    private void apply(LogState loggingState) {
        if (loggingState != null) {
            loggingState.setChanged(this.loggingEnabled != loggingState.isEnabled());
        }
    }

    private void notifySettingsChanged(LogState state) {
        if (state != null) {
            apply(state);
            InstabugSDKLogger.onDiskLoggingSettingsChanged(state);
            refreshLoggingEnabled();
        }
    }

    public LoggingSettingsHolder() {
        loadCachedSettings();
        refreshLoggingEnabled();
    }

    private void loadCachedSettings() {
        try {
            if (this.settings == null) {
                String cachedSettings = SettingsManager.getInstance().getLoggingFeatureSettings();
                if (cachedSettings != null) {
                    LogState loggingState = new LogState();
                    loggingState.fromJson(cachedSettings);
                    this.settings = loggingState;
                }
            }
        } catch (Exception e) {
            String message = e.toString();
            short key = (short) (SeedKeyProviderB.getSeed() ^ 1689);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toValue(codePoint);
                chars[length] = decoder.fromValue((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + value);
                length++;
            }
            InstabugSDKLogger.e(new String(chars, 0, length), message, e);
        }
    }

    private void refreshLoggingEnabled() {
        LogState current = this.settings;
        this.loggingEnabled = current != null && current.isEnabled();
    }
}
