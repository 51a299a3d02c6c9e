package com.okta.android.auth.core;

import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.common.collect.ImmutableList;
import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.R;
import com.okta.android.auth.activity.NotificationActivity;
import com.okta.android.auth.fragment.NotificationFragment;
import com.okta.android.auth.fragment.NotificationHighFailureFragment;
import com.okta.android.auth.fragment.NotificationLowFailureFragment;
import com.okta.android.auth.fragment.NotificationSuccessFragment;
import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.push.challenge.ChallengeResult;
import com.okta.android.auth.push.registration.RegistrationProcessorEvent;
import com.okta.android.auth.push.registration.RegistrationResultListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.StringDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.KeyTable;

@Singleton
public class NotificationGenerator {
    public static String TAG = KeyTable.decode("", (short) (IntSource.key() ^ 0x750c));
    public static final int SUCCESS_DELAY_TIME = 3000;

    public static final int LOW_PRI_FAILURE_DELAY_TIME = 4000;
    public final Handler mHandler;

    @NonNull
    public final List<RegistrationResultListener> registrationResultListeners = new ArrayList<>();
    public static Toast toast;
    public static String lastToastText;
    public final AppStateTracker stateTracker;

    public ChallengeResult challengeResult;

    @VisibleForTesting
    public ChallengeResult getChallengeResult() {
        return challengeResult;
    }

