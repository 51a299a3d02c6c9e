package com.okta.android.auth.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import guard.SeedProvider;
import app.integrity.StringCursor;

public class NotificationLowFailureFragment extends NotificationFragment {

	public static String TAG = "";

	// Decodes the protected tag when the class is loaded.
	static {
		short s = (short) (SeedProvider.next() ^ 0xffffbd8d);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int i = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharDecoder decoder = CharDecoder.forChar(c);
			codes[i] = decoder.fromValue(decoder.toValue(c) - (s + i));
			i++;
		}
		TAG = new String(codes, 0, i);
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		return createNotificationView(layoutInflater, viewGroup, R.layout.notification_failure_low, R.id.notification_generic_message);
	}

	@Override
	public String getTagForClass() {
		return TAG;
	}

	public static NotificationLowFailureFragment newInstance(String str) {
		NotificationLowFailureFragment notificationLowFailureFragment = new NotificationLowFailureFragment();
		notificationLowFailureFragment.setMessage(str);
		notificationLowFailureFragment.setAccessibilityMessage(str);
		return notificationLowFailureFragment;
	}
}
