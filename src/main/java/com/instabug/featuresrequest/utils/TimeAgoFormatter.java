package com.instabug.featuresrequest.utils;

import android.content.Context;
import android.content.res.Resources;

import com.instabug.featuresrequest.R;
import com.instabug.library.Instabug;
import com.instabug.library.util.LocaleUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public abstract class TimeAgoFormatter {

    /**
     * @param context {@link Context}
     * @param time    time to calculate the relative time from.
     * @return for English locales, "just now" or a minutes, hours or days ago string
     * if the time is less than a week old; otherwise the formatted date.
     */
    public static String getRelativeTime(Context context, long time) {
        try {
            final Date timeDate = new Date(time);
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
            if (!(Locale.getDefault().getISO3Language().equals(Locale.ENGLISH.getISO3Language()))) {
                return dateFormat.format(timeDate);
            }
            // else, return relative date.
            Date rightNow = new Date();
            long secondsDifference = TimeUnit.MILLISECONDS.toSeconds(rightNow.getTime() - timeDate.getTime());
            long minutesDifference = TimeUnit.MILLISECONDS.toMinutes(rightNow.getTime() - timeDate.getTime());
            long hoursDifference = TimeUnit.MILLISECONDS.toHours(rightNow.getTime() - timeDate.getTime());
            long daysDifference = TimeUnit.MILLISECONDS.toDays(rightNow.getTime() - timeDate.getTime());

            if (secondsDifference < 60) {
                return LocaleUtils.getLocaleStringResource(
                        Instabug.getLocale(context),
                        R.string.feature_request_str_just_now,
                        context
                );

            } else if (minutesDifference < 60) {
                //use the plural
                short classKey = (short) (RandomSource2.get() ^ 0xffff8752);
                int[] classCodes = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    classCodes[classLength] = decoder.fromCode(classKey + classLength + decoder.toCode(ch));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                Method method = contextClass.getMethod(
                        KeyTable.decode("", (short) (RandomSource3.get() ^ 0xffff92aa)), new Class[0]);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return ((Resources) resources).getQuantityString(
                        R.plurals.instabug_feature_rq_str_minutes_ago,
                        (int) minutesDifference,
                        minutesDifference
                );
            } else if (hoursDifference < 24) {
                short classKey = (short) (RegisterBank.get() ^ 0xffffed0d);
                int[] classCodes = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    classCodes[classLength] = decoder.fromCode(decoder.toCode(ch)
                            - (KeyTable.keys[classLength % KeyTable.keys.length] ^ classKey + classLength));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                Method method = contextClass.getMethod(
                        CertificateUtils.decode("", (short) (IntSource.get() ^ 0x692c),
                                (short) (IntSource.get() ^ 0x554b)), new Class[0]);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return ((Resources) resources).getQuantityString(
                        R.plurals.instabug_feature_rq_str_hours_ago,
                        (int) hoursDifference,
                        hoursDifference
                );
            } else if (daysDifference < 7) {
                short classKey = (short) (RandomSource.get() ^ 0xffff9b35);
                int[] classCodes = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    classCodes[classLength] = decoder.fromCode(decoder.toCode(ch) - (classKey + classKey + classLength));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                short methodKey = (short) (RandomSource.get() ^ 0xffffc1f5);
                int[] methodCodes = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int code = decoder.toCode(ch);
                    methodCodes[methodLength] = decoder.fromCode(
                            (KeyTable.keys[methodLength % KeyTable.keys.length] ^ methodKey + methodKey + methodLength) + code);
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), new Class[0]);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return ((Resources) resources).getQuantityString(
                        R.plurals.instabug_feature_rq_str_days_ago,
                        (int) daysDifference,
                        daysDifference
                );
            } else {
                //return the date
                return dateFormat.format(timeDate);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
