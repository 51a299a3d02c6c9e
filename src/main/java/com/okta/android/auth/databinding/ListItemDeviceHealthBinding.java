package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CertificateUtils;
import app.integrity.KeySource;

public final class ListItemDeviceHealthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button deviceHealthActionBtn;

  @NonNull
  public final TextView deviceHealthCheckStateDescription;

  @NonNull
  public final TextView deviceHealthCheckStateHeader;

  @NonNull
  public final ImageView deviceHealthCheckStateIcon;

  @NonNull
  public final Button deviceHealthLearnMoreBtn;

  public ListItemDeviceHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button deviceHealthActionBtn,
      @NonNull TextView deviceHealthCheckStateDescription,
      @NonNull TextView deviceHealthCheckStateHeader,
      @NonNull ImageView deviceHealthCheckStateIcon,
      @NonNull Button deviceHealthLearnMoreBtn) {
    this.rootView = rootView;
    this.deviceHealthActionBtn = deviceHealthActionBtn;
    this.deviceHealthCheckStateDescription = deviceHealthCheckStateDescription;
    this.deviceHealthCheckStateHeader = deviceHealthCheckStateHeader;
    this.deviceHealthCheckStateIcon = deviceHealthCheckStateIcon;
    this.deviceHealthLearnMoreBtn = deviceHealthLearnMoreBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeviceHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeviceHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_device_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeviceHealthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deviceHealthActionBtn;
      Button deviceHealthActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceHealthActionBtn == null) {
        break missingId;
      }

      id = R.id.device_health_check_state_description;
      TextView deviceHealthCheckStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (deviceHealthCheckStateDescription == null) {
        break missingId;
      }

      id = R.id.device_health_check_state_header;
      TextView deviceHealthCheckStateHeader = ViewBindings.findChildViewById(rootView, id);
      if (deviceHealthCheckStateHeader == null) {
        break missingId;
      }

      id = R.id.device_health_check_state_icon;
      ImageView deviceHealthCheckStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceHealthCheckStateIcon == null) {
        break missingId;
      }

      id = R.id.deviceHealthLearnMoreBtn;
      Button deviceHealthLearnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceHealthLearnMoreBtn == null) {
        break missingId;
      }

      return new ListItemDeviceHealthBinding((ConstraintLayout) rootView, deviceHealthActionBtn,
          deviceHealthCheckStateDescription, deviceHealthCheckStateHeader,
          deviceHealthCheckStateIcon, deviceHealthLearnMoreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(CertificateUtils.decode("",
        (short) (KeySource.seed() ^ 0x6e23), (short) (KeySource.seed() ^ 0x6ea3))
        .concat(missingId));
  }
}
