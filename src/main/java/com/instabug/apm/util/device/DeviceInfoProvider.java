package com.instabug.apm.util.device;

import android.app.Activity;
import android.content.Context;

public interface DeviceInfoProvider {

    Boolean isPowerSaveMode(Context context);

    String getOrientation(Activity activity);

    boolean isEmulator();

    int getBatteryLevel(Context context);

    int getRefreshRate(Context context);

    default Boolean isPowerSaveModeEnabled(Context context) {
        return isPowerSaveMode(context);
    }

    default String getScreenOrientation(Activity activity) {
        return getOrientation(activity);
    }
}
