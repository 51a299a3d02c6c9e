package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.StringCursor;

public final class ActivityGenericFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ActivityGenericFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityGenericFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Builds the exception message from the encoded string.
      short seed = (short)(KeySource.next() ^ 26911);
      short offset = (short)(KeySource.next() ^ 31211);
      int[] codePoints = new int["".length()];
      StringCursor ts = new StringCursor("");
      int index = 0;
      while (ts.hasMore()) {
        int ch = ts.nextChar();
        CharDecoder dec = CharDecoder.of(ch);
        int i = index;
        codePoints[index] = dec.toChar(seed + i + dec.offsetOf(ch) - offset);
        i++;
        index = i;
      }
      String str = new String(codePoints, 0, index);
      throw new NullPointerException(str);
    }

    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityGenericFragmentBinding((FrameLayout) rootView, fragmentContainer);
  }
}
