package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public final class UserVerificationActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public UserVerificationActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVerificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_verification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVerificationActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Decodes the message at runtime.
      short key = (short) (RandomSource3.value() ^ 0xffff8e60);
      short offset = (short) (RandomSource3.value() ^ 0xffffec33);
      int[] codePoints = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int i = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.nextCodePoint();
        CharDecoder decoder = CharDecoder.of(codePoint);
        codePoints[i] = decoder.toCodePoint(decoder.codeValue(codePoint) - (key + i) - offset);
        i++;
      }
      String message = new String(codePoints, 0, i);
      throw new NullPointerException(message);
    }
    return new UserVerificationActivityBinding((LinearLayout) rootView);
  }
}
