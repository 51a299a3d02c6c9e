package com.okta.android.auth.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public class EnrollmentSpinnerFragment extends Fragment {

	public static final String TAG;

	// Decodes the protected tag when the class is loaded.
	static {
		short s = (short) (RandomSource3.next() ^ 0xffffbf8f);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int i = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharDecoder decoder = CharDecoder.forChar(c);
			int value = decoder.toValue(c);
			codes[i] = decoder.fromValue((KeyTable.KEYS[i % KeyTable.KEYS.length] ^ s + s + i) + value);
			i++;
		}
		TAG = new String(codes, 0, i);
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		return layoutInflater.inflate(R.layout.enrolling, viewGroup, false);
	}
}
