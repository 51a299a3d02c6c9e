package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public final class EnrollmentActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout enrollmentFragmentHolder;

  public EnrollmentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout enrollmentFragmentHolder) {
    this.rootView = rootView;
    this.enrollmentFragmentHolder = enrollmentFragmentHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrollmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrollmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enrollment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrollmentActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enrollment_fragment_holder;
      FrameLayout enrollmentFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentFragmentHolder == null) {
        break missingId;
      }

      return new EnrollmentActivityBinding((LinearLayout) rootView, enrollmentFragmentHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the obfuscated text placed before the resource name.
    short key = (short) (RandomSource3.nextInt() ^ 0xffffe532);
    int[] decoded = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      decoded[length] = decoder.fromOffset(decoder.toOffset(codePoint)
          - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + length));
      length++;
    }
    String message = new String(decoded, 0, length).concat(missingId);
    throw new NullPointerException(message);
  }
}
