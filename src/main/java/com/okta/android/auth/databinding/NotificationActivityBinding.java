package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.KeyTable;
import app.integrity.RandomSource;

public final class NotificationActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomNotification;

  @NonNull
  public final LinearLayout notificationActBody;

  public NotificationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomNotification, @NonNull LinearLayout notificationActBody) {
    this.rootView = rootView;
    this.bottomNotification = bottomNotification;
    this.notificationActBody = notificationActBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.bottom_notification;
      FrameLayout bottomNotification = ViewBindings.findChildViewById(rootView, id);
      if (bottomNotification == null) {
        break missingId;
      }

      id = R.id.notification_act_body;
      LinearLayout notificationActBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationActBody == null) {
        break missingId;
      }

      return new NotificationActivityBinding((RelativeLayout) rootView, bottomNotification,
          notificationActBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(KeyTable.decodeText("", (short) (RandomSource.nextInt() ^ 0xfffff4ce)).concat(missingId));
  }
}
