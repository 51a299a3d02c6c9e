/*
 * Builds the success screen shown after a notification is handled, choosing between a title-only
 * layout and a title-plus-summary layout. The factory methods set the message and accessibility
 * text through inherited setters and, when a summary is given, store it in the fragment's argument
 * bundle. onCreateView reads that bundle back and picks the layout from it. The bundle key is
 * computed by a decode helper when the summary is written and by a different helper when it is
 * read, so both calls must yield the same text for the summary to reach the screen.
 */
package com.okta.android.auth.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.okta.android.auth.R;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.RandomSource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;

/**
 * Displays a success message to the user.
 */
public class NotificationSuccessFragment extends NotificationFragment {

    /**
     * Assigned only once, in the static initializer below, and returned as the fragment's tag by
     * getTagForClass.
     */
    public static String TAG;
    public static final String MESSAGE_SUMMARY;
    /**
     * Set only in onCreateView from the argument bundle; stays null when the fragment has no
     * arguments.
     */
    public String mSummary;

    /**
     * Creates a new instance of this fragment with the message used on the success screen.
     *
     * @param message Success message
     * @return New instance of @NotificationSuccessFragment
     */
    public static NotificationSuccessFragment newInstance(final String message) {
        // No summary is written here, so onCreateView falls through to the title-only layout
        // unless a summary entry already exists in the arguments.
        NotificationSuccessFragment message1 = new NotificationSuccessFragment();
        message1.setMessage(message);
        message1.setAccessibilityMessage(message);
        return message1;
    }

    /**
     * Creates a new instance of this fragment with the message and summary used on the
     * success screen.
     *
     * @param message Success message
     * @param summary Success summary
     * @param accessibilityMessage Success accessibility message
     * @return New instance of @NotificationSuccessFragment
     */
    public static NotificationSuccessFragment newInstance(final String message,
            final String summary, @Nullable final String accessibilityMessage) {
        NotificationSuccessFragment message1 = new NotificationSuccessFragment();
        message1.setMessage(message);
        // The accessibility text defaults to the visible message and is replaced only when a
        // non-null accessibilityMessage is passed.
        message1.setAccessibilityMessage(message);
        if (accessibilityMessage != null) {
            message1.setAccessibilityMessage(accessibilityMessage);
        }
        // Reuses the bundle if one is already attached, so entries already in it are kept rather
        // than lost to a fresh Bundle.
        Bundle args = message1.getArguments() != null ? message1.getArguments() : new Bundle();
        // The key comes from StringDecoder.decode with a short seed built from SeededRandom. A
        // null or empty summary is still stored, but onCreateView then treats it as absent.
        args.putString(StringDecoder.decode("890/\"28", (short) (SeededRandom.nextInt() ^ 0x2180)), summary);
        message1.setArguments(args);
        return message1;
    }

    @Override
    public String getTagForClass() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // check for args
        Bundle args = getArguments();
        // With no arguments, or with a null or empty summary, control reaches the plain success
        // layout at the end.
        if (args != null) {
            // This read key is built by CertificateUtils.decryptString from two
            // RandomSource-derived shorts. It must produce the same text as the key used in
            // newInstance, otherwise getString returns null and the summary is never shown.
            mSummary = args.getString(CertificateUtils.decryptString("\u0014^)\u0016e\u001dI",
                    (short) (RandomSource.nextInt() ^ 0xffff8f12), (short) (RandomSource.nextInt() ^ 0xffffb1f7)));

            // TextUtils.isEmpty treats both null and the empty string as empty, so either case
            // selects the title-only layout.
            if (!TextUtils.isEmpty(mSummary)) {
                // createNotificationView inflates the given layout and binds the message to the
                // given title id. The summary view is then looked up inside that same inflated
                // view.
                View view = createNotificationView(inflater, container, R.layout.notification_success_title_summary,
                                                   R.id.success_title);

                TextView summary = view.findViewById(R.id.success_summary);
                summary.setText(mSummary);
                return view;
            }
        }

        // Default path, using a different layout and a different title view id from the summary
        // case.
        return createNotificationView(inflater, container, R.layout.notification_success, R.id.registration_success_message);
    }

    static {
        TAG = "";
        // Decodes the tag string code point by code point
        short s = (short) (KeySource.nextInt() ^ 0x47f0);
        short s1 = (short) (KeySource.nextInt() ^ 0x7810);
        // Sized to the char count of the input, which bounds the number of code points. Only the
        // first n2 entries are used when the String is built.
        int[] codePoints = new int["Sswkgib_qejhLmZYZgf8cQV[RZ_".length()];
        StringCursor stringCursor = new StringCursor("Sswkgib_qejhLmZYZgf8cQV[RZ_");
        int n2 = 0;
        while (stringCursor.hasMore()) {
            int c = stringCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.forCodePoint(c);
            codePoints[n2] = charDecoder.decode(s + n2 + charDecoder.offset(c) + s1);
            n2++;
        }
        // Builds TAG from exactly the n2 code points decoded by the loop, ignoring any unused tail
        // of the array.
        TAG = new String(codePoints, 0, n2);
        // Uses a separate decoder and seed source from the TAG loop above.
        MESSAGE_SUMMARY = CertificateUtils.decryptStringShort("XYTSJZd", (short) (IntSource.nextInt() ^ 0x7c81));
    }
}
