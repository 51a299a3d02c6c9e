package com.okta.android.auth.framework.jobs.periodic;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.okta.android.auth.R;
import com.okta.android.auth.constants.AppInstanceId;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.mobileworkmanager.MobileWorker;
import com.okta.android.auth.push.remoteconfig.IsLastRemoteConfigSyncSuccess;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.lib.android.networking.api.external.callback.AppUpgradeSettingsCallback;
import com.okta.lib.android.networking.api.external.model.AppUpgradeSettingsModel;
import com.okta.lib.android.networking.api.internal.client.AppUpgradeSettingsClient;
import com.okta.lib.android.networking.framework.exception.OktaNetworkingError;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import app.integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import integrity.StringDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ApkSignatureUtils;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

/**
 * Periodic worker that fetches the app upgrade settings from the server and stores them.
 */
public class FetchAppUpgradeSettingsJob implements MobileWorker, AppUpgradeSettingsCallback {

    /**
     * The recurrence frequency in millis. The job will recur every 24 hours.
     */
    public static final long RECURRENCE_FREQUENCY = TimeUnit.HOURS.toMillis(24);

    /**
     * Shorter recurrence frequency for QA/debugging.
     */
    public static final long RECURRENCE_FREQUENCY_DEBUG = TimeUnit.MINUTES.toMillis(15);

    /**
     * The key by which this job is scheduled and identified by.
     */
    public static final String JOB_KEY;

    public static final String PERIODIC_JOB_KEY;

    /**
     * Preference key for a custom app upgrade URL.
     */
    public static final String CUSTOM_APP_UPGRADE_URL_KEY;

    public static String TAG;
    public static final long TIMEOUT_IN_MIN = 2L;
    public final AppUpgradeSettingsClient appUpgradeSettingsClient;
    public final AppUpgradeSettingsUtil appUpgradeSettingsUtil;
    public final CommonPreferences prefs;
    public final Context context ;
    public final CountDownLatch doneSignal = new CountDownLatch(1);
    public final String appInstanceId;
    public final BooleanValue isLastRemoteConfigSyncSuccess;
    public AppUpgradeSettingsModel settingsFromServer;

