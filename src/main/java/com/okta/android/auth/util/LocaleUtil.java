package com.okta.android.auth.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.okta.android.auth.R;
import com.okta.android.auth.logger.OkLog;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import codec.CharCodec;
import app.integrity.KeyTable;
import codec.RandomSource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

/**
 * Util class for common locale things.
 */
public class LocaleUtil {

    public static String TAG;

    static {
        TAG = "";
        TAG = KeyTable.decode("", (short) (SeededRandom.value() ^ 0x3452));
    }

    /**
     * Get the default locale.
     *
     * @return default locale
     */
    public static Locale getCurrentLocale() {
        Locale locale = Locale.getDefault();
        // decode the log message
        short messageKey = (short) (RandomSource.value() ^ 0x11ba);
        int[] messageChars = new int["".length()];
        StringCursor messageCursor = new StringCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int next = messageCursor.next();
            CharCodec charCodec = CharCodec.forChar(next);
            messageChars[messageLength] = charCodec.fromValue(charCodec.toValue(next) - (messageKey ^ messageLength));
            messageLength++;
        }
        OkLog.d(TAG, new String(messageChars, 0, messageLength) + locale);
        return locale;
    }

    /**
     * Set English locale as default locale.
     *
     * @param context a Context.
     */
    public static void setEnglishLocale(Context context) {
        setLocale(context, Locale.ENGLISH);
    }

    /**
     * Set locale as default locale.
     *
     * @param context a Context.
     * @param locale  is new locale.
     */
    public static void setLocale(Context context, Locale locale) {
        try {
            if (context != null && locale != null) {
                // decode the log message
                short messageKey = (short) (RandomSource.value() ^ 0x57d8);
                short messageStep = (short) (RandomSource.value() ^ 0x70e);
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int next = messageCursor.next();
                    CharCodec charCodec = CharCodec.forChar(next);
                    int value = charCodec.toValue(next);
                    messageChars[messageLength] = charCodec.fromValue(
                            (KeyTable.KEYS[messageLength % KeyTable.KEYS.length] ^ messageKey + messageKey
                                    + messageLength * messageStep) + value);
                    messageLength++;
                }
                OkLog.i(TAG, new String(messageChars, 0, messageLength) + locale);

                // updating default locale
                Locale.setDefault(locale);

                // its hidden class and method names are empty: the direct call they name
                Object resources = context.getResources();

                Configuration configuration = ((Resources) resources).getConfiguration();
                configuration.setLocale(locale);

                // its hidden class and method names are empty: the direct call they name
                context.createConfigurationContext(configuration);

            } else {
                // decode the warning message
                short warningKey = (short) (SeededRandom.value() ^ 0x2648);
                int[] warningChars = new int["".length()];
                StringCursor warningCursor = new StringCursor("");
                int warningLength = 0;
                while (warningCursor.hasNext()) {
                    int next = warningCursor.next();
                    CharCodec charCodec = CharCodec.forChar(next);
                    int value = charCodec.toValue(next);
                    warningChars[warningLength] = charCodec.fromValue(
                            (KeyTable.KEYS[warningLength % KeyTable.KEYS.length] ^ warningKey + warningKey
                                    + warningLength) + value);
                    warningLength++;
                }
                OkLog.w(TAG, new String(warningChars, 0, warningLength));
            }
        } catch (Throwable $ex) {
            throw rethrow($ex);
        }
    }

    /**
     * Static helper method to generate the time text for challenges.
     *
     * @param context current context
     * @param creationTime time for challenge creation date
     * @param updatedTime time for challenge updated date
     * @return time text to display for the challenge.
     */
    public static String generateChallengeTimeText(Context context, Date creationTime, Date updatedTime) {

        String dateText = "";
        try {
            // its hidden class and method names are empty: the direct call they name
            dateText = context.getString(R.string.just_now);
            if (updatedTime != null) {
                long updatedTimeRef = updatedTime.getTime();
                // has been more than a minute
                if ((creationTime.getTime() - updatedTimeRef) >= TimeUnit.MINUTES.toMillis(1)) {
                    int flag = 0;
                    CharSequence relative = DateUtils.getRelativeDateTimeString(context, updatedTimeRef,
                            DateUtils.MINUTE_IN_MILLIS, DateUtils.HOUR_IN_MILLIS, flag);
                    return relative.toString();
                }
            }

        } catch (Throwable $ex) {
            throw rethrow($ex);
        }
        return dateText;
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
