package io.fabric.sdk.android.services.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import io.fabric.sdk.android.services.persistence.PreferenceStore;
import io.fabric.sdk.android.services.persistence.PreferenceStoreImpl;

/** The app's and the device's identifiers: package, install id, Android id and advertising id. */
public class IdManager {
    public static final String PREFKEY_INSTALLATION_UUID = "installation_uuid";

    public enum DeviceIdentifierType {
        WIFI_MAC_ADDRESS(1),
        BLUETOOTH_MAC_ADDRESS(2),
        FONT_TOKEN(53),
        ANDROID_ID(100),
        ANDROID_DEVICE_ID(101),
        ANDROID_SERIAL(102),
        ANDROID_ADVERTISING_ID(103);

        public final int protobufIndex;

        DeviceIdentifierType(int protobufIndex) {
            this.protobufIndex = protobufIndex;
        }
    }

    public final Context appContext;
    public final String appIdentifier;
    public final PreferenceStore preferenceStore;
    public AdvertisingInfoProvider advertisingInfoProvider;
    public AdvertisingInfo advertisingInfo;
    public boolean fetchedAdvertisingInfo;

    public IdManager(Context appContext, String appIdentifier) {
        this.appContext = appContext;
        this.appIdentifier = appIdentifier;
        this.preferenceStore = new PreferenceStoreImpl(appContext, IdManager.class.getName());
    }

    public String getAppIdentifier() {
        return appIdentifier != null ? appIdentifier : appContext.getPackageName();
    }

    public synchronized String getAppInstallIdentifier() {
        SharedPreferences prefs = preferenceStore.get();
        String uuid = prefs.getString(PREFKEY_INSTALLATION_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString().toLowerCase(Locale.US);
            preferenceStore.save(preferenceStore.edit().putString(PREFKEY_INSTALLATION_UUID, uuid));
        }
        return uuid;
    }

    public synchronized AdvertisingInfo getAdvertisingInfo() {
        if (!fetchedAdvertisingInfo) {
            if (advertisingInfoProvider == null) {
                advertisingInfoProvider = new AdvertisingInfoProvider(appContext);
            }
            advertisingInfo = advertisingInfoProvider.getAdvertisingInfo();
            fetchedAdvertisingInfo = true;
        }
        return advertisingInfo;
    }

    public Boolean isLimitAdTrackingEnabled() {
        AdvertisingInfo info = getAdvertisingInfo();
        return info != null ? Boolean.valueOf(info.limitAdTrackingEnabled) : null;
    }

    public String getAndroidId() {
        return Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public Map<DeviceIdentifierType, String> getDeviceIdentifiers() {
        Map<DeviceIdentifierType, String> ids = new EnumMap<>(DeviceIdentifierType.class);
        String androidId = getAndroidId();
        if (androidId != null) {
            ids.put(DeviceIdentifierType.ANDROID_ID, androidId);
        }
        AdvertisingInfo info = getAdvertisingInfo();
        if (info != null && info.advertisingId != null) {
            ids.put(DeviceIdentifierType.ANDROID_ADVERTISING_ID, info.advertisingId);
        }
        return Collections.unmodifiableMap(ids);
    }

    public String getOsVersionString() {
        return removeForwardSlashesIn(Build.VERSION.RELEASE) + "/" + removeForwardSlashesIn(Build.VERSION.INCREMENTAL);
    }

    public String getModelName() {
        return removeForwardSlashesIn(Build.MANUFACTURER) + "/" + removeForwardSlashesIn(Build.MODEL);
    }

    public static String removeForwardSlashesIn(String s) {
        return s == null ? "" : s.replaceAll("/", "");
    }
}
