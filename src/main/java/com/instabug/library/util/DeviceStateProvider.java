package com.instabug.library.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

public final class DeviceStateProvider {

    private DeviceStateProvider() {
    }

    public static int getOSVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getOS() {
        return "OS Level " + Build.VERSION.SDK_INT;
    }

    public static String getDevice() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName + " (" + info.getLongVersionCode() + ")";
        } catch (PackageManager.NameNotFoundException e) {
            return "Unknown";
        }
    }

    public static int getBatteryLevel(Context context) {
        Intent battery = batteryIntent(context);
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? -1 : (int) (level * 100f / scale);
    }

    public static String getBatteryState(Context context) {
        Intent battery = batteryIntent(context);
        int plugged = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return "Charging through AC Charger";
            case BatteryManager.BATTERY_PLUGGED_USB:
                return "Charging through USB cable";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return "Charging wirelessly";
            default:
                return "Unplugged";
        }
    }

    public static String getScreenOrientation(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
    }

    public static long getTotalMemory(Context context) {
        return memoryInfo(context).totalMem / (1024 * 1024);
    }

    public static long getUsedMemory(Context context) {
        ActivityManager.MemoryInfo info = memoryInfo(context);
        return (info.totalMem - info.availMem) / (1024 * 1024);
    }

    public static long getTotalStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getTotalBytes() / (1024 * 1024);
    }

    public static long getUsedStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return (stat.getTotalBytes() - stat.getAvailableBytes()) / (1024 * 1024);
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            manager.getMemoryInfo(info);
        }
        return info;
    }

    private static Intent batteryIntent(Context context) {
        return context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
