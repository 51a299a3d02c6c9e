package com.instabug.library.diagnostics.customtraces.settings;

import androidx.annotation.VisibleForTesting;

import com.instabug.library.settings.SettingsManager;
import com.instabug.library.settings.SettingsStore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import app.reflect.___7;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u42du5d7;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u44du41f;
import app.reflect.u5d9u5d7;
import app.reflect.u90au41f;
import app.reflect.ue16;

import com.instabug.library.diagnostics.customtraces.CustomTraceManager;
import com.instabug.library.diagnostics.customtraces.di.CustomTracesProvider;

public final class CustomTracesSettingsManager {

    @NotNull
    public static final CustomTracesSettingsManager INSTANCE = new CustomTracesSettingsManager();

    @Nullable
    public static TraceSettings cachedSettings;

    @VisibleForTesting
    public final void setSettings(@Nullable TraceSettings settings) {
        cachedSettings = settings;
    }

    /**
     * Builds new TraceSettings from the stored flags and the max traces count found in
     * the given JSON, caches them, persists the count and refreshes the trace cache.
     *
     * @param settingsJson The custom traces configuration JSON.
     */
    public final void parseSettings(@Nullable JSONObject settingsJson) {
        if (settingsJson != null) {
            CustomTracesSettingsManager manager = INSTANCE;

            // isEnabled
            boolean isEnabled;
            SettingsStore sdkInstance = SettingsStore.getInstance();
            if (sdkInstance != null) {
                short seed = (short) (u43fu5d7.___22() ^ 0xffff8d1f);
                short step = (short) (u43fu5d7.___22() ^ 0xffffad4f);
                int[] codePoints = new int["".length()];
                u44a reader = new u44a("");
                int length = 0;
                while (reader.ҁ()) {
                    int ch = reader.Щ();
                    u3bdu5d7 codec = u3bdu5d7.___12(ch);
                    codePoints[length] = codec.П(codec.щ(ch) - (length * step ^ seed));
                    length++;
                }
                isEnabled = sdkInstance.getBoolean(new String(codePoints, 0, length), false);
            } else {
                isEnabled = false;
            }

            // maxTraces
            short keySeed = (short) (u1d4.亰() ^ 0xffff8826);
            short keyStep = (short) (u1d4.亰() ^ 0xffffc657);
            int[] keyChars = new int["".length()];
            u44a keyReader = new u44a("");
            int keyLength = 0;
            while (keyReader.ҁ()) {
                int ch = keyReader.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(ch);
                keyChars[keyLength] = codec.П(codec.щ(ch) - (keySeed + keyLength) - keyStep);
                keyLength++;
            }
            String maxTracesKey = new String(keyChars, 0, keyLength);
            int maxTraces = settingsJson.optInt(maxTracesKey, 15);

            // allowedInBackground
            SettingsStore sdkInstance2 = SettingsStore.getInstance();
            boolean isAllowedInBackground;
            if (sdkInstance2 != null) {
                short seed = (short) (u42du5d7.י() ^ 0x53e9);
                short step = (short) (u42du5d7.י() ^ 0x231f);
                int[] codePoints = new int["".length()];
                u44a reader = new u44a("");
                int length = 0;
                while (reader.ҁ()) {
                    int ch = reader.Щ();
                    u3bdu5d7 codec = u3bdu5d7.___12(ch);
                    codePoints[length] = codec.П(seed + length + codec.щ(ch) + step);
                    length++;
                }
                isAllowedInBackground = sdkInstance2.getBoolean(new String(codePoints, 0, length), false);
            } else {
                isAllowedInBackground = false;
            }

            // allowedInForeground
            SettingsStore sdkInstance3 = SettingsStore.getInstance();
            boolean isAllowedInForeground;
            if (sdkInstance3 != null) {
                short seed = (short) (u1d4.亰() ^ 0xfffff1e3);
                int[] codePoints = new int["".length()];
                u44a reader = new u44a("");
                int length = 0;
                while (reader.ҁ()) {
                    int ch = reader.Щ();
                    u3bdu5d7 codec = u3bdu5d7.___12(ch);
                    codePoints[length] = codec.П(codec.щ(ch) - (seed + length));
                    length++;
                }
                isAllowedInForeground = sdkInstance3.getBoolean(new String(codePoints, 0, length), false);
            } else {
                isAllowedInForeground = false;
            }

            manager.setSettings(new TraceSettings(isEnabled, maxTraces, isAllowedInForeground, isAllowedInBackground));


            SettingsManager instance = SettingsManager.getInstance();
            TraceSettings traceSettings = manager.getSettings();
            instance.saveCustomTracesCount(traceSettings != null ? traceSettings.getMaxTraces() : 15);

            manager.refreshCache();
        }
    }

