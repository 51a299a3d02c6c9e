package com.okta.android.auth.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.okta.android.auth.R;
import com.okta.android.auth.logger.OkLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public class NotificationUtil {
    public static final String BACKGROUND_WORK_CHANNEL_ID;
    public static final String LOOPBACK_BINDING_SERVICE_CHANNEL_ID;
    public static final String LOOPBACK_NOTIFICATION_GROUP;
    public static final int LOOPBACK_NOTIFICATION_ID = 72;
    public static final String PUSH_NOTIFICATION_CHANNEL_ID;
    public static final String SIW_REMEDIATION_CHANNEL_ID;
    public static String TAG;
    public static final int USER_CHALLENGE_NOTIFICATION_ID = 1;
    public static final String USER_VERIFICATION_NOTIFICATION_GROUP;
    public static final int FORCE_UPDATE_NOTIFICATION_ID = 2;
    public static final int USER_VERIFICATION_NOTIFICATION_ID = 3;
    public static final int SETUP_ACCOUNT_NOTIFICATION = 4;
    public static final int SYNC_BIOMETRICS_NOTIFICATION = 5;
    public static final int USER_CONSENT_NOTIFICATION_ID = 6;
    public static final int PHISHING_ATTEMPT_NOTIFICATION_ID = 7;
    public static final int BACKGROUND_WORK_NOTIFICATION_ID = 8;
    public static final int USER_REMEDIATION_NOTIFICATION_ID = 9;
    public static final int AZT_REMEDIATION_IN_PROGRESS_NOTIFICATION_ID = 10;

    // Decodes the obfuscated string constants at class load.
    static {
        TAG = "";
        short groupKey = (short)(IntSource.nextInt() ^ 0x11da);
        short groupShift = (short)(IntSource.nextInt() ^ 0x7f3a);
        int[] groupChars = new int["".length()];
        StringCursor groupCursor = new StringCursor("");
        int groupLength = 0;
        while (groupCursor.hasMore()) {
            int codePoint = groupCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            groupChars[groupLength] = decoder.toChar(groupKey + groupLength + decoder.offset(codePoint) - groupShift);
            groupLength++;
        }
        USER_VERIFICATION_NOTIFICATION_GROUP = new String(groupChars, 0, groupLength);

        short tagKey = (short)(RandomSource2.getEntropyInt() ^ 0xffff8364);
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasMore()) {
            int codePoint = tagCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            tagChars[tagLength] = decoder.toChar(decoder.offset(codePoint) - (tagKey + tagKey + tagLength));
            tagLength++;
        }
        TAG = new String(tagChars, 0, tagLength);

        short siwKey = (short)(RegisterBank.getHashSeed() ^ 0xffffdaa6);
        int[] siwChars = new int["".length()];
        StringCursor siwCursor = new StringCursor("");
        int siwLength = 0;
        while (siwCursor.hasMore()) {
            int codePoint = siwCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int offset = decoder.offset(codePoint);
            siwChars[siwLength] = decoder.toChar((KeyTable.keys[siwLength % KeyTable.keys.length] ^ siwKey + siwKey + siwLength) + offset);
            siwLength++;
        }
        SIW_REMEDIATION_CHANNEL_ID = new String(siwChars, 0, siwLength);
        PUSH_NOTIFICATION_CHANNEL_ID = KeyTable.decodeFieldName("", (short)(KeySource.nextKeyValue() ^ 0x6298));
        LOOPBACK_NOTIFICATION_GROUP = ApkSignatureUtils.decodeString("", (short)(RandomSource2.getEntropyInt() ^ 0xffffdfe6), (short)(RandomSource2.getEntropyInt() ^ 0xffffc73b));

        short bindingKey = (short)(IntSource.nextInt() ^ 0x3820);
        short bindingShift = (short)(IntSource.nextInt() ^ 0x423c);
        int[] bindingChars = new int["".length()];
        StringCursor bindingCursor = new StringCursor("");
        int bindingLength = 0;
        while (bindingCursor.hasMore()) {
            int codePoint = bindingCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            bindingChars[bindingLength] = decoder.toChar(decoder.offset(codePoint) - (bindingKey + bindingLength) - bindingShift);
            bindingLength++;
        }
        LOOPBACK_BINDING_SERVICE_CHANNEL_ID = new String(bindingChars, 0, bindingLength);
        BACKGROUND_WORK_CHANNEL_ID = FileCacheUtilKt.decodeName("", (short)(RandomSource3.nextInt2() ^ 0xfffff954));
    }

    public static NotificationCompat.Builder setupBaseNotificationBuilder(Context context, String channelId, String title, String message, @Nullable String firstLineBold, int priority) {
        try {
            NotificationCompat.Builder notificationBuilder = (new NotificationCompat.Builder(context, channelId)).setSmallIcon(R.drawable.status_bar_icon);
            // its hidden class and method names are empty: the direct call they name
            Object result = context.getResources();
            NotificationCompat.Builder builder = notificationBuilder
                    .setColor(((Resources)result).getColor(R.color.notification, (Resources.Theme)null))
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(false)
                    .setPriority(priority)
                    .setVisibility(0);
            if (!TextUtils.isEmpty(firstLineBold)) {
                builder.setStyle((new NotificationCompat.BigTextStyle()).bigText(firstLineBold));
            }

            return builder;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Notification generatePersistentNotification(Context context, String channelId, String title, String message, @Nullable String firstLineBold, @Nullable PendingIntent contentIntent, int priority) {
        NotificationCompat.Builder builder = setupBaseNotificationBuilder(context, channelId, title, message, firstLineBold, priority);
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }

        short groupKey = (short)(SeededRandom.nextInt3() ^ 0x451a);
        short groupStep = (short)(SeededRandom.nextInt3() ^ 0x14b);
        int[] groupChars = new int["".length()];
        StringCursor groupCursor = new StringCursor("");
        int groupLength = 0;
        while (groupCursor.hasMore()) {
            int codePoint = groupCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            groupChars[groupLength] = decoder.toChar(decoder.offset(codePoint) - (KeyTable.keys[groupLength % KeyTable.keys.length] ^ groupLength * groupStep + groupKey));
            groupLength++;
        }
        builder.setGroup(new String(groupChars, 0, groupLength));
        return builder.build();
    }

    public static NotificationCompat.Builder initializeNotificationBuilderDefaults(@NotNull Context context, @NotNull NotificationCompat.Builder notificationBuilder, @NotNull String title) throws Throwable {
        NotificationCompat.Builder builder = notificationBuilder.setSmallIcon(R.drawable.status_bar_icon).setPriority(2);
        // its hidden class and method names are empty: the direct call they name
        Object result = context.getResources();
        return builder.setColor(((Resources)result).getColor(R.color.notification, (Resources.Theme)null)).setLocalOnly(false).setContentTitle(title).setDefaults(-1);
    }

    public static void createPushNotificationChannel(Context context) {
        try {
            // its hidden class and method names are empty: the direct call they name
            Object result = context.getSystemService(NotificationManager.class);
            NotificationManager notificationManager = (NotificationManager)result;
            if (!notificationManager.areNotificationsEnabled()) {
                String tag = TAG;
                short messageKey = (short)(RandomSource2.getEntropyInt() ^ 0xffffffe6);
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasMore()) {
                    int codePoint = messageCursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    messageChars[messageLength] = decoder.toChar(decoder.offset(codePoint) - (messageKey + messageLength));
                    messageLength++;
                }

                OkLog.d(tag, new String(messageChars, 0, messageLength));
            } else {
                String tag = TAG;
                short messageKey = (short)(SeededRandom.nextInt3() ^ 0x58bf);
                short messageShift = (short)(SeededRandom.nextInt3() ^ 0x59c8);
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasMore()) {
                    int codePoint = messageCursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    messageChars[messageLength] = decoder.toChar(messageKey + messageLength + decoder.offset(codePoint) + messageShift);
                    messageLength++;
                }
                OkLog.d(tag, new String(messageChars, 0, messageLength));
                int channelNameId = R.string.push_notification_channel_name;
                // its hidden class and method names are empty: the direct call they name
                Object nameResult = context.getString(channelNameId);
                String name = (String)nameResult;

                NotificationChannel channel = new NotificationChannel(CertificateUtils.decryptString("", (short)(SeededRandom.nextInt3() ^ 0x591d), (short)(SeededRandom.nextInt3() ^ 0x3f31)), name, 4);
                channel.setLockscreenVisibility(1);
                channel.setShowBadge(true);
                notificationManager.createNotificationChannel(channel);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    public static void createSiwRemediationNotificationChannel(Context context) {
        try {
            // its hidden class and method names are empty: the direct call they name
            Object result = context.getSystemService(NotificationManager.class);
            NotificationManager notificationManager = (NotificationManager)result;
            if (!notificationManager.areNotificationsEnabled()) {
                String tag = TAG;
                short messageKey = (short)(KeySource.nextKeyValue() ^ 0x17b6);
                short messageShift = (short)(KeySource.nextKeyValue() ^ 0x363);
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;

                while (messageCursor.hasMore()) {
                    int codePoint = messageCursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    messageChars[messageLength] = decoder.toChar(messageKey + messageLength + decoder.offset(codePoint) - messageShift);
                    messageLength++;
                }

                OkLog.d(tag, new String(messageChars, 0, messageLength));
            } else {
                OkLog.d(TAG, KeyTable.decodeText("", (short)(RandomSource.nextInt() ^ 0xffff8321)));
                int channelNameId = R.string.background_processing_service;
                // its hidden class and method names are empty: the direct call they name
                Object nameResult = context.getString(channelNameId);
                String name = (String)nameResult;

                NotificationChannel channel = new NotificationChannel(ApkSignatureUtils.decodeString("", (short)(RegisterBank.getHashSeed() ^ 0xffffaece), (short)(RegisterBank.getHashSeed() ^ 0xffffcf3d)), name, 4);
                channel.setLockscreenVisibility(0);
                channel.setShowBadge(true);
                notificationManager.createNotificationChannel(channel);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    public static boolean createLoopbackServiceNotificationChannel(Context context) {
        try {
            // its hidden class and method names are empty: the direct call they name
            Object result = context.getSystemService(NotificationManager.class);
            NotificationManager notificationManager = (NotificationManager)result;
            if (!notificationManager.areNotificationsEnabled()) {
                String tag = TAG;
                short messageKey = (short)(SeedKeyProviderB.nextKey() ^ 0x34bb);
                short messageShift = (short)(SeedKeyProviderB.nextKey() ^ 0x9d7);
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasMore()) {
                    int codePoint = messageCursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    messageChars[messageLength] = decoder.toChar(messageKey + messageLength + decoder.offset(codePoint) - messageShift);
                    messageLength++;
                }

                OkLog.d(tag, new String(messageChars, 0, messageLength));
                return false;
            } else {
                String tag = TAG;
                short messageKey = (short)(RandomSource3.nextInt2() ^ 0xffffe26a);
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasMore()) {
                    int codePoint = messageCursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    messageChars[messageLength] = decoder.toChar(decoder.offset(codePoint) - (messageKey + messageKey + messageLength));
                    messageLength++;
                }
                OkLog.d(tag, new String(messageChars, 0, messageLength));
                int channelNameId = R.string.loopback_notification_channel_name_3;
                // its hidden class and method names are empty: the direct call they name
                Object nameResult = context.getString(channelNameId);
                String name = (String)nameResult;
                int channelDescriptionId = R.string.loopback_notification_channel_description_3;
                // its hidden class and method names are empty: the direct call they name
                Object descriptionResult = context.getString(channelDescriptionId);
                String description = (String)descriptionResult;
                NotificationChannel channel = new NotificationChannel(FileCacheUtilKt.decodeName("", (short)(RandomSource3.nextInt2() ^ 0xffff9cff)), name, 2);
                channel.setLockscreenVisibility(0);
                channel.setShowBadge(true);
                channel.setDescription(description);
                notificationManager.createNotificationChannel(channel);
                return true;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void createBackgroundServiceNotificationChannel(Context context) {
        try {
            // its hidden class and method names are empty: the direct call they name
            Object result = context.getSystemService(NotificationManager.class);
            NotificationManager notificationManager = (NotificationManager)result;
            if (Build.VERSION.SDK_INT >= 31) {
                String tag = TAG;
                short messageKey = (short)(SeedKeyProviderB.nextKey() ^ 0x122);
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasMore()) {
                    int codePoint = messageCursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    messageChars[messageLength] = decoder.toChar(decoder.offset(codePoint) - (messageKey + messageLength));
                    messageLength++;
                }
                OkLog.d(tag, new String(messageChars, 0, messageLength));
            } else {
                String tag = TAG;
                short messageKey = (short)(IntSource.nextInt() ^ 0x44d7);
                short messageShift = (short)(IntSource.nextInt() ^ 0x2dc8);
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasMore()) {
                    int codePoint = messageCursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    messageChars[messageLength] = decoder.toChar(messageKey + messageLength + decoder.offset(codePoint) + messageShift);
                    messageLength++;
                }
                OkLog.d(tag, new String(messageChars, 0, messageLength));
                int channelNameId = R.string.background_processing_service;
                // its hidden class and method names are empty: the direct call they name
                Object nameResult = context.getString(channelNameId);
                String name = (String)nameResult;
                NotificationChannel channel = new NotificationChannel(CertificateUtils.decryptString("", (short)(RandomSource3.nextInt2() ^ 0xffff8e53), (short)(RandomSource3.nextInt2() ^ 0xffffe8a0)), name, 2);
                channel.setLockscreenVisibility(0);
                channel.setShowBadge(true);
                notificationManager.createNotificationChannel(channel);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    public static boolean hasNotificationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, CertUtils.decodeString("", (short)(RandomSource2.getEntropyInt() ^ 0xffffe262))) == 0;
    }

    public static boolean shouldRequestNotificationPermission(Context context) {
        return Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, KeyTable.decodeFieldName("", (short)(SeededRandom.nextInt3() ^ 0x4ceb))) != 0;
    }

    public static boolean isNotificationEnabled(Context context) {
        try {
            // its hidden class and method names are empty: the direct call they name
            Object result = context.getSystemService(NotificationManager.class);
            return ((NotificationManager)result).areNotificationsEnabled();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void dismissNotification(Context context, int notificationId) {
        try {
            // its hidden class and method names are empty: the direct call they name
            Object result = context.getSystemService(NotificationManager.class);
            NotificationManager notificationManager = (NotificationManager)result;
            if (notificationManager != null) {
                notificationManager.cancel(notificationId);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    public static List<NotificationChannel> getNotificationChannels(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // its hidden class and method names are empty: the direct call they name
            Object result = context.getSystemService(NotificationManager.class);
            return ((NotificationManager)result).getNotificationChannels();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
