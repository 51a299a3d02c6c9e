package com.instabug.library.model;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.logging.InstabugLog;
import com.instabug.library.util.DeviceStateProvider;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The device and app state that a report (bug, crash, ANR, hang, termination, chat) carries: the device's
 * metadata, its current resources, and the logs and user data of the session. It is written to and read
 * from JSON (an object of state items, key to value).
 */
public class State implements java.io.Serializable {

    private static final String TAG = "IBG-State";

    // state item keys
    public static final String KEY_APP_PACKAGE_NAME = "app_package_name";
    public static final String KEY_APP_VERSION = "app_version";
    public static final String KEY_APP_STATUS = "app_status";
    public static final String KEY_BATTERY_LEVEL = "battery_level";
    public static final String KEY_BATTERY_STATE = "battery_state";
    public static final String KEY_CARRIER = "carrier";
    public static final String KEY_CONSOLE_LOG = "console_log";
    public static final String KEY_CURRENT_VIEW = "current_view";
    public static final String KEY_DENSITY = "density";
    public static final String KEY_DEVICE = "device";
    public static final String KEY_DEVICE_ROOTED = "device_rooted";
    public static final String KEY_DURATION = "duration";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_INSTABUG_LOG = "instabug_log";
    public static final String KEY_LOCALE = "locale";
    public static final String KEY_MEMORY_TOTAL = "memory_total";
    public static final String KEY_MEMORY_USED = "memory_used";
    public static final String KEY_NETWORK_LOGS = "network_logs";
    public static final String KEY_ORIENTATION = "orientation";
    public static final String KEY_OS = "os";
    public static final String KEY_REPORTED_AT = "reported_at";
    public static final String KEY_SCREEN_SIZE = "screen_size";
    public static final String KEY_SDK_VERSION = "sdk_version";
    public static final String KEY_STORAGE_TOTAL = "storage_total";
    public static final String KEY_STORAGE_USED = "storage_used";
    public static final String KEY_TAGS = "tags";
    public static final String KEY_USER_ATTRIBUTES = "user_attributes";
    public static final String KEY_USER_DATA = "user_data";
    public static final String KEY_USER_EVENTS = "user_events";
    public static final String KEY_USER_STEPS = "user_steps";
    public static final String KEY_VISUAL_USER_STEPS = "visual_user_steps";
    public static final String KEY_WIFI_STATE = "wifi_state";
    public static final String KEY_MINIMAL_STATE = "minimal_state";

    public static final String APP_STATUS_FOREGROUND = "foreground";
    public static final String APP_STATUS_BACKGROUND = "background";

    // the keys whose values identify the user; left out when user identification is off
    private static final String[] USER_DATA_KEYS = {KEY_EMAIL, KEY_USER_ATTRIBUTES, KEY_USER_DATA};
    // the keys that hold logs rather than metadata
    private static final String[] LOGS_KEYS = {KEY_CONSOLE_LOG, KEY_INSTABUG_LOG, KEY_NETWORK_LOGS, KEY_USER_EVENTS,
            KEY_USER_STEPS, KEY_VISUAL_USER_STEPS, KEY_USER_DATA};

    private String appPackageName;
    private String appVersion;
    private String appStatus;
    private int batteryLevel = -1;
    private String batteryState;
    private String carrier;
    private String consoleLog;
    private String currentView;
    private String screenDensity;
    private String device;
    private boolean deviceRooted;
    private long duration;
    private String userEmail;
    private String instabugLog;
    private String locale;
    private long totalMemory = -1;
    private long usedMemory = -1;
    private String networkLogs;
    private String screenOrientation;
    private String os;
    private long reportedAt;
    private String screenSize;
    private String sdkVersion;
    private long totalStorage = -1;
    private long usedStorage = -1;
    private String tags;
    private String userAttributes;
    // the screenshots' analytics (JSON) at the time of the report
    @Nullable
    private String screenShotAnalytics;
    private String userData;
    private String userEvents;
    private String userSteps;
    private String visualUserSteps;
    private boolean wifiEnable;
    private boolean minimalState;
    @Nullable
    private String customUserAttribute;
    // not kept in a serialized snapshot
    @Nullable
    private transient Uri uri;

    /**
     * A key and its value, as the state is sent.
     */
    public static class StateItem {
        private final String key;
        @Nullable
        private final Object value;