    /**
     * Clears the CustomTraceManager cache when custom traces are disabled, and removes
     * the traces of each kind that the latest TraceSettings no longer allow.
     */
    private final void refreshCache() {
        boolean isEnabled;
        TraceSettings traceSettings = INSTANCE.getSettings();
        if (traceSettings != null) {
            isEnabled = traceSettings.getEnabled();
        } else {
            isEnabled = false;
        }

        if (!isEnabled) {
            CustomTracesProvider.getTraceManager().clearCache();
        }

        boolean isBg;
        TraceSettings traceSettings2 = INSTANCE.getSettings();
        if (traceSettings2 != null) {
            isBg = traceSettings2.getAllowedInBackground();
        } else {
            isBg = false;
        }

        if (!isBg) {
            CustomTraceManager traceManager3 = CustomTracesProvider.getTraceManager();
            short seed = (short) (ue16.亱() ^ 0xffff8a39);
            short step = (short) (ue16.亱() ^ 0xffffa597);
            int[] codePoints = new int["".length()];
            u44a reader = new u44a("");
            int length = 0;
            while (reader.ҁ()) {
                int ch = reader.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(ch);
                int value = codec.щ(ch);
                short[] table = ___7.Ҁ;
                codePoints[length] = codec.П((table[length % table.length] ^ seed + seed + length * step) + value);
                length++;
            }
            traceManager3.removeTraces(new String(codePoints, 0, length));
        }

        boolean isFg;
        TraceSettings traceSettings3 = INSTANCE.getSettings();
        if (traceSettings3 != null) {
            isFg = traceSettings3.getAllowedInForeground();
        } else {
            isFg = false;
        }

        if (!isFg) {
            CustomTraceManager traceManager5 = CustomTracesProvider.getTraceManager();
            traceManager5.removeTraces(u44du41f.П("", (short) (u42du5d7.י() ^ 0x46c1)));
        }
    }

    /**
     * Retrieves the last parsed TraceSettings from memory.
     * If not already set, builds them from the stored flags and the saved custom traces count.
     *
     * @return the cached TraceSettings.
     */
    @Nullable
    public final TraceSettings getSettings() {
        if (cachedSettings == null) {
            boolean isEnabled;
            SettingsStore sdkInstance = SettingsStore.getInstance();
            if (sdkInstance != null) {
                isEnabled = sdkInstance.getBoolean(u90au41f.Ǘ("", (short) (u1d4.亰() ^ 0xffffedb2)), false);
            } else {
                isEnabled = false;
            }

            int maxTraces = SettingsManager.getInstance().getCustomTracesCount();

            boolean isBgAllowed;
            SettingsStore sdkInstance2 = SettingsStore.getInstance();
            if (sdkInstance2 != null) {
                isBgAllowed = sdkInstance2.getBoolean(u90au41f.___16("",
                        (short) (u5d9u5d7.___23() ^ 0x6dcc)), false);
            } else {
                isBgAllowed = false;
            }

            boolean isFgAllowed = false;
            SettingsStore sdkInstance3 = SettingsStore.getInstance();
            if (sdkInstance3 != null) {
                short seed = (short) (u43fu5d7.___22() ^ 0xfffffe5e);
                short step = (short) (u43fu5d7.___22() ^ 0xfffff45a);
                int[] codePoints = new int["".length()];
                u44a reader = new u44a("");
                int length = 0;
                while (reader.ҁ()) {
                    int ch = reader.Щ();
                    u3bdu5d7 codec = u3bdu5d7.___12(ch);
                    int value = codec.щ(ch);
                    short[] table = ___7.Ҁ;
                    codePoints[length] = codec.П(value - (table[length % table.length] ^ length * step + seed));
                    length++;
                }
                isFgAllowed = sdkInstance3.getBoolean(new String(codePoints, 0, length), false);
            }

            cachedSettings = new TraceSettings(isEnabled, maxTraces, isFgAllowed, isBgAllowed);
        }

        return cachedSettings == null ? new TraceSettings() : cachedSettings;
    }

    /**
     * Resets the cached settings and the stored custom traces flags to false.
     */
    public final void reset() {
        cachedSettings = new TraceSettings();

        SettingsStore sdk = SettingsStore.getInstance();
        if (sdk != null) {
            short seed = (short) (u5d9u5d7.___23() ^ 0x669a);
            short step = (short) (u5d9u5d7.___23() ^ 0x6999);
            int[] codePoints = new int["".length()];
            u44a reader = new u44a("");
            int length = 0;
            while (reader.ҁ()) {
                int ch = reader.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(ch);
                codePoints[length] = codec.П(codec.щ(ch) - (seed + length) + step);
                length++;
            }
            String key = new String(codePoints, 0, length);
            sdk.putBoolean(key, false);
        }


        SettingsStore sdk2 = SettingsStore.getInstance();
        if (sdk2 != null) {
            short seed = (short) (u5d9u5d7.___23() ^ 0x7479);
            int[] codePoints = new int["".length()];
            u44a reader = new u44a("");
            int length = 0;
            while (reader.ҁ()) {
                int ch = reader.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(ch);
                int value = codec.щ(ch);
                short[] table = ___7.Ҁ;
                codePoints[length] = codec.П(value - (table[length % table.length] ^ seed + length));
                length++;
            }
            String key2 = new String(codePoints, 0, length);
            sdk2.putBoolean(key2, false);
        }


        SettingsStore sdk3 = SettingsStore.getInstance();
        if (sdk3 != null) {
            short seed = (short) (ue16.亱() ^ 0xffffc7e9);
            int[] codePoints = new int["".length()];
            u44a reader = new u44a("");
            int length = 0;
            while (reader.ҁ()) {
                int ch = reader.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(ch);
                int value = codec.щ(ch);
                short[] table = ___7.Ҁ;
                codePoints[length] = codec.П((table[length % table.length] ^ seed + seed + length) + value);
                length++;
            }
            String key3 = new String(codePoints, 0, length);
            sdk3.putBoolean(key3, false);
        }


        TraceSettings s = INSTANCE.getSettings();
        int currentMax = s != null ? s.getMaxTraces() : 15;
        SettingsManager.getInstance().saveCustomTracesCount(currentMax);
    }
}
