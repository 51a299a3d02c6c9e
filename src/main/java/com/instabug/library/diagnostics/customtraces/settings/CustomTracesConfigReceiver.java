package com.instabug.library.diagnostics.customtraces.settings;

import com.instabug.library.diagnostics.configuration.ConfigParser;
import com.instabug.library.diagnostics.customtraces.CustomTraceManager;
import com.instabug.library.diagnostics.customtraces.di.CustomTracesProvider;
import com.instabug.library.percentagefeatures.PercentageFeatures;
import com.instabug.library.settings.SettingsStore;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import app.reflect.u1d4;
import app.reflect.u42du5d7;
import app.reflect.u4e4bu41f;
import app.reflect.u5da;
import app.reflect.u90au41f;
import app.reflect.ue19u41f;

public final class CustomTracesConfigReceiver implements ConfigParser {

    @NotNull
    public static final CustomTracesConfigReceiver INSTANCE = new CustomTracesConfigReceiver();

    /**
     * Enables or disables custom traces based on the presence and content of
     * JSON data from a remote configuration.
     *
     * @param json The JSON object from which feature-level enablement is read. If the key
     * is absent or the JSON is null, feature-level data is reset.
     */
    @Override
    public void parse(@Nullable JSONObject json) {

        String tertiaryFeatureKey = u90au41f.Ǘ("",
                (short) (u5da.乊() ^ 0x211));
        String secondaryFeatureKey = u90au41f.___16("", (short) (u1d4.亰() ^ 0xffffb347));
        String featureKey = u4e4bu41f.乍("", (short) (u42du5d7.י() ^ 0x2962),
                (short) (u42du5d7.י() ^ 0x6119));

        Unit unitResult = null;
        JSONObject settingsJson;
        if (json != null) {
            settingsJson = json.optJSONObject(featureKey);
        } else {
            settingsJson = null;
        }

        if (settingsJson != null) {
            PercentageFeatures.setPercentage(
                    featureKey,
                    settingsJson.optDouble(ue19u41f.आ("", (short) (u42du5d7.י() ^ 0x5bbb),
                            (short) (u42du5d7.י() ^ 0x679c)), 0.0)
            );

            PercentageFeatures.setPercentage(
                    secondaryFeatureKey,
                    settingsJson.optDouble(secondaryFeatureKey, 0.0)
            );

            PercentageFeatures.setPercentage(
                    tertiaryFeatureKey,
                    settingsJson.optDouble(tertiaryFeatureKey, 0.0)
            );

            CustomTracesSettingsManager.INSTANCE.parseSettings(settingsJson);

            unitResult = Unit.INSTANCE;
        } else {
            unitResult = null;
        }

        if (unitResult == null) {
            SettingsStore sdk1 = SettingsStore.getInstance();
            if (sdk1 != null) {
                sdk1.remove(featureKey);
            }

            SettingsStore sdk2 = SettingsStore.getInstance();
            if (sdk2 != null) {
                sdk2.remove(secondaryFeatureKey);
            }

            SettingsStore sdk3 = SettingsStore.getInstance();
            if (sdk3 != null) {
                sdk3.remove(tertiaryFeatureKey);
            }

            CustomTracesSettingsManager.INSTANCE.reset();

            CustomTraceManager traceManager = CustomTracesProvider.getTraceManager();
            traceManager.clearCache();
        }
    }
}
