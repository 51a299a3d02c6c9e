package sdk.pendo.io.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import sdk.pendo.io.R;
import sdk.pendo.io.SdkCore;
import sdk.pendo.io.logging.PendoLogger;

import app.reflect.ApkUtil;
import codec.CharMapper;
import app.reflect.CodeUtils;
import app.reflect.LongTable;
import app.reflect.MersenneRandom;
import app.reflect.ProbeUtils;
import app.reflect.Prng;
import app.reflect.ReflectiveCalls;
import app.reflect.SeedKeys;
import app.reflect.TextCursor;

public final class AppConfig {
    public static final Object lock = new Object();
    public static volatile String cachedSdkVersion;

    public static SharedPreferences.Editor getPrefsEditor() {
        return getPrefs().edit();
    }

    public static SharedPreferences getPrefs() {
        Context context = SdkCore.getAppContext();
        // Decode the preferences file name
        short s = (short) (SeedKeys.cachedClassHashInt() ^ -27183);
        short s1 = (short) (SeedKeys.cachedClassHashInt() ^ -10535);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharMapper mapper = CharMapper.forChar(c);
            codes[i] = mapper.charFrom(s + i + mapper.codeOf(c) + s1);
            i++;
        }
        return context.getSharedPreferences(new String(codes, 0, i), Context.MODE_PRIVATE);
    }

    public static String getSdkVersion() {
        String localResult = cachedSdkVersion;
        if (localResult == null) {
            synchronized (lock) {
                localResult = cachedSdkVersion;
                if (localResult == null) {
                    localResult = getResourceString(R.string.pnd_sdk_version);
                    cachedSdkVersion = localResult;
                }
            }
        }
        return localResult;
    }

    public static String getDataUrl(@NonNull Context appContext) {
        return getMetaDataString(appContext, R.string.pnd_data_url);
    }

    public static String getDeviceUrl(@NonNull Context appContext) {
        return getMetaDataString(appContext, R.string.pnd_device_url);
    }

    public static String getResourceString(int resId) {
        return ResourceUtils.getResources2().getString(resId);
    }

    public static String getMetaDataString(@NonNull Context appContext, int keyResId) {
        try {
            try {
                String packageName = appContext.getPackageName();
                PackageManager packageManager = appContext.getPackageManager();
                PackageManager pm = packageManager;
                // Decode the class name used for the reflective lookup
                short s = (short) (LongTable.initCursor() ^ -7044);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    codes[i] = mapper.charFrom(s + s + s + i + mapper.codeOf(c));
                    i++;
                }
                String className = new String(codes, 0, i);
                Class<?> clazz = Class.forName(className);
                Class<?> packageClass = Class.forName(ApkUtil.decodeName("", (short) (SeedKeys.cachedClassHashInt() ^ -27242), (short) (SeedKeys.cachedClassHashInt() ^ -18747)));
                Class<?>[] parameterTypes = new Class[] {
                        packageClass,
                        int.class
                };
                Object[] args = new Object[] {
                        packageName,
                        128
                };
                String methodName = ReflectiveCalls.encodeString("", (short) (LongTable.initCursor() ^ -27454), (short) (LongTable.initCursor() ^ -4311));
                Method m = clazz.getMethod(methodName, parameterTypes);
                try {
                    m.setAccessible(true);
                    Object result = m.invoke(pm, args);
                    ApplicationInfo applicationInfo = (ApplicationInfo) result;
                    BaseBundle bundle = applicationInfo.metaData;
                    if (bundle != null) {
                        return bundle.getString(appContext.getString(keyResId));
                    } else {
                        return null;
                    }
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (PackageManager.NameNotFoundException e) {
                PendoLogger.i(e, e.getMessage());
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static String getAppIdTesting(@NonNull Context appContext) {
        return getMetaDataString(appContext, R.string.pnd_app_id_testing);
    }

    public static void putPrefString(String key, String str) {
        getPrefsEditor().putString(key, str).apply();
    }

    public static String getPrefString(String key, String str) {
        return getPrefs().getString(key, str);
    }

    public static String getGuidesUrl(@NonNull Context appContext) {
        return getMetaDataString(appContext, R.string.pnd_guides_url);
    }

    public static String getAppUrl(@NonNull Context appContext) {
        return getMetaDataString(appContext, R.string.pnd_app_url);
    }

    public static boolean isDebugLogEnabled(@NonNull Context appContext) {
        return getMetaDataBoolean(appContext, R.string.pnd_debug_log);
    }

    public static boolean isWriteBackendResponseToFile(@NonNull Context appContext) {
        return getMetaDataBoolean(appContext, R.string.pnd_write_backend_response_to_file);
    }

    public static synchronized Boolean getMetaDataBoolean(@NonNull Context appContext, int keyResId) {
        try {
            try {
                String packageName = appContext.getPackageName();
                PackageManager packageManager = appContext.getPackageManager();
                PackageManager pm = packageManager;
                String className = CodeUtils.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ -10743));
                Class<?> clazz = Class.forName(className);
                Class<?> packageClass = Class.forName(ProbeUtils.decodeText("", (short) (Prng.nextSeedInt() ^ 23307), (short) (Prng.nextSeedInt() ^ 24455)));
                Class<?>[] parameterTypes = new Class[] {
                        packageClass,
                        int.class
                };
                Object[] args = new Object[] {
                        packageName,
                        128
                };
                String methodName = ReflectiveCalls.decodeString("", (short) (MersenneRandom.nextInt() ^ -28063), (short) (MersenneRandom.nextInt() ^ -28150));
                Method m = clazz.getMethod(methodName, parameterTypes);
                try {
                    m.setAccessible(true);
                    Object result = m.invoke(pm, args);
                    ApplicationInfo applicationInfo = (ApplicationInfo) result;
                    BaseBundle bundle = applicationInfo.metaData;
                    if (bundle != null) {
                        return bundle.getBoolean(appContext.getString(keyResId));
                    } else {
                        return false;
                    }
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

            } catch (PackageManager.NameNotFoundException e) {
                PendoLogger.i(e, e.getMessage());
            } catch (Exception e) {
                PendoLogger.e(e, e.getMessage());
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
