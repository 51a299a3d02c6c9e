package io.fabric.sdk.android.services.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import io.fabric.sdk.android.Fabric;

/** The app's SDK key: from the manifest's meta-data, else from a string resource. */
public class ApiKey {
    public static final String KEY_NAME = "io.fabric.ApiKey";

    public String getValue(Context context) {
        String apiKey = getApiKeyFromManifest(context);
        if (apiKey == null || apiKey.isEmpty()) {
            apiKey = CommonUtils.getStringsFileValue(context, KEY_NAME);
        }
        return apiKey;
    }

    public String getApiKeyFromManifest(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData != null ? metaData.getString(KEY_NAME) : null;
        } catch (Exception e) {
            Fabric.getLogger().d(CommonUtils.TAG, "Caught non-fatal exception while retrieving apiKey: " + e);
            return null;
        }
    }
}
