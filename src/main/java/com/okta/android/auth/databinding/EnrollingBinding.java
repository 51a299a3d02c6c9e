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

import app.integrity.KeyTable;
import app.integrity.RegisterBank;

public final class EnrollingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView enrollingStatus;

  public EnrollingBinding(@NonNull LinearLayout rootView, @NonNull TextView enrollingStatus) {
    this.rootView = rootView;
    this.enrollingStatus = enrollingStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrollingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enrolling_status;
      TextView enrollingStatus = ViewBindings.findChildViewById(rootView, id);
      if (enrollingStatus == null) {
        break missingId;
      }

      return new EnrollingBinding((LinearLayout) rootView, enrollingStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(KeyTable.decodeLeft("",
        (short) (RegisterBank.getHashSeed() ^ 0xffffde79)).concat(missingId));
  }
}