    @Inject
    public NotificationGenerator(Context context, AppStateTracker stateTracker) {
        try {
            // its hidden class and method names are empty: the direct call they name
            Object looper = context.getMainLooper();
            this.mHandler = new Handler((Looper) looper);
            this.stateTracker = stateTracker;
            toast = null;
            lastToastText = null;
            challengeResult = null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public boolean hasPendingNotification() {
        return challengeResult != null;
    }

    public void reportSavedNotification() {
        if (hasPendingNotification()) {
            reportHighPriorityFailure(
                challengeResult.getMessage(),
                challengeResult.getDetails(),
                challengeResult.getRetryActions(),
                challengeResult.getExtras()
            );
        } else {
            OkLog.w(TAG, ApkSignatureUtils.decode("",
                    (short) (RandomSource.key() ^ 0xfffff1fc), (short) (RandomSource.key() ^ 0xffffda83)));
        }
    }

    public void setNotification(String message, String details, String retryActions, Bundle extras) {
        if (!hasPendingNotification()) {
            challengeResult = new ChallengeResult(message, details, retryActions, extras);
        } else {
        challengeResult.setChallengeResult(message, details, retryActions, extras);
        }
    }

    public void resetNotification() {
        challengeResult = null;
    }

    public void reportHighPriorityFailure(String message, String details, String retryActions, Bundle extras) {
        reportHighPriorityFailure(message, details, retryActions, extras, 0);
    }

    public void reportHighPriorityFailure(String message, String details, String retryActions, Bundle extras, long delayTime) {
        try {
            short logKey = (short) (RandomSource2.key() ^ 0xffffe19c);
            short logOffset = (short) (RandomSource2.key() ^ 0xffffa481);
            int[] logChars = new int["".length()];
            StringCursor logCursor = new StringCursor("");
            int logLength = 0;
            while (logCursor.hasNext()) {
                int code = logCursor.next();
                CharDecoder decoder = CharDecoder.forChar(code);
                logChars[logLength] = decoder.toChar(decoder.charValue(code) - (logKey + logLength) - logOffset);
                logLength++;
            }
            OkLog.w(TAG, new String(logChars, 0, logLength) + message);
            NotificationHighFailureFragment notification = NotificationHighFailureFragment.newInstance(message, details, retryActions, extras);
            Runnable showFragmentRunnable = getShowFragmentRunnable(notification);
            short classKey = (short) (SeededRandom.key() ^ 0x480c);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.next();
                CharDecoder decoder = CharDecoder.forChar(code);
                classChars[classLength] = decoder.toChar(classKey + classKey + classKey + classLength + decoder.charValue(code));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] paramTypes = {Class.forName(ReflectiveInvoker3.decode("",
                    (short) (RegisterBank.key() ^ 0xfffff34a), (short) (RegisterBank.key() ^ 0xffff95ed))), long.class};
            Object[] args = {showFragmentRunnable, delayTime};
            Method method = targetClass.getMethod(ZipEocdReader.decode("", (short) (SeedKeyProviderB.key() ^ 0x6fd9),
                    (short) (SeedKeyProviderB.key() ^ 0x1074)), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(mHandler, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void reportSuccess(String message) {
        try {
            short logKey = (short) (SeededRandom.key() ^ 0x2f25);
            short logOffset = (short) (SeededRandom.key() ^ 0x252b);
            int[] logChars = new int["".length()];
            StringCursor logCursor = new StringCursor("");
            int logLength = 0;
            while (logCursor.hasNext()) {
                int code = logCursor.next();
                CharDecoder decoder = CharDecoder.forChar(code);
                logChars[logLength] = decoder.toChar(decoder.charValue(code) - (logKey + logLength) - logOffset);
                logLength++;
            }
            OkLog.i(TAG, new String(logChars, 0, logLength) + message);
            NotificationSuccessFragment notification = NotificationSuccessFragment.newInstance(message);
            Runnable showFragmentRunnable = getShowFragmentRunnable(notification);
            Class<?> showClass = Class.forName(FileCacheUtilKt.unmask("",
                    (short) (RandomSource.key() ^ 0xffffee0e)));
            Class<?>[] showParamTypes = {Class.forName(ReflectiveInvoker3.decode("", (short) (KeySource.key() ^ 0x459e),
                    (short) (KeySource.key() ^ 0x5fb5)))};
            Object[] showArgs = {showFragmentRunnable};
            Method showMethod = showClass.getMethod(ZipEocdReader.decode("", (short) (SeededRandom.key() ^ 0x6e4f),
                    (short) (SeededRandom.key() ^ 0xf70)), showParamTypes);
            try {
                showMethod.setAccessible(true);
                showMethod.invoke(mHandler, showArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Runnable removeFragmentRunnable = getRemoveFragmentRunnable(notification);
            Class<?> removeClass = Class.forName(StringDecoder.decode("",
                    (short) (RandomSource2.key() ^ 0xfffffb6c), (short) (RandomSource2.key() ^ 0xfffff479)));
            Class<?>[] removeParamTypes = new Class<?>[2];
            short paramKey = (short) (SeedKeyProviderB.key() ^ 0x12e8);
            int[] paramChars = new int["".length()];
            StringCursor paramCursor = new StringCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int code = paramCursor.next();
                CharDecoder decoder = CharDecoder.forChar(code);
                paramChars[paramLength] = decoder.toChar(decoder.charValue(code) - (paramKey + paramLength));
                paramLength++;
            }
            removeParamTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
            removeParamTypes[1] = long.class;
            Object[] removeArgs = {removeFragmentRunnable, (long) SUCCESS_DELAY_TIME};
            short methodKey = (short) (RegisterBank.key() ^ 0xfffffbb4);
            short methodOffset = (short) (RegisterBank.key() ^ 0xffff9c29);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int code = methodCursor.next();
                CharDecoder decoder = CharDecoder.forChar(code);
                methodChars[methodLength] = decoder.toChar(methodKey + methodLength + decoder.charValue(code) + methodOffset);
                methodLength++;
            }
            Method removeMethod = removeClass.getMethod(new String(methodChars, 0, methodLength), removeParamTypes);
            try {
                removeMethod.setAccessible(true);
                removeMethod.invoke(mHandler, removeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void reportSuccess(String message, String details) {
        reportSuccess(message, details, 0);
    }

    public void reportSuccess(String message, long delayTime) throws Throwable {
        short logKey = (short) (RegisterBank.key() ^ 0xffff8b7c);
        int[] logChars = new int["".length()];
        StringCursor logCursor = new StringCursor("");
        int logLength = 0;
        while (logCursor.hasNext()) {
            int code = logCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            logChars[logLength] = decoder.toChar((logKey ^ logLength) + decoder.charValue(code));
            logLength++;
        }
        OkLog.i(TAG, new String(logChars, 0, logLength) + message);
        NotificationSuccessFragment notification = NotificationSuccessFragment.newInstance(message);
        Runnable showFragmentRunnable = getShowFragmentRunnable(notification);
        short classKey = (short) (SeededRandom.key() ^ 0x28ce);
        int[] classChars = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int code = classCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            classChars[classLength] = decoder.toChar(decoder.charValue(code) - (classKey ^ classLength));
            classLength++;
        }
        Class<?> showClass = Class.forName(new String(classChars, 0, classLength));
        Class<?>[] showParamTypes = new Class<?>[2];
        short showParamKey = (short) (RegisterBank.key() ^ 0xfffff771);
        short showParamOffset = (short) (RegisterBank.key() ^ 0xffffe6ac);
        int[] showParamChars = new int["".length()];
        StringCursor showParamCursor = new StringCursor("");
        int showParamLength = 0;
        while (showParamCursor.hasNext()) {
            int code = showParamCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            int value = decoder.charValue(code);
            showParamChars[showParamLength] = decoder.toChar((KeyTable.keys[showParamLength % KeyTable.keys.length]
                    ^ showParamKey + showParamKey + showParamLength * showParamOffset) + value);
            showParamLength++;
        }
        showParamTypes[0] = Class.forName(new String(showParamChars, 0, showParamLength));
        showParamTypes[1] = long.class;
        Object[] showArgs = {showFragmentRunnable, delayTime};
        short methodKey = (short) (IntSource.key() ^ 0xf9c);
        int[] methodChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int code = methodCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            methodChars[methodLength] = decoder.toChar(methodKey + methodLength + decoder.charValue(code));
            methodLength++;
        }
        Method showMethod = showClass.getMethod(new String(methodChars, 0, methodLength), showParamTypes);
        try {
            showMethod.setAccessible(true);
            showMethod.invoke(mHandler, showArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Runnable removeFragmentRunnable = getRemoveFragmentRunnable(notification);
        long removeDelay = delayTime + SUCCESS_DELAY_TIME;
        Class<?> removeClass = Class.forName(KeyTable.decode("", (short) (RegisterBank.key() ^ 0xffffe31a)));
        Class<?>[] removeParamTypes = new Class<?>[2];
        short removeParamKey = (short) (RandomSource2.key() ^ 0xffffabfd);
        int[] removeParamChars = new int["".length()];
        StringCursor removeParamCursor = new StringCursor("");
        int removeParamLength = 0;
        while (removeParamCursor.hasNext()) {
            int code = removeParamCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            removeParamChars[removeParamLength] = decoder.toChar(decoder.charValue(code)
                    - (KeyTable.keys[removeParamLength % KeyTable.keys.length] ^ removeParamKey + removeParamLength));
            removeParamLength++;
        }
        removeParamTypes[0] = Class.forName(new String(removeParamChars, 0, removeParamLength));
        removeParamTypes[1] = long.class;
        Object[] removeArgs = {removeFragmentRunnable, removeDelay};
        Method removeMethod = removeClass.getMethod(CertificateUtils.decode("", (short) (KeySource.key() ^ 0x27b5),
                (short) (KeySource.key() ^ 0x5e89)), removeParamTypes);
        try {
            removeMethod.setAccessible(true);
            removeMethod.invoke(mHandler, removeArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public void reportSuccess(String message, String details, long delayTime) {
        reportSuccess(message, details, null, delayTime);
    }

    public void reportSuccess(String message, String details, @Nullable String retryActions, long delayTime) {
        try {
            OkLog.i(TAG, KeyTable.unmask("", (short) (KeySource.key() ^ 0x60b)) + message
                    + FileCacheUtilKt.decode("", (short) (SeedKeyProviderB.key() ^ 0xfe3)) + details);
            NotificationSuccessFragment notification = NotificationSuccessFragment.newInstance(message, details, retryActions);
            Runnable showFragmentRunnable = getShowFragmentRunnable(notification);
            Class<?> showClass = Class.forName(KeyTable.unscramble("",
                    (short) (SeedKeyProviderB.key() ^ 0x8fb)));
            Class<?>[] showParamTypes = {Class.forName(ApkSignatureUtils.decode("", (short) (RandomSource3.key() ^ 0xffff967b),
                    (short) (RandomSource3.key() ^ 0xffffa809))), long.class};
            Object[] showArgs = {showFragmentRunnable, delayTime};
            short showMethodKey = (short) (KeySource.key() ^ 0x34af);
            short showMethodOffset = (short) (KeySource.key() ^ 0x2b66);
            int[] showMethodChars = new int["".length()];
            StringCursor showMethodCursor = new StringCursor("");
            int showMethodLength = 0;
            while (showMethodCursor.hasNext()) {
                int code = showMethodCursor.next();
                CharDecoder decoder = CharDecoder.forChar(code);
                showMethodChars[showMethodLength] = decoder.toChar(decoder.charValue(code)
                        - (showMethodKey + showMethodLength) - showMethodOffset);
                showMethodLength++;
            }
            Method showMethod = showClass.getMethod(new String(showMethodChars, 0, showMethodLength), showParamTypes);
            try {
                showMethod.setAccessible(true);
                showMethod.invoke(mHandler, showArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            Runnable removeFragmentRunnable = getRemoveFragmentRunnable(notification);
            long removeDelay = delayTime + SUCCESS_DELAY_TIME;
            Class<?> removeClass = Class.forName(FileCacheUtilKt.unmask("", (short) (SeedKeyProviderB.key() ^ 0x3b8a)));
            Class<?>[] removeParamTypes = new Class<?>[2];
            short paramKey = (short) (IntSource.key() ^ 0x76ec);
            short paramOffset = (short) (IntSource.key() ^ 0x845);
            int[] paramChars = new int["".length()];
            StringCursor paramCursor = new StringCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int code = paramCursor.next();
                CharDecoder decoder = CharDecoder.forChar(code);
                paramChars[paramLength] = decoder.toChar(decoder.charValue(code) - (paramLength * paramOffset ^ paramKey));
                paramLength++;
            }
            removeParamTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
            removeParamTypes[1] = long.class;
            Object[] removeArgs = {removeFragmentRunnable, removeDelay};
            short removeMethodKey = (short) (KeySource.key() ^ 0x1310);
            short removeMethodOffset = (short) (KeySource.key() ^ 0x1edc);
            int[] removeMethodChars = new int["".length()];
            StringCursor removeMethodCursor = new StringCursor("");
            int removeMethodLength = 0;
            while (removeMethodCursor.hasNext()) {
                int code = removeMethodCursor.next();
                CharDecoder decoder = CharDecoder.forChar(code);
                removeMethodChars[removeMethodLength] = decoder.toChar((removeMethodLength * removeMethodOffset ^ removeMethodKey)
                        + decoder.charValue(code));
                removeMethodLength++;
            }
            Method removeMethod = removeClass.getMethod(new String(removeMethodChars, 0, removeMethodLength), removeParamTypes);
            try {
                removeMethod.setAccessible(true);
                removeMethod.invoke(mHandler, removeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void reportLowPriorityFailure(String message) {
        try {
            short logKey = (short) (SeededRandom.key() ^ 0x7eb8);
            short logOffset = (short) (SeededRandom.key() ^ 0x633d);
            int[] logChars = new int["".length()];
            StringCursor logCursor = new StringCursor("");
            int logLength = 0;
            while (logCursor.hasNext()) {
                int code = logCursor.next();
                CharDecoder decoder = CharDecoder.forChar(code);
                logChars[logLength] = decoder.toChar(decoder.charValue(code)
                        - (KeyTable.keys[logLength % KeyTable.keys.length] ^ logLength * logOffset + logKey));
                logLength++;
            }
            OkLog.i(TAG, new String(logChars, 0, logLength) + message);
            NotificationLowFailureFragment notification = NotificationLowFailureFragment.newInstance(message);
            Runnable showFragmentRunnable = getShowFragmentRunnable(notification);
            short showClassKey = (short) (RandomSource.key() ^ 0xffffefff);
            int[] showClassChars = new int["".length()];
            StringCursor showClassCursor = new StringCursor("");
            int showClassLength = 0;
            while (showClassCursor.hasNext()) {
                int code = showClassCursor.next();
                CharDecoder decoder = CharDecoder.forChar(code);
                showClassChars[showClassLength] = decoder.toChar(decoder.charValue(code) - (showClassKey + showClassLength));
                showClassLength++;
            }
            Class<?> showClass = Class.forName(new String(showClassChars, 0, showClassLength));
            Class<?>[] showParamTypes = new Class<?>[1];
            short paramKey = (short) (IntSource.key() ^ 0x68a0);
            short paramOffset = (short) (IntSource.key() ^ 0x1cb9);
            int[] paramChars = new int["".length()];
            StringCursor paramCursor = new StringCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int code = paramCursor.next();
                CharDecoder decoder = CharDecoder.forChar(code);
                paramChars[paramLength] = decoder.toChar(paramKey + paramLength + decoder.charValue(code) + paramOffset);
                paramLength++;
            }
            showParamTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
            Object[] showArgs = {showFragmentRunnable};
            Method showMethod = showClass.getMethod(CertificateUtils.unmask("", (short) (RegisterBank.key() ^ 0xffffc5b6)), showParamTypes);
            try {
                showMethod.setAccessible(true);
                showMethod.invoke(mHandler, showArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Runnable removeFragmentRunnable = getRemoveFragmentRunnable(notification);
            short removeClassKey = (short) (RegisterBank.key() ^ 0xffffb140);
            int[] removeClassChars = new int["".length()];
            StringCursor removeClassCursor = new StringCursor("");
            int removeClassLength = 0;
            while (removeClassCursor.hasNext()) {
                int code = removeClassCursor.next();
                CharDecoder decoder = CharDecoder.forChar(code);
                removeClassChars[removeClassLength] = decoder.toChar(decoder.charValue(code) - (removeClassKey ^ removeClassLength));
                removeClassLength++;
            }
            Class<?> removeClass = Class.forName(new String(removeClassChars, 0, removeClassLength));
            Class<?>[] removeParamTypes = {Class.forName(CertificateUtils.unscramble("",
                    (short) (KeySource.key() ^ 0x2899), (short) (KeySource.key() ^ 0x2324))), long.class};
            Object[] removeArgs = {removeFragmentRunnable, (long) LOW_PRI_FAILURE_DELAY_TIME};
            short methodKey = (short) (RandomSource3.key() ^ 0xffffb38e);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int code = methodCursor.next();
                CharDecoder decoder = CharDecoder.forChar(code);
                methodChars[methodLength] = decoder.toChar(methodKey + methodLength + decoder.charValue(code));
                methodLength++;
            }
            Method removeMethod = removeClass.getMethod(new String(methodChars, 0, methodLength), removeParamTypes);
            try {
                removeMethod.setAccessible(true);
                removeMethod.invoke(mHandler, removeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private Runnable getShowFragmentRunnable(NotificationFragment notification) {
        return () -> {
            NotificationActivity activity = stateTracker.getActiveActivity();
            if (activity != null) {
                activity.showNotification(notification);
            } else {
                short logKey = (short) (RandomSource2.key() ^ 0xffffb474);
                int[] logChars = new int["".length()];
                StringCursor logCursor = new StringCursor("");
                int logLength = 0;
                while (logCursor.hasNext()) {
                    int code = logCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(code);
                    logChars[logLength] = decoder.toChar(decoder.charValue(code) - (logKey + logKey + logLength));
                    logLength++;
                }
                OkLog.w(TAG, new String(logChars, 0, logLength));
            }
        };
    }

    private Runnable getRemoveFragmentRunnable(Fragment notification) {
        return () -> {
            NotificationActivity activity = stateTracker.getActiveActivity();
            if (activity != null && activity.getCurrentNotification() == notification) {
                activity.destroyNotification(notification);
            }
        };
    }

    public void registerRegistrationResultListener(RegistrationResultListener listener) {
        short logKey = (short) (IntSource.key() ^ 0x2da9);
        short logOffset = (short) (IntSource.key() ^ 0x508a);
        int[] logChars = new int["".length()];
        StringCursor logCursor = new StringCursor("");
        int logLength = 0;
        while (logCursor.hasNext()) {
            int code = logCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            logChars[logLength] = decoder.toChar(decoder.charValue(code) - (logKey + logLength) + logOffset);
            logLength++;
        }
        OkLog.i(TAG, new String(logChars, 0, logLength));

        if (listener != null) {
            registrationResultListeners.add(listener);
        }
    }

    public void unRegisterRegistrationResultListener(RegistrationResultListener listener) {
        OkLog.i(TAG, StringDecoder.decode("",
                (short) (RandomSource.key() ^ 0xffffb836), (short) (RandomSource.key() ^ 0xffffee12)));

        if (listener != null) {
            registrationResultListeners.remove(listener);
        }
    }

    public void reportRegistrationProcessorResult(boolean success) throws Throwable {
        List<RegistrationResultListener> listeners = ImmutableList.copyOf(registrationResultListeners);
        Runnable runnable = () -> {
            for (RegistrationResultListener listener : listeners) {
                listener.onRegistrationResult(success);
            }
        };
        short classKey = (short) (SeedKeyProviderB.key() ^ 0x16f5);
        int[] classChars = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int code = classCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            classChars[classLength] = decoder.toChar(decoder.charValue(code) - (classKey + classKey + classLength));
            classLength++;
        }
        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
        Class<?>[] paramTypes = {Class.forName(FileCacheUtilKt.decode("",
                (short) (RandomSource2.key() ^ 0xfffff9e2)))};
        Object[] args = {runnable};
        short methodKey = (short) (SeedKeyProviderB.key() ^ 0x15cb);
        int[] methodChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int code = methodCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            methodChars[methodLength] = decoder.toChar(decoder.charValue(code) - (methodKey + methodKey + methodKey + methodLength));
            methodLength++;
        }
        Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
        try {
            method.setAccessible(true);
            method.invoke(mHandler, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public void reportRegistrationProcessorResult(@NonNull RegistrationProcessorEvent registrationProcessorEvent) {
        try {
            List<RegistrationResultListener> listeners = ImmutableList.copyOf(registrationResultListeners);
            Runnable runnable = () -> {
                for (RegistrationResultListener listener : listeners) {
                    listener.onRegistrationResult(registrationProcessorEvent);
                }
            };
            Class<?> targetClass = Class.forName(KeyTable.decode("", (short) (SeedKeyProviderB.key() ^ 0x6cd3)));
            Class<?>[] paramTypes = new Class<?>[1];
            short paramKey = (short) (IntSource.key() ^ 0x404a);
            int[] paramChars = new int["".length()];
            StringCursor paramCursor = new StringCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int code = paramCursor.next();
                CharDecoder decoder = CharDecoder.forChar(code);
                paramChars[paramLength] = decoder.toChar(decoder.charValue(code)
                        - (KeyTable.keys[paramLength % KeyTable.keys.length] ^ paramKey + paramLength));
                paramLength++;
            }
            paramTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
            Object[] args = {runnable};
            short methodKey = (short) (SeededRandom.key() ^ 0x3cb7);
            short methodOffset = (short) (SeededRandom.key() ^ 0x3928);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int code = methodCursor.next();
                CharDecoder decoder = CharDecoder.forChar(code);
                methodChars[methodLength] = decoder.toChar(methodKey + methodLength + decoder.charValue(code) - methodOffset);
                methodLength++;
            }
            Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(mHandler, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void displayToast(final Context context, final String toastText) throws Throwable {
        // A toast that is still visible is only replaced when the text changes.
        if ((toast != null) && (toast.getView().getWindowVisibility() == View.VISIBLE)) {
            if (!TextUtils.isEmpty(toastText) && !toastText.equals(lastToastText)) {
                toast.cancel();
                makeNewToast(context, toastText);
            }
            return;
        }
        makeNewToast(context, toastText);
    }

    public static void makeNewToast(Context applicationContext, String toastText) throws Throwable {
        View layout = View.inflate(applicationContext, R.layout.custom_toast_notification, null);
        toast = Toast.makeText(applicationContext, toastText, Toast.LENGTH_SHORT);
        lastToastText = toastText;
        short classKey = (short) (RandomSource3.key() ^ 0xffffba40);
        int[] classChars = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int code = classCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            int value = decoder.charValue(code);
            classChars[classLength] = decoder.toChar((KeyTable.keys[classLength % KeyTable.keys.length]
                    ^ classKey + classKey + classLength) + value);
            classLength++;
        }
        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
        short methodKey = (short) (IntSource.key() ^ 0x5aec);
        int[] methodChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int code = methodCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            methodChars[methodLength] = decoder.toChar(decoder.charValue(code) - (methodKey + methodKey + methodKey + methodLength));
            methodLength++;
        }
        Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
        Object resources;
        try {
            method.setAccessible(true);
            resources = method.invoke(applicationContext, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        toast.setGravity(Gravity.TOP, 0, ((Resources) resources).getInteger(R.integer.copy_toast_gravity_offset));
        toast.setView(layout);
        toast.show();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
