package com.okta.lib.android.common.utilities;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

import app.integrity.ByteSource;
import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public class CommonUtil {
    public final Context context;

    @Inject
    public CommonUtil(Context context) {
        this.context = context;
    }

    public String getAndroidId() {
        try {
            // its hidden class and method names are empty: the direct call they name
            ContentResolver resolver = context.getContentResolver();

            // decode the settings key
            short settingKey = (short) (SeededRandom.seed() ^ 0x6d7a);
            int[] settingChars = new int["".length()];
            StringCursor settingCursor = new StringCursor("");
            int settingLength = 0;
            while (settingCursor.hasNext()) {
                int codePoint = settingCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                settingChars[settingLength] = decoder.fromValue(settingKey + settingKey + settingKey + settingLength + decoder.charValue(codePoint));
                settingLength++;
            }
            return Settings.Secure.getString(resolver, new String(settingChars, 0, settingLength));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public int getAppVersion() {
        try {
            try {
                // its hidden class and method names are empty: the direct call they name
                PackageManager packageManager = context.getPackageManager();

                // its hidden class and method names are empty: the direct call they name
                String packageName = context.getPackageName();

                // its hidden class and method names are empty: the direct call they name
                PackageInfo pInfo = packageManager.getPackageInfo(packageName, 0);
                return pInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException(
                        CertificateUtils.unscramble("", (short) (RegisterBank.seed() ^ 0xffffee12),
                                (short) (RegisterBank.seed() ^ 0xffffb493)) +
                                e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public int getOSVersionInt() {
        return Build.VERSION.SDK_INT;
    }

    public boolean isApiLevelHighEnough(int requiredOsVersion) {
        return getOSVersionInt() >= requiredOsVersion;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
