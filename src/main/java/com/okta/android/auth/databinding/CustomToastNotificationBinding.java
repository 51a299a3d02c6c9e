package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import runtime.SeedSource;
import app.integrity.StringCursor;

public final class CustomToastNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout toastLayoutRoot;

  @NonNull
  public final TextView toastMessageView;

  public CustomToastNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toastLayoutRoot, @NonNull TextView toastMessageView) {
    this.rootView = rootView;
    this.toastLayoutRoot = toastLayoutRoot;
    this.toastMessageView = toastMessageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout toastLayoutRoot = (LinearLayout) rootView;
      id = R.id.toast_message_view;
      TextView toastMessageView = ViewBindings.findChildViewById(rootView, id);
      if (toastMessageView == null) {
        break missingId;
      }
      return new CustomToastNotificationBinding((LinearLayout) rootView, toastLayoutRoot,
          toastMessageView);
    }
    // Report which required view is missing from the layout.
    String missingId;
    missingId = rootView.getResources().getResourceName(id);
    short seed = (short) (SeedSource.nextInt() ^ 0xffffc284);
    int length = "".length();
    int[] codePoints;
    codePoints = new int[length];
    StringCursor stringCursor = new StringCursor("");
    int count = 0;
    while (stringCursor.hasMore()) {
      int codeUnit = stringCursor.nextChar();
      CharDecoder decoder = CharDecoder.of(codeUnit);
      int offset = decoder.offsetOf(codeUnit);
      codePoints[count] = decoder.toChar(offset - (seed + count));
      count++;
    }
    String prefix = new String(codePoints, 0, count);
    String message = prefix.concat(missingId);
    throw new NullPointerException(message);
  }
}
