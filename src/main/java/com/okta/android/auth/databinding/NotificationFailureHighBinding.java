package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.RandomSource;
import app.integrity.StringCursor;

public final class NotificationFailureHighBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView attentionIcon;

  @NonNull
  public final ImageButton notificationFailCancel;

  @NonNull
  public final ConstraintLayout notificationFailContainer;

  @NonNull
  public final TextView notificationFailDetails;

  @NonNull
  public final View notificationFailDivider;

  @NonNull
  public final Button notificationFailRetry;

  @NonNull
  public final TextView notificationFailText;

  public NotificationFailureHighBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attentionIcon, @NonNull ImageButton notificationFailCancel,
      @NonNull ConstraintLayout notificationFailContainer,
      @NonNull TextView notificationFailDetails, @NonNull View notificationFailDivider,
      @NonNull Button notificationFailRetry, @NonNull TextView notificationFailText) {
    this.rootView = rootView;
    this.attentionIcon = attentionIcon;
    this.notificationFailCancel = notificationFailCancel;
    this.notificationFailContainer = notificationFailContainer;
    this.notificationFailDetails = notificationFailDetails;
    this.notificationFailDivider = notificationFailDivider;
    this.notificationFailRetry = notificationFailRetry;
    this.notificationFailText = notificationFailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFailureHighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFailureHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_failure_high, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFailureHighBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.attention_icon;
      ImageView attentionIcon = ViewBindings.findChildViewById(rootView, id);
      if (attentionIcon == null) {
        break missingId;
      }

      id = R.id.notification_fail_cancel;
      ImageButton notificationFailCancel = ViewBindings.findChildViewById(rootView, id);
      if (notificationFailCancel == null) {
        break missingId;
      }

      ConstraintLayout notificationFailContainer = (ConstraintLayout) rootView;

      id = R.id.notification_fail_details;
      TextView notificationFailDetails = ViewBindings.findChildViewById(rootView, id);
      if (notificationFailDetails == null) {
        break missingId;
      }

      id = R.id.notification_fail_divider;
      View notificationFailDivider = ViewBindings.findChildViewById(rootView, id);
      if (notificationFailDivider == null) {
        break missingId;
      }

      id = R.id.notification_fail_retry;
      Button notificationFailRetry = ViewBindings.findChildViewById(rootView, id);
      if (notificationFailRetry == null) {
        break missingId;
      }

      id = R.id.notification_fail_text;
      TextView notificationFailText = ViewBindings.findChildViewById(rootView, id);
      if (notificationFailText == null) {
        break missingId;
      }

      return new NotificationFailureHighBinding((ConstraintLayout) rootView, attentionIcon,
          notificationFailCancel, notificationFailContainer, notificationFailDetails,
          notificationFailDivider, notificationFailRetry, notificationFailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    short seed = (short) (RandomSource.nextInt() ^ 0xfffff349);
    int[] decoded = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      decoded[i] = decoder.encode(seed + seed + i + decoder.decode(codePoint));
      i++;
    }
    String message = new String(decoded, 0, i).concat(missingId);
    throw new NullPointerException(message);
  }
}
