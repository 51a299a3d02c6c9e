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

import app.integrity.ApkSignatureUtils;
import app.integrity.RegisterBank;

public final class ManageAccountDefaultAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView manageAccountDefaultAccountCheckIcon;

  @NonNull
  public final TextView manageAccountDefaultAccountDescription;

  @NonNull
  public final TextView manageAccountDefaultAccountTitle;

  @NonNull
  public final Button manageAccountSetupDefaultAccountButton;

  public ManageAccountDefaultAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView manageAccountDefaultAccountCheckIcon,
      @NonNull TextView manageAccountDefaultAccountDescription,
      @NonNull TextView manageAccountDefaultAccountTitle,
      @NonNull Button manageAccountSetupDefaultAccountButton) {
    this.rootView = rootView;
    this.manageAccountDefaultAccountCheckIcon = manageAccountDefaultAccountCheckIcon;
    this.manageAccountDefaultAccountDescription = manageAccountDefaultAccountDescription;
    this.manageAccountDefaultAccountTitle = manageAccountDefaultAccountTitle;
    this.manageAccountSetupDefaultAccountButton = manageAccountSetupDefaultAccountButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAccountDefaultAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAccountDefaultAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_account_default_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAccountDefaultAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.manage_account_default_account_check_icon;
      ImageView manageAccountDefaultAccountCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountDefaultAccountCheckIcon == null) {
        break missingId;
      }

      id = R.id.manage_account_default_account_description;
      TextView manageAccountDefaultAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountDefaultAccountDescription == null) {
        break missingId;
      }

      id = R.id.manage_account_default_account_title;
      TextView manageAccountDefaultAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountDefaultAccountTitle == null) {
        break missingId;
      }

      id = R.id.manage_account_setup_default_account_button;
      Button manageAccountSetupDefaultAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountSetupDefaultAccountButton == null) {
        break missingId;
      }

      return new ManageAccountDefaultAccountBinding((ConstraintLayout) rootView,
          manageAccountDefaultAccountCheckIcon, manageAccountDefaultAccountDescription,
          manageAccountDefaultAccountTitle, manageAccountSetupDefaultAccountButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ApkSignatureUtils.decrypt("",
        (short) (RegisterBank.value() ^ 0xffff96b5), (short) (RegisterBank.value() ^ 0xffffbe8f)).concat(missingId));
  }
}
