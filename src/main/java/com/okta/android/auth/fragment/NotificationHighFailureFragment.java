package com.okta.android.auth.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.okta.android.auth.R;
import com.okta.android.auth.logger.OkLog;

import guard.ArgumentDecoder;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import guard.KeyDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import guard.LogDecoder;
import guard.MessageDecoder;
import guard.RandomSource;
import guard.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import guard.SeedProvider;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import guard.StringDecoder;
import guard.TextDecoder;

public class NotificationHighFailureFragment extends NotificationFragment {

    public static String TAG = "";
    public static final String RETRY_ACTION_PARAM;
    public static final String MESSAGE_DETAILS;
    public static final String EXTRAS_BUNDLE_PARAM;
    public static final int NO_RETRY_BUTTON_PADDING = 20;
    public NotificationFailureListener mListener;
    public String mDetails;
    public String mRetryAction;
    public Bundle mExtras;

    // Decodes the protected tag and argument keys when the class is loaded.
    static {
        TAG = TextDecoder.decode("", (short) (RandomSource.next() ^ 0xffffd6eb));
        RETRY_ACTION_PARAM = KeyDecoder.decode("", (short) (RandomSource2.next() ^ 0x53b6));
        short s = (short) (IntSource.nextInt() ^ 0xa91);
        short s1 = (short) (IntSource.nextInt() ^ 0x41a0);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(c);
            int value = decoder.toValue(c);
            codes[i] = decoder.fromValue((KeyTable.KEYS[i % KeyTable.KEYS.length] ^ s + s + i * s1) + value);
            i++;
        }
        MESSAGE_DETAILS = new String(codes, 0, i);
        EXTRAS_BUNDLE_PARAM = KeyTable.decodeParam("", (short) (SeedProvider.next() ^ 0xffffcb41));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mDetails = arguments.getString(ArgumentDecoder.decode("", (short) (SeededRandom.next() ^ 0x54d6),
                    (short) (SeededRandom.next() ^ 0x39b0)));
            short s = (short) (SeededRandom.next() ^ 0x3da2);
            short s1 = (short) (SeededRandom.next() ^ 0x79bc);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(c);
                codes[i] = decoder.fromValue((i * s1 ^ s) + decoder.toValue(c));
                i++;
            }
            mRetryAction = arguments.getString(new String(codes, 0, i));
            mExtras = arguments.getBundle(StringDecoder.decode("",
                    (short) (RegisterBank.getHashSeed() ^ 0xffffd008), (short) (RegisterBank.getHashSeed() ^ 0xffff8197)));
        }
        View createNotificationView = createNotificationView(layoutInflater, viewGroup, R.layout.notification_failure_high, R.id.notification_fail_text);
        TextView textView = (TextView) createNotificationView.findViewById(R.id.notification_fail_text);
        TextView textView2 = (TextView) createNotificationView.findViewById(R.id.notification_fail_details);
        if (textView == null || TextUtils.isEmpty(getMessage()) || TextUtils.isEmpty(mDetails)) {
            textView2.setVisibility(8);
            return createNotificationView;
        }
        textView2.setText(mDetails);
        return createNotificationView;
    }

    @Override
    public String getTagForClass() {
        return TAG;
    }

    public static NotificationHighFailureFragment newInstance(String str, String str2, String str3, Bundle bundle) {
        NotificationHighFailureFragment notificationHighFailureFragment = new NotificationHighFailureFragment();
        notificationHighFailureFragment.setMessage(str);
        notificationHighFailureFragment.setAccessibilityMessage(str);
        Bundle arguments = notificationHighFailureFragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putString(KeyTable.decodeKey("", (short) (RegisterBank.getHashSeed() ^ 0xffff949d)), str2);
        short s3 = (short) (RandomSource.next() ^ 0xfffff84e);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(c);
            int value = decoder.toValue(c);
            codes[i] = decoder.fromValue((KeyTable.KEYS[i % KeyTable.KEYS.length] ^ s3 + s3 + i) + value);
            i++;
        }
        arguments.putString(new String(codes, 0, i), str3);
        arguments.putBundle(KeyTable.decodeName("", (short) (KeySource.nextKey() ^ 0x67f2)), bundle);
        notificationHighFailureFragment.setArguments(arguments);
        return notificationHighFailureFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (NotificationFailureListener) activity;
        } catch (ClassCastException e) {
            StringBuilder append = new StringBuilder().append(activity);
            short s = (short) (IntSource.nextInt() ^ 0x4961);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(c);
                codes[i] = decoder.fromValue(s + s + s + i + decoder.toValue(c));
                i++;
            }
            throw new ClassCastException(append.append(new String(codes, 0, i)).toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(mRetryAction)) {
            hideRetryButton();
        } else {
            setRetryAction();
        }
        setCancelAction();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void hideRetryButton() {
        OkLog.d(TAG, TextDecoder.decode("", (short) (RandomSource3.next() ^ 0xffffdfa3), (short) (RandomSource3.next() ^ 0xffffa3eb)));
        View findViewById = findViewById(R.id.notification_fail_container);
        Button button = (Button) findViewById(R.id.notification_fail_retry);
        findViewById(R.id.notification_fail_divider).setVisibility(8);
        button.setVisibility(8);
        findViewById.setPadding(findViewById.getPaddingLeft(), findViewById.getPaddingTop(),
            findViewById.getPaddingRight(), (int) ((NO_RETRY_BUTTON_PADDING * getResources().getDisplayMetrics().density) + 0.5f));
    }

    private void setRetryAction() {
        short s1 = (short) (KeySource.nextKey() ^ 0x3128);
        short s2 = (short) (KeySource.nextKey() ^ 0x20d0);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(c);
            codes[i] = decoder.fromValue(decoder.toValue(c) - (s1 + i) - s2);
            i++;
        }
        OkLog.d(TAG, new String(codes, 0, i));
        findViewById(R.id.notification_fail_retry).setOnClickListener(v -> {
            OkLog.i(TAG, MessageDecoder.decode("", (short) (SeedProvider.next() ^ 0xffffc1e3)));
            mListener.retry(NotificationHighFailureFragment.this, mRetryAction, mExtras);
        });
    }

    private void setCancelAction() {
        OkLog.d(TAG, LogDecoder.decode("", (short) (RandomSource3.next() ^ 0xffff98e4), (short) (RandomSource3.next() ^ 0xffffa95e)));
        findViewById(R.id.notification_fail_cancel).setOnClickListener(v -> {
            OkLog.i(TAG, KeyTable.decodeText("", (short) (RegisterBank.getHashSeed() ^ 0xffffd291)));
            mListener.cancelNotification(NotificationHighFailureFragment.this);
        });
    }

    private <T extends View> T findViewById(@IdRes int i) {
        return getView().findViewById(i);
    }

    public interface NotificationFailureListener {

        void cancelNotification(Fragment fragment);

        void retry(Fragment fragment, String str, Bundle bundle);
    }
}