    // The string constants are decoded at class load time.
    static {
        TAG = "";
        short tagKey = (short) (RandomSource.nextInt() ^ 0xffffb5ce);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            tagCodes[tagLength] = decoder.encode(decoder.decode(ch) - (KeyTable.KEYS[tagLength % KeyTable.KEYS.length] ^ tagKey + tagLength));
            tagLength++;
        }
        TAG = new String(tagCodes, 0, tagLength);
        PERIODIC_JOB_KEY = CertificateUtils.decode("", (short) (RandomSource.nextInt() ^ 0xfffffea3),
                (short) (RandomSource.nextInt() ^ 0xfffff95b));
        short jobKeyKey = (short) (IntSource.getValue() ^ 0x1954);
        int[] jobKeyCodes = new int["".length()];
        StringCursor jobKeyCursor = new StringCursor("");
        int jobKeyLength = 0;
        while (jobKeyCursor.hasNext()) {
            int ch = jobKeyCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            jobKeyCodes[jobKeyLength] = decoder.encode(decoder.decode(ch) - (jobKeyKey + jobKeyKey + jobKeyLength));
            jobKeyLength++;
        }
        JOB_KEY = new String(jobKeyCodes, 0, jobKeyLength);
        short urlKeyKey = (short) (RandomSource3.nextInt() ^ 0xffffd655);
        int[] urlKeyCodes = new int["".length()];
        StringCursor urlKeyCursor = new StringCursor("");
        int urlKeyLength = 0;
        while (urlKeyCursor.hasNext()) {
            int ch = urlKeyCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.decode(ch);
            urlKeyCodes[urlKeyLength] = decoder.encode((KeyTable.KEYS[urlKeyLength % KeyTable.KEYS.length] ^ urlKeyKey + urlKeyKey + urlKeyLength) + value);
            urlKeyLength++;
        }
        CUSTOM_APP_UPGRADE_URL_KEY = new String(urlKeyCodes, 0, urlKeyLength);
    }

    /**
     * Constructor to instance one of the available {@link FetchAppUpgradeSettingsJob}
     * .
     *
     * @param appUpgradeSettingsClient            the app upgrade settings client.
     * @param appUpgradeSettingsUtil              the app upgrade settings util.
     * @param prefs             the preferences.
     * @param context           an Android context.
     * @param appInstanceId     the install ID.
     * @param isLastRemoteConfigSyncSuccess whether the last remote config sync succeeded.
     */
    @Inject
    public FetchAppUpgradeSettingsJob(
            AppUpgradeSettingsClient appUpgradeSettingsClient,
            AppUpgradeSettingsUtil appUpgradeSettingsUtil,
            @Named("oktaVerifyDefaultSharedPrefs") CommonPreferences prefs,
            Context context,
            @AppInstanceId String appInstanceId,
            @IsLastRemoteConfigSyncSuccess BooleanValue isLastRemoteConfigSyncSuccess) {
        this.appUpgradeSettingsClient = appUpgradeSettingsClient;
        this.appUpgradeSettingsUtil = appUpgradeSettingsUtil;
        this.prefs = prefs;
        this.context = context;
        this.appInstanceId = appInstanceId;
        this.isLastRemoteConfigSyncSuccess = isLastRemoteConfigSyncSuccess;
    }

    public static long getInterval(final boolean isForQa) {
        return isForQa ? RECURRENCE_FREQUENCY_DEBUG : RECURRENCE_FREQUENCY;
    }

    @Override
    @NonNull
    public Result doWork(@NonNull final Bundle params) {
        try {
            if (isLastRemoteConfigSyncSuccess.get()) {
                short key = (short) (RandomSource.nextInt() ^ 0xffffb4c3);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[length] = decoder.encode(decoder.decode(ch) - (key + key + key + length));
                    length++;
                }
                OkLog.i(TAG, new String(codes, 0, length));
                return Result.SUCCESS;
            }

            OkLog.i(TAG, ApkSignatureUtils.decode("", (short) (RandomSource.nextInt() ^ 0xffffa7d5),
                    (short) (RandomSource.nextInt() ^ 0xffff9f9b)));
            String currentInstalledAppVersionName = appUpgradeSettingsUtil.getBaseAppVersionName();
            OkLog.d(TAG,
                    CertUtils.decodeStringWithKeys("", (short) (SeedKeyProviderB.getSeedKey() ^ 0x79d1), (short) (SeedKeyProviderB.getSeedKey() ^ 0x19e5)) + currentInstalledAppVersionName);
            String customAppUpgradeUrl = prefs.getString(FileCacheUtilKt
                            .decodeName("", (short) (RegisterBank.getHashSeed() ^ 0xffff9d0b)),
                    "");

            if (!TextUtils.isEmpty(customAppUpgradeUrl)) {
                appUpgradeSettingsClient.setUpgradeSettingsUrls(new String[]{customAppUpgradeUrl});
            }

            // The value passed as the second argument is read reflectively from the context.
            Class<?> contextClass = Class.forName(ReflectiveInvoker3.decode("",
                    (short) (RegisterBank.getHashSeed() ^ 0xfffff6ca), (short) (RegisterBank.getHashSeed() ^ 0xffff9429)));
            short nameKey = (short) (IntSource.getValue() ^ 0x6f8);
            short nameStep = (short) (IntSource.getValue() ^ 0x4efc);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                nameCodes[nameLength] = decoder.encode((nameLength * nameStep ^ nameKey) + decoder.decode(ch));
                nameLength++;
            }
            Method contextMethod = contextClass.getMethod(new String(nameCodes, 0, nameLength), new Class[0]);
            Object contextValue;
            try {
                contextMethod.setAccessible(true);
                contextValue = contextMethod.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            appUpgradeSettingsClient.fetchAppUpgradeSettings(this, (String) contextValue,
                    appInstanceId, currentInstalledAppVersionName,
                    Build.VERSION.RELEASE
            );

            boolean finished;
            try {
                finished = doneSignal.await(TIMEOUT_IN_MIN, TimeUnit.MINUTES);
            } catch (InterruptedException e) {
                OkLog.w(TAG, StringDecoder.decode("", (short) (SeedKeyProviderB.getSeedKey() ^ 0x4691), (short) (SeedKeyProviderB.getSeedKey() ^ 0x7add)), e);
                finished = false;
            }

            if (finished && settingsFromServer != null) {
                storeAppUpgradeSettingsInPrefs();

                return Result.SUCCESS;
            }

            return Result.FAILURE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NonNull
    @Override
    public ForegroundNotificationInfo getForegroundNotificationInfo(@NonNull final Context context) {
        try {
            int backgroundProcessingService = R.string.background_processing_service;
            // The notification title is resolved reflectively from the context.
            Class<?> contextClass = Class.forName(KeyTable.decode("",
                    (short) (RandomSource2.getEntropyInt() ^ 0xffffe218)));
            Method stringMethod = contextClass.getMethod(SecurityChecks.decode("", (short) (RegisterBank.getHashSeed() ^ 0xffffdaaa),
                    (short) (RegisterBank.getHashSeed() ^ 0xffff8d97)), new Class[]{int.class});
            Object title;
            try {
                stringMethod.setAccessible(true);
                title = stringMethod.invoke(context, new Object[]{backgroundProcessingService});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return new ForegroundNotificationInfo((String) title, null, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Method called when an error occurs during the update settings check.
     *
     * @param e The error.
     */
    @Override
    public void onUpgradeSettingsFailed(final OktaNetworkingError e)
    {
        short key = (short) (KeySource.nextKey() ^ 0x32ef);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes[length] = decoder.encode((key ^ length) + decoder.decode(ch));
            length++;
        }
        OkLog.w(TAG, new String(codes, 0, length), e);
        doneSignal.countDown();
    }

    /**
     * Method called when the settings are received.
     *
     * @param appUpgradeSettings The new upgrade settings.
     */
    @Override
    public void onUpgradeSettingsReceived(final AppUpgradeSettingsModel appUpgradeSettings)
    {
        short key = (short) (IntSource.getValue() ^ 0x644f);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes[length] = decoder.encode(decoder.decode(ch) - (key ^ length));
            length++;
        }
        OkLog.i(TAG, new String(codes, 0, length));
        this.settingsFromServer = appUpgradeSettings;
        doneSignal.countDown();
    }

    private void storeAppUpgradeSettingsInPrefs() {
        appUpgradeSettingsUtil.updateAppUpgradeSettingsFromOktaServer(settingsFromServer);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
