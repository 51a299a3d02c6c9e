package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.IntSource;
import app.integrity.SecurityChecks;

public final class DeviceHealthActivityBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RecyclerView deviceHealthCheckList;

  @NonNull
  public final ImageView deviceHealthImage;

  @NonNull
  public final TextView deviceHealthStateTitle;

  public DeviceHealthActivityBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView deviceHealthCheckList, @NonNull ImageView deviceHealthImage,
      @NonNull TextView deviceHealthStateTitle) {
    this.rootView = rootView;
    this.deviceHealthCheckList = deviceHealthCheckList;
    this.deviceHealthImage = deviceHealthImage;
    this.deviceHealthStateTitle = deviceHealthStateTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceHealthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceHealthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_health_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceHealthActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_health_check_list;
      RecyclerView deviceHealthCheckList = ViewBindings.findChildViewById(rootView, id);
      if (deviceHealthCheckList == null) {
        break missingId;
      }
      id = R.id.device_health_image;
      ImageView deviceHealthImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceHealthImage == null) {
        break missingId;
      }
      id = R.id.device_health_state_title;
      TextView deviceHealthStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceHealthStateTitle == null) {
        break missingId;
      }
      return new DeviceHealthActivityBinding((ScrollView) rootView, deviceHealthCheckList,
          deviceHealthImage, deviceHealthStateTitle);
    }
    // Report which required view is missing from the layout.
    String missingId;
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(SecurityChecks.decode("",
        (short) (IntSource.nextInt() ^ 0xd16), (short) (IntSource.nextInt() ^ 0x6930))
        .concat(missingId));
  }
}
