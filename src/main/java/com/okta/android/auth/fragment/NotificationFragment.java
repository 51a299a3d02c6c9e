package com.okta.android.auth.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.okta.android.auth.logger.OkLog;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import guard.RandomSource;
import guard.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SecurityChecks;
import guard.SeedProvider;
import app.integrity.StringCursor;
import guard.StringDecoder;

public abstract class NotificationFragment extends Fragment {

	public static final String MESSAGE_PARAM;
	public static final String ACCESSIBILITY_MESSAGE_PARAM;

	public String mMessage;
	public String mAccessibilityMessage;

	// Decodes the protected argument keys when the class is loaded.
	static {
		int i = RegisterBank.getHashSeed() ^ (0x2ae41cc9 ^ 0x890b1d78);
		int i1 = RandomSource.next();
		short s = (short) (~i & i1 | ~i1 & i);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int i2 = 0;
		while (cursor.hasNext()) {
			int i3 = cursor.next();
			CharDecoder decoder = CharDecoder.forChar(i3);
			int i4 = decoder.toValue(i3);
			// Carry loops add s, s, s and the index without the + operator.
			int i5 = s;
			int i6 = s;
			while (i6 != 0) {
				int i7 = i5 ^ i6;
				i6 = (i5 & i6) << 1;
				i5 = i7;
			}
			int i7 = i5 + s;
			int i8 = i2;
			while (i8 != 0) {
				int i9 = i7 ^ i8;
				i8 = (i7 & i8) << 1;
				i7 = i9;
			}
			codes[i2] = decoder.fromValue(i4 - i7);
			i2++;
		}
		MESSAGE_PARAM = new String(codes, 0, i2);
		int i3 = KeySource.nextKey() ^ 0xe193bac3;
		int i4 = SeedProvider.next();
		int i5 = ~1406322367 & 0x1591d26b | ~361878123 & 0x53d2c6bf;
		int i6 = ~i5 & i4 | ~i4 & i5;
		int i7 = RegisterBank.getHashSeed();
		short s1 = (short) (~i3 & i7 | ~i7 & i3);
		int i8 = RegisterBank.getHashSeed();
		short s2 = (short) ((i8 | i6) & (~i8 | ~i6));
		int[] codes1 = new int["".length()];
		StringCursor cursor1 = new StringCursor("");
		int i9 = 0;
		while (cursor1.hasNext()) {
			int i10 = cursor1.next();
			CharDecoder decoder = CharDecoder.forChar(i10);
			int i11 = decoder.toValue(i10) - ((s1 & i9) + (s1 | i9));
			int i12 = s2;
			while (i12 != 0) {
				int i13 = i11 ^ i12;
				i12 = (i11 & i12) << 1;
				i11 = i13;
			}
			codes1[i9] = decoder.fromValue(i11);
			i9++;
		}
		ACCESSIBILITY_MESSAGE_PARAM = new String(codes1, 0, i9);
	}

	private String getParamValue(String str) {
		if (getArguments() == null) {
			return "";
		}
		String string = getArguments().getString(str);
		return !TextUtils.isEmpty(string) ? string : "";
	}

	private void setParam(String str, String str2) {
		Bundle arguments = getArguments();
		if (arguments == null) {
			arguments = new Bundle();
		}
		arguments.putCharSequence(str, str2);
		setArguments(arguments);
	}

	public View createNotificationView(LayoutInflater layoutInflater, ViewGroup viewGroup, int i, int i2) {
		String message = getMessage();
		View inflate = layoutInflater.inflate(i, viewGroup, false);
		TextView textView = (TextView) inflate.findViewById(i2);
		if (textView == null || TextUtils.isEmpty(message)) {
			String tagForClass = getTagForClass();
			short s = (short) (RandomSource2.next() ^ 0x36bd);
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int c = cursor.next();
				CharDecoder decoder = CharDecoder.forChar(c);
				codes[index] = decoder.fromValue(s + s + s + index + decoder.toValue(c));
				index++;
			}
			String exceptionMessage = new String(codes, 0, index);
			NullPointerException nullPointerException = new NullPointerException(exceptionMessage);
			short s2 = (short) (SeedProvider.next() ^ 0xffffaee7);
			short s3 = (short) (SeedProvider.next() ^ 0xffffd41b);
			int[] codes1 = new int["".length()];
			StringCursor cursor1 = new StringCursor("");
			int index1 = 0;
			while (cursor1.hasNext()) {
				int c = cursor1.next();
				CharDecoder decoder = CharDecoder.forChar(c);
				codes1[index1] = decoder.fromValue(decoder.toValue(c) - (index1 * s3 ^ s2));
				index1++;
			}
			OkLog.w(tagForClass, new String(codes1, 0, index1), nullPointerException);
			return inflate;
		}
		String tagForClass2 = getTagForClass();
		StringBuilder sb = new StringBuilder();
		short s = (short) (RandomSource3.next() ^ 0xffffafa6);
		short s1 = (short) (RandomSource3.next() ^ 0xffff8d1e);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharDecoder decoder = CharDecoder.forChar(c);
			codes[index] = decoder.fromValue(decoder.toValue(c) - (s + index) - s1);
			index++;
		}
		OkLog.d(tagForClass2, sb.append(new String(codes, 0, index)).append(message).toString());
		textView.setText(message);
		return inflate;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		getMessage();
	}

	public String getAccessibilityMessage() {
		if (!TextUtils.isEmpty(this.mAccessibilityMessage)) {
			return this.mAccessibilityMessage;
		}
		short s = (short) (KeySource.nextKey() ^ 0x7683);
		short s1 = (short) (KeySource.nextKey() ^ 0x479d);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int i = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharDecoder decoder = CharDecoder.forChar(c);
			codes[i] = decoder.fromValue((i * s1 ^ s) + decoder.toValue(c));
			i++;
		}
		this.mAccessibilityMessage = getParamValue(new String(codes, 0, i));
		return this.mAccessibilityMessage;
	}

	public String getMessage() {
		if (!TextUtils.isEmpty(this.mMessage)) {
			return this.mMessage;
		}
		this.mMessage = getParamValue(StringDecoder.decode("", (short) (RandomSource3.next() ^ 0xffffa73e),
				(short) (RandomSource3.next() ^ 0xffffde03)));
		return this.mMessage;
	}

	public abstract String getTagForClass();

	public void setAccessibilityMessage(String str) {
		this.mAccessibilityMessage = str;
		short s = (short) (RegisterBank.getHashSeed() ^ 0xffff93fe);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int i = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharDecoder decoder = CharDecoder.forChar(c);
			codes[i] = decoder.fromValue(decoder.toValue(c) - (s + i));
			i++;
		}
		setParam(new String(codes, 0, i), str);
	}

	public void setMessage(String str) {
		this.mMessage = str;
		setParam(SecurityChecks.decode("", (short) (SeedProvider.next() ^ 0xffffa471),
				(short) (SeedProvider.next() ^ 0xffffbda8)), str);
	}
}
