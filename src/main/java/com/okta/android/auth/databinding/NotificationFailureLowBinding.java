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

import app.integrity.MiscUtil;
import app.integrity.SeedKeyProviderB;

public final class NotificationFailureLowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView notificationGenericMessage;

  @NonNull
  public final LinearLayout registrationSuccessRoot;

  public NotificationFailureLowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationGenericMessage,
      @NonNull LinearLayout registrationSuccessRoot) {
    this.rootView = rootView;
    this.notificationGenericMessage = notificationGenericMessage;
    this.registrationSuccessRoot = registrationSuccessRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFailureLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFailureLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_failure_low, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFailureLowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notification_generic_message;
      TextView notificationGenericMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationGenericMessage == null) {
        break missingId;
      }

      LinearLayout registrationSuccessRoot = (LinearLayout) rootView;

      return new NotificationFailureLowBinding((LinearLayout) rootView, notificationGenericMessage,
          registrationSuccessRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MiscUtil.decodeText("", (short) (SeedKeyProviderB.getSeed() ^ 0x71f3)).concat(missingId));
  }
}