        public StateItem(String key, @Nullable Object value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        @Nullable
        public Object getValue() {
            return value;
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    /**
     * Builds a state from the device and the SDK as they are now.
     */
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** The state that doesn't change within a run: device, OS, app and SDK versions, screen. */
        public State buildNonChangingState() {
            State state = new State();
            state.appPackageName = context.getPackageName();
            state.appVersion = DeviceStateProvider.getAppVersion(context);
            state.device = DeviceStateProvider.getDevice();
            state.os = DeviceStateProvider.getOS();
            state.sdkVersion = String.valueOf(DeviceStateProvider.getOSVersion());
            state.deviceRooted = isDeviceRooted();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            state.screenSize = metrics.widthPixels + "x" + metrics.heightPixels;
            state.screenDensity = String.valueOf(metrics.densityDpi);
            state.locale = InstabugCore.getLocale(context).toString();
            state.reportedAt = System.currentTimeMillis();
            return state;
        }

        /** The state taken at an early crash, before the SDK is built: the non-changing part only. */
        public State buildEarlyState() {
            State state = buildNonChangingState();
            state.minimalState = true;
            return state;
        }

        /** The full state: the non-changing part with the device's current resources and the SDK logs. */
        public State build(boolean withLogs) {
            State state = buildNonChangingState();
            state.batteryLevel = DeviceStateProvider.getBatteryLevel(context);
            state.batteryState = DeviceStateProvider.getBatteryState(context);
            state.screenOrientation = DeviceStateProvider.getScreenOrientation(context);
            state.totalMemory = DeviceStateProvider.getTotalMemory(context);
            state.usedMemory = DeviceStateProvider.getUsedMemory(context);
            state.totalStorage = DeviceStateProvider.getTotalStorage();
            state.usedStorage = DeviceStateProvider.getUsedStorage();
            state.carrier = carrierName(context);
            state.wifiEnable = isWifiConnected(context);
            state.appStatus = APP_STATUS_FOREGROUND;
            if (withLogs) {
                state.instabugLog = InstabugLog.getLogs();
            }
            return state;
        }

        private static String carrierName(Context context) {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return manager == null ? null : manager.getNetworkOperatorName();
        }

        private static boolean isWifiConnected(Context context) {
            try {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager == null || manager.getActiveNetwork() == null) return false;
                NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            } catch (SecurityException e) {
                return false;
            }
        }

        private static boolean isDeviceRooted() {
            String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};
            for (String path : paths) {
                if (new File(path).exists()) return true;
            }
            return false;
        }
    }

    public static State getState(Context context) {
        return new Builder(context).build(true);
    }

