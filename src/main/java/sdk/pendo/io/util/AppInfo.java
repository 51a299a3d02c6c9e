package sdk.pendo.io.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.util.Base64;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.text.StringUtils;

import decoder.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import decoder.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;

public final class AppInfo {
    public static Point screenSize;
    public static volatile String uuid;
    public static final String releaseVersion = Build.VERSION.RELEASE;
    public static final Object lock = new Object();
    // Version code
    public static int versionCodeCache = -1;
    // Version name
    public static String versionNameCache = null;

    public static Context context = null;

    // Reads the package info reflectively, with the class and method names decoded at runtime
    public static int loadVersionCode() {
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            short key = (short) (RandomSource2.nextInt() ^ 0x144c);
            short offset = (short) (RandomSource2.nextInt() ^ 0x4de4);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes[i] = mapper.fromCode(mapper.toCode(ch) - (key + i) - offset);
                i++;
            }
            Class<?> managerClass = Class.forName(new String(codes, 0, i));
            Class<?>[] parameterTypes = new Class[2];
            String stringClassName = ProtocolUtils.decode("", (short) (SeedSource.nextSeedInt() ^ 0xffff83b0),
                    (short) (SeedSource.nextSeedInt() ^ 0xffffd2b7));
            parameterTypes[0] = Class.forName(stringClassName);
            parameterTypes[1] = int.class;
            Object[] arguments = new Object[]{packageName, 0};
            short methodKey = (short) (SeedKeys.nextKey() ^ 0xffffa820);
            int[] methodCodes = new int["".length()];
            TextCursor methodCursor = new TextCursor("");
            int j = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                methodCodes[j] = mapper.fromCode(mapper.toCode(ch) - (methodKey + j));
                j++;
            }
            Method method = managerClass.getMethod(new String(methodCodes, 0, j), parameterTypes);
            Object packageInfo;
            try {
                method.setAccessible(true);
                packageInfo = method.invoke(packageManager, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (int) PackageInfoCompat.getLongVersionCode((PackageInfo) packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            PendoLogger.i(e, e.getMessage());
            return -1;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String loadVersionName() {
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            short key = (short) (Prng.nextInt() ^ 0x3846);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes[i] = mapper.fromCode(mapper.toCode(ch) - (key ^ i));
                i++;
            }
            Class<?> managerClass = Class.forName(new String(codes, 0, i));
            Class<?>[] parameterTypes = new Class[2];
            String stringClassName = ApkUtil.decode("", (short) (Entropy.nextValue() ^ 0x5251));
            parameterTypes[0] = Class.forName(stringClassName);
            parameterTypes[1] = int.class;
            Object[] arguments = new Object[]{packageName, 0};
            String methodName = ApkUtils.decode("", (short) (MersenneRandom.nextInt() ^ 0xfffff5c0),
                    (short) (MersenneRandom.nextInt() ^ 0xffffa2c0));
            Method method = managerClass.getMethod(methodName, parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(packageManager, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            PackageInfo packageInfo = (PackageInfo) result;
            if (StringUtils.isNullOrBlank(packageInfo.versionName)) {
                return null;
            } else {
                return packageInfo.versionName.trim();
            }
        } catch (PackageManager.NameNotFoundException e) {
            Object[] args = {e.getMessage()};
            short key = (short) (Prng.nextInt() ^ 0xf57);
            short offset = (short) (Prng.nextInt() ^ 0x7e11);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes[i] = mapper.fromCode(mapper.toCode(ch) - (key + i) + offset);
                i++;
            }
            PendoLogger.i(e, new String(codes, 0, i), args);
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Application attachContext(Context appContext) {
        if (appContext == null) {
            return null;
        }
        context = appContext.getApplicationContext();
        return context != null && context.getApplicationContext() instanceof Application ?
                (Application) context.getApplicationContext() :
                null;
    }

    public static boolean hasPermission(String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("RestrictedApi")
    public static String getVisibleFragmentName(Activity activity) {
        if (activity instanceof FragmentActivity) {
            List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible() && fragment.isMenuVisible()) {
                    return fragment.getClass().getSimpleName();
                }
            }
        }
        return null;
    }

    public static String base64Encode(@NonNull String rawString) {
        return Base64.encodeToString(rawString.getBytes(Charset.forName(StandardCharsets.UTF_8.name())), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static int getVersionCode() {
        int localVersion = versionCodeCache;
        if (localVersion == -1) {
            synchronized (lock) {
                localVersion = versionCodeCache;
                if (localVersion == -1) {
                    localVersion = loadVersionCode();
                    versionCodeCache = localVersion;
                }
            }
        }
        return localVersion;
    }

    public static String getVersionName() {
        if (versionNameCache == null) {
            versionNameCache = loadVersionName();
        }
        return versionNameCache;
    }

    public static int getAppInfoFieldValue() {
        if (context != null) {
            ApplicationInfo appInfo = context.getApplicationContext().getApplicationInfo();
            short key = (short) (MersenneRandom.nextInt() ^ 0xffff9102);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                int code = mapper.toCode(ch);
                short[] keys = KeyTable.KEYS;
                codes[i] = mapper.fromCode(code - (keys[i % keys.length] ^ key + i));
                i++;
            }
            String className = new String(codes, 0, i);
            String fieldName = SecureUtils.decodeLabel("", (short) (RandomSource2.nextInt() ^ 0x2f56));
            Object value = null;
            try {
                Class<?> infoClass = Class.forName(className);
                Field field = infoClass.getField(fieldName);
                field.setAccessible(true);
                value = field.get(appInfo);
            } catch (Throwable ignored) {
            }
            return (Integer) value;
        }
        return -1;
    }

    public static int getSecondAppInfoFieldValue() {
        Context appContext = context;
        if (appContext != null) {
            ApplicationInfo appInfo = appContext.getApplicationContext().getApplicationInfo();
            String className = CryptoHelper.decode("", (short) (Entropy.nextValue() ^ 0x10af));
            String fieldName = ProbeUtils.decodeLabel("", (short) (RandomSource.seedValue() ^ 0xffffc4af));
            Object value = null;
            try {
                Class<?> infoClass = Class.forName(className);
                Field field = infoClass.getField(fieldName);
                field.setAccessible(true);
                value = field.get(appInfo);
            } catch (Throwable ignored) {
            }
            return (Integer) value;
        }
        return -1;
    }

    @Nullable
    @WorkerThread
    public static String getUniqueId() {
        String uuidTag = ApkUtils.decodeLabel("", (short) (SeedSource.nextSeedInt() ^ 0xfffffb40));
        try {
            if (uuid == null) {
                uuid = AppConfig.getPrefString(uuidTag, null);
                if (uuid == null) {
                    uuid = UUID.randomUUID().toString();
                    AppConfig.putPrefString(uuidTag, uuid);
                }
            }
            return uuid;
        } catch (Exception e) {
            PendoLogger.e(e, e.getMessage());
            return null;
        }
    }

    public static Point getScreenSize() {
        if (screenSize == null) {
            screenSize = new Point();
            @SuppressWarnings("ConstantConditions") WindowManager wm = (WindowManager) context.getSystemService(
                    CodeUtils.decode("", (short) (LongTable.initCursor() ^ 0x1ac6), (short) (LongTable.initCursor() ^ 0x6f1a)));
            if (wm != null) {
                wm.getDefaultDisplay().getSize(screenSize);
            }
        }
        return screenSize;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
