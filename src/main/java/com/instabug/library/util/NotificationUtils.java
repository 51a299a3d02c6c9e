package com.instabug.library.util;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import com.instabug.library.R;
import com.instabug.library.core.InstabugCore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import integrity.BaseSeed;
import integrity.CharCodec;
import integrity.GlyphDecoder;
import integrity.KeyedDecoder;
import integrity.LiteralDecoder;
import integrity.MaskSeed;
import integrity.OffsetSeed;
import integrity.PadSeed;
import integrity.RootSeed;
import integrity.SaltSeed;
import integrity.ShiftSeed;
import integrity.StepSeed;
import app.integrity.StringCursor;
import integrity.SymbolDecoder;
import integrity.TextDecoder;

public class NotificationUtils {

    public static final String SCREEN_RECORDING_ID;

    static {
        int saltMask = SaltSeed.value() ^ 0x7482167c;
        int rootSeed = RootSeed.value();
        // (~a & b | ~b & a) is a XOR b
        SCREEN_RECORDING_ID = KeyedDecoder.decode("", (short) (~saltMask & rootSeed | ~rootSeed & saltMask));
    }

    /**
     * Creates the notification channel with the given id and importance if it does not exist yet.
     * The system service and the names used to reach it are decoded at runtime.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static void prepareChannel(Context context, String id, int importance) throws Throwable {
        String lookupKey = KeyedDecoder.unmask("", (short) (RootSeed.value() ^ 0xffffd3f1));
        Class<?> ownerClass = Class.forName(KeyedDecoder.unscramble("", (short) (MaskSeed.value() ^ 0x7d5c)));
        Class<?>[] lookupTypes = {Class.forName(LiteralDecoder.decode("", (short) (MaskSeed.value() ^ 0x3c23)))};
        Object[] lookupArgs = {lookupKey};
        short nameBase = (short) (ShiftSeed.value() ^ 0xffffd40e);
        short nameOffset = (short) (ShiftSeed.value() ^ 0xffffa423);
        int[] nameCodes = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            nameCodes[nameLength] = codec.encode(nameBase + nameLength + codec.decode(codePoint) - nameOffset);
            nameLength++;
        }
        Method lookupMethod = ownerClass.getMethod(new String(nameCodes, 0, nameLength), lookupTypes);
        Object lookupResult;
        try {
            lookupMethod.setAccessible(true);
            lookupResult = lookupMethod.invoke(context, lookupArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        final NotificationManager notificationManager = (NotificationManager) lookupResult;

        if (notificationManager != null && notificationManager.getNotificationChannel(id) == null) {
            short channelKey = (short) (BaseSeed.value() ^ 0x40f1);
            int[] channelCodes = new int["".length()];
            StringCursor channelCursor = new StringCursor("");
            int channelLength = 0;
            while (channelCursor.hasNext()) {
                int codePoint = channelCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                channelCodes[channelLength] = codec.encode(codec.decode(codePoint) - (channelKey + channelKey + channelLength));
                channelLength++;
            }
            String name = new String(channelCodes, 0, channelLength);
            NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }


    /**
     * would cancel notification with given id
     */
    public static void cancelNotification(Context context, int id) {
        try {
            short ownerKey = (short) (MaskSeed.value() ^ 0x7bf8);
            short ownerOffset = (short) (MaskSeed.value() ^ 0x3a3a);
            int[] ownerCodes = new int["".length()];
            StringCursor ownerCursor = new StringCursor("");
            int ownerLength = 0;
            while (ownerCursor.hasNext()) {
                int codePoint = ownerCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                ownerCodes[ownerLength] = codec.encode(codec.decode(codePoint) - (ownerKey + ownerLength) + ownerOffset);
                ownerLength++;
            }
            Class<?> ownerClass = Class.forName(new String(ownerCodes, 0, ownerLength));
            Method accessorMethod = ownerClass.getMethod(TextDecoder.unmask("",
                    (short) (MaskSeed.value() ^ 0x373b), (short) (MaskSeed.value() ^ 0x3af4)), new Class<?>[0]);
            Object accessorResult;
            try {
                accessorMethod.setAccessible(true);
                accessorResult = accessorMethod.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Context resolvedContext = (Context) accessorResult;

            short keySeed = (short) (BaseSeed.value() ^ 0x1111);
            int[] keyCodes = new int["".length()];
            StringCursor keyCursor = new StringCursor("");
            int keyLength = 0;
            while (keyCursor.hasNext()) {
                int codePoint = keyCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                keyCodes[keyLength] = codec.encode(keySeed + keySeed + keySeed + keyLength + codec.decode(codePoint));
                keyLength++;
            }
            String lookupKey = new String(keyCodes, 0, keyLength);
            Class<?> targetClass = Class.forName(GlyphDecoder.unmask("",
                    (short) (OffsetSeed.value() ^ 0xffffc1fa), (short) (OffsetSeed.value() ^ 0xffff863b)));
            Class<?>[] lookupTypes = new Class<?>[1];
            short typeKey = (short) (PadSeed.value() ^ 0x69c);
            short typeStep = (short) (PadSeed.value() ^ 0x73a8);
            int[] typeCodes = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                typeCodes[typeLength] = codec.encode((typeLength * typeStep ^ typeKey) + codec.decode(codePoint));
                typeLength++;
            }
            lookupTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
            Object[] lookupArgs = {lookupKey};
            short nameBase = (short) (PadSeed.value() ^ 0x4407);
            short nameStep = (short) (PadSeed.value() ^ 0x41c3);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                nameCodes[nameLength] = codec.encode(codec.decode(codePoint)
                        - (KeyedDecoder.KEYS[nameLength % KeyedDecoder.KEYS.length] ^ nameLength * nameStep + nameBase));
                nameLength++;
            }
            Method lookupMethod = targetClass.getMethod(new String(nameCodes, 0, nameLength), lookupTypes);
            Object lookupResult;
            try {
                lookupMethod.setAccessible(true);
                lookupResult = lookupMethod.invoke(resolvedContext, lookupArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            final NotificationManager notificationManager = (NotificationManager) lookupResult;
            if (notificationManager != null) {
                notificationManager.cancel(id);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Prepares the notification channel with the given id (Android 8 and up) and returns a builder for it.
     */
    public static NotificationCompat.Builder getNotificationBuilder(Context context, String id, int importance) throws Throwable {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            prepareChannel(context, id, importance);
        }

        return new NotificationCompat.Builder(context, id);
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public static void createAndShowForegroundNotification(Service snapshotServiceP, @StringRes int chatNotificationDescriptionP, int notificationId, int foregroundServiceType) {
        try {
            short channelKey = (short) (BaseSeed.value() ^ 0x46f6);
            int[] channelCodes = new int["".length()];
            StringCursor channelCursor = new StringCursor("");
            int channelLength = 0;
            while (channelCursor.hasNext()) {
                int codePoint = channelCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                channelCodes[channelLength] = codec.encode(codec.decode(codePoint) - (channelKey + channelLength));
                channelLength++;
            }
            final NotificationCompat.Builder snapshotNotification = getNotificationBuilder(snapshotServiceP, new String(channelCodes, 0, channelLength), 2)
                    .setOngoing(false) // Means, user can swipe to remove the notification
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ibg_core_ic_instabug_logo);

            short ownerBase = (short) (OffsetSeed.value() ^ 0xffffbacc);
            short ownerOffset = (short) (OffsetSeed.value() ^ 0xffffceb0);
            int[] ownerCodes = new int["".length()];
            StringCursor ownerCursor = new StringCursor("");
            int ownerLength = 0;
            while (ownerCursor.hasNext()) {
                int codePoint = ownerCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                ownerCodes[ownerLength] = codec.encode(ownerBase + ownerLength + codec.decode(codePoint) + ownerOffset);
                ownerLength++;
            }
            Class<?> ownerClass = Class.forName(new String(ownerCodes, 0, ownerLength));
            short accessorKey = (short) (MaskSeed.value() ^ 0x254e);
            int[] accessorCodes = new int["".length()];
            StringCursor accessorCursor = new StringCursor("");
            int accessorLength = 0;
            while (accessorCursor.hasNext()) {
                int codePoint = accessorCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                accessorCodes[accessorLength] = codec.encode((accessorKey ^ accessorLength) + codec.decode(codePoint));
                accessorLength++;
            }
            Method localeSourceMethod = ownerClass.getMethod(new String(accessorCodes, 0, accessorLength), new Class<?>[0]);
            Object localeSource;
            try {
                localeSourceMethod.setAccessible(true);
                localeSource = localeSourceMethod.invoke(snapshotServiceP, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Locale locale = InstabugCore.getLocale((Context) localeSource);
            Class<?> resourceOwnerClass = Class.forName(TextDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffff90)));
            Method resourceContextMethod = resourceOwnerClass.getMethod(SymbolDecoder.unmask("",
                    (short) (StepSeed.value() ^ 0x4c6), (short) (StepSeed.value() ^ 0x1d40)), new Class<?>[0]);
            Object resourceContext;
            try {
                resourceContextMethod.setAccessible(true);
                resourceContext = resourceContextMethod.invoke(snapshotServiceP, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            snapshotNotification.setContentText(LocaleUtils.getLocaleStringResource(locale, chatNotificationDescriptionP, (Context) resourceContext));
            snapshotServiceP.startForeground(notificationId, snapshotNotification.build(), foregroundServiceType);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