    /**
     * Reads a state saved as JSON at {@code uri}; an empty state when it can't be read.
     */
    public static State getState(Context context, @Nullable Uri uri) {
        State state = new State();
        state.uri = uri;
        if (uri == null) return state;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return state;
            StringBuilder text = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
            state.fromJson(text.toString());
        } catch (Exception e) {
            InstabugSDKLogger.e(TAG, "couldn't read the state at " + uri, e);
        }
        return state;
    }

    public static State getNonChangingState(Context context) {
        return new Builder(context).buildNonChangingState();
    }

    public static String[] getUserDataKeys() {
        return USER_DATA_KEYS.clone();
    }

    /** All the state's items, key to value. */
    public ArrayList<StateItem> getStateItems() {
        ArrayList<StateItem> items = new ArrayList<>();
        items.add(new StateItem(KEY_APP_PACKAGE_NAME, appPackageName));
        items.add(new StateItem(KEY_APP_VERSION, appVersion));
        items.add(new StateItem(KEY_APP_STATUS, appStatus));
        items.add(new StateItem(KEY_BATTERY_LEVEL, batteryLevel));
        items.add(new StateItem(KEY_BATTERY_STATE, batteryState));
        items.add(new StateItem(KEY_CARRIER, carrier));
        items.add(new StateItem(KEY_CURRENT_VIEW, currentView));
        items.add(new StateItem(KEY_DENSITY, screenDensity));
        items.add(new StateItem(KEY_DEVICE, device));
        items.add(new StateItem(KEY_DEVICE_ROOTED, deviceRooted));
        items.add(new StateItem(KEY_DURATION, duration));
        items.add(new StateItem(KEY_EMAIL, userEmail));
        items.add(new StateItem(KEY_LOCALE, locale));
        items.add(new StateItem(KEY_MEMORY_TOTAL, totalMemory));
        items.add(new StateItem(KEY_MEMORY_USED, usedMemory));
        items.add(new StateItem(KEY_ORIENTATION, screenOrientation));
        items.add(new StateItem(KEY_OS, os));
        items.add(new StateItem(KEY_REPORTED_AT, reportedAt));
        items.add(new StateItem(KEY_SCREEN_SIZE, screenSize));
        items.add(new StateItem(KEY_SDK_VERSION, sdkVersion));
        items.add(new StateItem(KEY_STORAGE_TOTAL, totalStorage));
        items.add(new StateItem(KEY_STORAGE_USED, usedStorage));
        items.add(new StateItem(KEY_TAGS, tags));
        items.add(new StateItem(KEY_USER_ATTRIBUTES, userAttributes));
        items.add(new StateItem(KEY_WIFI_STATE, wifiEnable));
        items.add(new StateItem(KEY_MINIMAL_STATE, minimalState));
        return items;
    }

    /** The state's items; without the user's identifying items when {@code userIdentificationEnabled} is false. */
    public ArrayList<StateItem> getStateItems(boolean userIdentificationEnabled) {
        ArrayList<StateItem> items = getStateItems();
        if (!userIdentificationEnabled) {
            List<String> userKeys = Arrays.asList(USER_DATA_KEYS);
            ArrayList<StateItem> kept = new ArrayList<>();
            for (StateItem item : items) {
                if (!userKeys.contains(item.getKey())) kept.add(item);
            }
            return kept;
        }
        return items;
    }

    /** The items of the early state (the non-changing part). */
    public List<StateItem> getEarlyStateItems() {
        List<StateItem> items = new ArrayList<>();
        items.add(new StateItem(KEY_APP_PACKAGE_NAME, appPackageName));
        items.add(new StateItem(KEY_APP_VERSION, appVersion));
        items.add(new StateItem(KEY_DENSITY, screenDensity));
        items.add(new StateItem(KEY_DEVICE, device));
        items.add(new StateItem(KEY_DEVICE_ROOTED, deviceRooted));
        items.add(new StateItem(KEY_LOCALE, locale));
        items.add(new StateItem(KEY_OS, os));
        items.add(new StateItem(KEY_REPORTED_AT, reportedAt));
        items.add(new StateItem(KEY_SCREEN_SIZE, screenSize));
        items.add(new StateItem(KEY_SDK_VERSION, sdkVersion));
        return items;
    }

    /** The log items: console, SDK, network logs, user events and steps, user data. */
    public ArrayList<StateItem> getLogsItems() {
        ArrayList<StateItem> items = new ArrayList<>();
        items.add(new StateItem(KEY_CONSOLE_LOG, consoleLog));
        items.add(new StateItem(KEY_INSTABUG_LOG, instabugLog));
        items.add(new StateItem(KEY_NETWORK_LOGS, networkLogs));
        items.add(new StateItem(KEY_USER_EVENTS, userEvents));
        items.add(new StateItem(KEY_USER_STEPS, userSteps));
        items.add(new StateItem(KEY_VISUAL_USER_STEPS, visualUserSteps));
        items.add(new StateItem(KEY_USER_DATA, userData));
        return items;
    }

    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        for (StateItem item : getStateItems()) {
            if (item.getValue() != null) json.put(item.getKey(), item.getValue());
        }
        for (StateItem item : getLogsItems()) {
            if (item.getValue() != null) json.put(item.getKey(), item.getValue());
        }
        return json.toString();
    }

    public void fromJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        appPackageName = json.optString(KEY_APP_PACKAGE_NAME, null);
        appVersion = json.optString(KEY_APP_VERSION, null);
        appStatus = json.optString(KEY_APP_STATUS, null);
        batteryLevel = json.optInt(KEY_BATTERY_LEVEL, -1);
        batteryState = json.optString(KEY_BATTERY_STATE, null);
        carrier = json.optString(KEY_CARRIER, null);
        consoleLog = json.optString(KEY_CONSOLE_LOG, null);
        currentView = json.optString(KEY_CURRENT_VIEW, null);
        screenDensity = json.optString(KEY_DENSITY, null);
        device = json.optString(KEY_DEVICE, null);
        deviceRooted = json.optBoolean(KEY_DEVICE_ROOTED, false);
        duration = json.optLong(KEY_DURATION, 0);
        userEmail = json.optString(KEY_EMAIL, null);
        instabugLog = json.optString(KEY_INSTABUG_LOG, null);
        locale = json.optString(KEY_LOCALE, null);
        totalMemory = json.optLong(KEY_MEMORY_TOTAL, -1);
        usedMemory = json.optLong(KEY_MEMORY_USED, -1);
        networkLogs = json.optString(KEY_NETWORK_LOGS, null);
        screenOrientation = json.optString(KEY_ORIENTATION, null);
        os = json.optString(KEY_OS, null);
        reportedAt = json.optLong(KEY_REPORTED_AT, 0);
        screenSize = json.optString(KEY_SCREEN_SIZE, null);
        sdkVersion = json.optString(KEY_SDK_VERSION, null);
        totalStorage = json.optLong(KEY_STORAGE_TOTAL, -1);
        usedStorage = json.optLong(KEY_STORAGE_USED, -1);
        tags = json.optString(KEY_TAGS, null);
        userAttributes = json.optString(KEY_USER_ATTRIBUTES, null);
        userData = json.optString(KEY_USER_DATA, null);
        userEvents = json.optString(KEY_USER_EVENTS, null);
        userSteps = json.optString(KEY_USER_STEPS, null);
        visualUserSteps = json.optString(KEY_VISUAL_USER_STEPS, null);
        wifiEnable = json.optBoolean(KEY_WIFI_STATE, false);
        minimalState = json.optBoolean(KEY_MINIMAL_STATE, false);
    }

    /** Refreshes the SDK's console log from what is kept now. */
    public void updateConsoleLog() {
        if (consoleLog == null) consoleLog = new JSONArray().toString();
    }

    public void appendConsoleLog(List<ConsoleLog> logs) {
        JSONArray array;
        try {
            array = consoleLog == null ? new JSONArray() : new JSONArray(consoleLog);
        } catch (JSONException e) {
            array = new JSONArray();
        }
        JSONArray added = ConsoleLog.toJson(logs);
        for (int i = 0; i < added.length(); i++) {
            array.put(added.opt(i));
        }
        consoleLog = array.toString();
    }

    public void clearConsoleLogs() {
        consoleLog = null;
    }

    public void clearUserSteps() {
        userSteps = null;
        visualUserSteps = null;
    }

    /** Keeps the user events logged so far (none are tracked yet: an empty list). */
    public void updateUserEvents() {
        if (userEvents == null) userEvents = new JSONArray().toString();
    }

    /** Keeps the visual user steps taken so far (none are tracked yet: an empty list). */
    public void updateVisualUserSteps() {
        if (visualUserSteps == null) visualUserSteps = new JSONArray().toString();
    }

    public void setAppStatusToForeground() {
        appStatus = APP_STATUS_FOREGROUND;
    }

    public void setAppStatusToBackground() {
        appStatus = APP_STATUS_BACKGROUND;
    }

    public String getAppPackageName() { return appPackageName; }
    public String getAppVersion() { return appVersion; }
    public String getAppStatus() { return appStatus; }
    public int getBatteryLevel() { return batteryLevel; }
    public String getBatteryState() { return batteryState; }
    public String getCarrier() { return carrier; }
    public String getConsoleLog() { return consoleLog; }
    public String getCurrentView() { return currentView; }
    public void setCurrentView(String currentView) { this.currentView = currentView; }
    public String getScreenDensity() { return screenDensity; }
    public String getDevice() { return device; }
    public boolean isDeviceRooted() { return deviceRooted; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public String getUserEmail() { return userEmail; }
    public void setUserEmail(String userEmail) { this.userEmail = userEmail; }
    public String getInstabugLog() { return instabugLog; }
    public void setInstabugLog(String instabugLog) { this.instabugLog = instabugLog; }
    public String getLocale() { return locale; }
    public long getTotalMemory() { return totalMemory; }
    public long getUsedMemory() { return usedMemory; }
    public String getNetworkLogs() { return networkLogs; }
    public void setNetworkLogs(String networkLogs) { this.networkLogs = networkLogs; }
    public String getScreenOrientation() { return screenOrientation; }
    public String getOS() { return os; }
    public long getReportedAt() { return reportedAt; }
    public void setReportedAt(long reportedAt) { this.reportedAt = reportedAt; }
    public String getScreenSize() { return screenSize; }
    public String getSdkVersion() { return sdkVersion; }
    public long getTotalStorage() { return totalStorage; }
    public long getUsedStorage() { return usedStorage; }
    public String getTags() { return tags; }
    public void setTags(String tags) { this.tags = tags; }
    public String getUserAttributes() { return userAttributes; }
    @Nullable public String getScreenShotAnalytics() { return screenShotAnalytics; }
    public void setScreenShotAnalytics(@Nullable String screenShotAnalytics) { this.screenShotAnalytics = screenShotAnalytics; }
    public void setUserAttributes(String userAttributes) { this.userAttributes = userAttributes; }
    public String getUserData() { return userData; }
    public void setUserData(String userData) { this.userData = userData; }
    public String getUserEvents() { return userEvents; }
    public void setUserEvents(String userEvents) { this.userEvents = userEvents; }
    public String getUserSteps() { return userSteps; }
    public String getVisualUserSteps() { return visualUserSteps; }
    public boolean isWifiEnable() { return wifiEnable; }
    public boolean isMinimalState() { return minimalState; }
    @Nullable public String getCustomUserAttribute() { return customUserAttribute; }
    public void setCustomUserAttribute(@Nullable String customUserAttribute) { this.customUserAttribute = customUserAttribute; }
    @Nullable public Uri getUri() { return uri; }
    public void setUri(@Nullable Uri uri) { this.uri = uri; }
}
