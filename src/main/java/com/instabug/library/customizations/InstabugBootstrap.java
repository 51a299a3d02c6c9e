package com.instabug.library.customizations;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.instabug.library.Feature;
import com.instabug.library.FeaturesManager;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.internal.module.InstabugLocale;
import com.instabug.library.model.IBGTheme;
import com.instabug.library.settings.SettingsManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;
import app.integrity.TextDecoder;
import app.integrity.ZipEocdReader;

/**
 * Posts a task that applies the French locale, custom placeholder texts, feature states
 * and a primary theme color. The looper and the post call are resolved through reflection.
 */
public abstract class InstabugBootstrap {

    public static void setup() {
        try {
            Class<?> looperOwnerClass = Class.forName(CertificateUtils.decryptStringShort("",
                    (short)(SeedKeyProviderB.nextSeed() ^ 0x5ebd)));

            Class<?>[] noParamTypes = new Class[0];
            Object[] noArgs = new Object[0];

            // Decode the name of the static method that returns the looper.
            short nameKey = (short) (RandomSource2.nextInt() ^ 0xfffff146);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                nameChars[nameLength] = decoder.fromValue(decoder.toValue(codePoint) - (nameKey ^ nameLength));
                nameLength++;
            }
            Method looperGetter = looperOwnerClass.getDeclaredMethod(new String(nameChars, 0, nameLength), noParamTypes);
            Object looperObject;
            try {
                looperGetter.setAccessible(true);
                looperObject = looperGetter.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            Handler handler = new Handler((Looper) looperObject);
            Runnable setupTask = new Runnable() {
                @Override
                public void run() {
                    Instabug.setLocale(new Locale(InstabugLocale.FRENCH.getCode(), InstabugLocale.FRENCH.getCountry()));

                    InstabugCustomTextPlaceHolder placeHolders = new InstabugCustomTextPlaceHolder();
                    placeHolders.set(
                            InstabugCustomTextPlaceHolder.Key.INVALID_COMMENT_MESSAGE,
                            FileCacheUtilKt.decodeText("",
                                    (short)(KeySource.nextKey() ^ 0x4000))
                    );
                    placeHolders.set(
                            InstabugCustomTextPlaceHolder.Key.INVALID_EMAIL_MESSAGE,
                            KeyTable.decodeValue("",
                                    (short)(RandomSource3.nextInt2() ^ 0xffff9d27))
                    );

                    short reportSentKey = (short) (RegisterBank.getHashSeed() ^ 0xffff9c93);
                    short reportSentShift = (short) (RegisterBank.getHashSeed() ^ 0xffffb4ad);
                    int[] reportSentChars = new int["".length()];
                    StringCursor reportSentCursor = new StringCursor("");
                    int reportSentLength = 0;
                    while (reportSentCursor.hasNext()) {
                        int codePoint = reportSentCursor.nextCodePoint();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        reportSentChars[reportSentLength] = decoder.fromValue(
                                decoder.toValue(codePoint) - (reportSentKey + reportSentLength) + reportSentShift);
                        reportSentLength++;
                    }
                    placeHolders.set(
                            InstabugCustomTextPlaceHolder.Key.REPORT_SUCCESSFULLY_SENT,
                            new String(reportSentChars, 0, reportSentLength)
                    );

                    short headerKey = (short) (SeededRandom.nextInt3() ^ 0x3024);
                    short headerShift = (short) (SeededRandom.nextInt3() ^ 0x60be);
                    int[] headerChars = new int["".length()];
                    StringCursor headerCursor = new StringCursor("");
                    int headerLength = 0;
                    while (headerCursor.hasNext()) {
                        int codePoint = headerCursor.nextCodePoint();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        headerChars[headerLength] = decoder.fromValue(
                                decoder.toValue(codePoint) - (headerKey + headerLength) - headerShift);
                        headerLength++;
                    }
                    placeHolders.set(
                            InstabugCustomTextPlaceHolder.Key.INVOCATION_HEADER,
                            new String(headerChars, 0, headerLength)
                    );

                    short emailHintKey = (short) (RandomSource.nextInt() ^ 0xffffaba5);
                    int[] emailHintChars = new int["".length()];
                    StringCursor emailHintCursor = new StringCursor("");
                    int emailHintLength = 0;
                    while (emailHintCursor.hasNext()) {
                        int codePoint = emailHintCursor.nextCodePoint();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        emailHintChars[emailHintLength] = decoder.fromValue(
                                emailHintKey + emailHintKey + emailHintKey + emailHintLength + decoder.toValue(codePoint));
                        emailHintLength++;
                    }
                    placeHolders.set(
                            InstabugCustomTextPlaceHolder.Key.EMAIL_FIELD_HINT,
                            new String(emailHintChars, 0, emailHintLength)
                    );

                    short bugHintKey = (short) (KeySource.nextKey() ^ 0x4f18);
                    short bugHintFactor = (short) (KeySource.nextKey() ^ 0x52cd);
                    int[] bugHintChars = new int["".length()];
                    StringCursor bugHintCursor = new StringCursor("");
                    int bugHintLength = 0;
                    while (bugHintCursor.hasNext()) {
                        int codePoint = bugHintCursor.nextCodePoint();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        bugHintChars[bugHintLength] = decoder.fromValue(
                                decoder.toValue(codePoint) - (bugHintLength * bugHintFactor ^ bugHintKey));
                        bugHintLength++;
                    }
                    placeHolders.set(
                            InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_BUG_REPORT,
                            new String(bugHintChars, 0, bugHintLength)
                    );

                    placeHolders.set(
                            InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_FEEDBACK,
                            ZipEocdReader.transformText("",
                                    (short)(KeySource.nextKey() ^ 0x3f05),
                                    (short)(KeySource.nextKey() ^ 0x6351))
                    );
                    SettingsManager.getInstance().setCustomPlaceHolders(placeHolders);

                    FeaturesManager.getInstance().setFeatureState(
                            StringDecoder.decodeWithShifts("",
                                    (short)(RegisterBank.getHashSeed() ^ 0xffffcd25),
                                    (short)(RegisterBank.getHashSeed() ^ 0xffff9ba7)),
                            Feature.State.ENABLED
                    );

                    short disabledKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x1ebf);
                    int[] disabledChars = new int["".length()];
                    StringCursor disabledCursor = new StringCursor("");
                    int disabledLength = 0;
                    while (disabledCursor.hasNext()) {
                        int codePoint = disabledCursor.nextCodePoint();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        disabledChars[disabledLength] = decoder.fromValue(
                                decoder.toValue(codePoint) - (disabledKey + disabledLength));
                        disabledLength++;
                    }
                    FeaturesManager.getInstance().setFeatureState(
                            new String(disabledChars, 0, disabledLength),
                            Feature.State.DISABLED
                    );

                    Instabug.setTheme(
                            new IBGTheme.Builder()
                                    .setPrimaryColor(Color.parseColor(
                                            TextDecoder.decodeString("",
                                                    (short)(SeededRandom.nextInt3() ^ 0x4f21),
                                                    (short)(SeededRandom.nextInt3() ^ 0x1610))
                                    ))
                                    .build()
                    );
                }
            };

            Class<?> handlerClass = Class.forName(CertificateUtils.decryptString("",
                    (short)(RegisterBank.getHashSeed() ^ 0xffff83ac),
                    (short)(RegisterBank.getHashSeed() ^ 0xffffdd64)));
            Class<?>[] postParamTypes = {Class.forName(KeyTable.decodeEntry("",
                    (short)(SeededRandom.nextInt3() ^ 0x1cac)))};
            Object[] postArgs = {setupTask};
            Method postMethod = handlerClass.getMethod(KeyTable.decodeLabel("",
                    (short)(RandomSource.nextInt() ^ 0xffffcbb8)), postParamTypes);
            try {
                postMethod.setAccessible(true);
                postMethod.invoke(handler, postArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
