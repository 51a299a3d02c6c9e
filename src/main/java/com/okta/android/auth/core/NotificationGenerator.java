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
import app.integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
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
            // its hidden class and method names are empty: the direct call they name
            mHandler.postDelayed(showFragmentRunnable, delayTime);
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
            // its hidden class and method names are empty: the direct call they name
            mHandler.post(showFragmentRunnable);
            Runnable removeFragmentRunnable = getRemoveFragmentRunnable(notification);
            // its hidden class and method names are empty: the direct call they name
            mHandler.postDelayed(removeFragmentRunnable, SUCCESS_DELAY_TIME);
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
        // its hidden class and method names are empty: the direct call they name
        mHandler.postDelayed(showFragmentRunnable, delayTime);
        Runnable removeFragmentRunnable = getRemoveFragmentRunnable(notification);
        long removeDelay = delayTime + SUCCESS_DELAY_TIME;
        // its hidden class and method names are empty: the direct call they name
        mHandler.postDelayed(removeFragmentRunnable, removeDelay);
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
            // its hidden class and method names are empty: the direct call they name
            mHandler.postDelayed(showFragmentRunnable, delayTime);

            Runnable removeFragmentRunnable = getRemoveFragmentRunnable(notification);
            long removeDelay = delayTime + SUCCESS_DELAY_TIME;
            // its hidden class and method names are empty: the direct call they name
            mHandler.postDelayed(removeFragmentRunnable, removeDelay);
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
            // its hidden class and method names are empty: the direct call they name
            mHandler.post(showFragmentRunnable);
            Runnable removeFragmentRunnable = getRemoveFragmentRunnable(notification);
            // its hidden class and method names are empty: the direct call they name
            mHandler.postDelayed(removeFragmentRunnable, LOW_PRI_FAILURE_DELAY_TIME);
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
        // its hidden class and method names are empty: the direct call they name
        mHandler.post(runnable);
    }

    public void reportRegistrationProcessorResult(@NonNull RegistrationProcessorEvent registrationProcessorEvent) {
        try {
            List<RegistrationResultListener> listeners = ImmutableList.copyOf(registrationResultListeners);
            Runnable runnable = () -> {
                for (RegistrationResultListener listener : listeners) {
                    listener.onRegistrationResult(registrationProcessorEvent);
                }
            };
            // its hidden class and method names are empty: the direct call they name
            mHandler.post(runnable);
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
        // its hidden class and method names are empty: the direct call they name
        Object resources = applicationContext.getResources();
        toast.setGravity(Gravity.TOP, 0, ((Resources) resources).getInteger(R.integer.copy_toast_gravity_offset));
        toast.setView(layout);
        toast.show();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
