package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CertUtils;
import app.integrity.IntSource;

public final class ManageAccountWaysSignInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ManageAccountMethodBinding manageAccountPush;

  @NonNull
  public final ManageAccountMethodBinding manageAccountSignedNonce;

  @NonNull
  public final ManageAccountMethodBinding manageAccountTotp;

  public ManageAccountWaysSignInBinding(@NonNull LinearLayout rootView,
      @NonNull ManageAccountMethodBinding manageAccountPush,
      @NonNull ManageAccountMethodBinding manageAccountSignedNonce,
      @NonNull ManageAccountMethodBinding manageAccountTotp) {
    this.rootView = rootView;
    this.manageAccountPush = manageAccountPush;
    this.manageAccountSignedNonce = manageAccountSignedNonce;
    this.manageAccountTotp = manageAccountTotp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAccountWaysSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAccountWaysSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_account_ways_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAccountWaysSignInBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.manage_account_push;
      View manageAccountPush = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountPush == null) {
        break missingId;
      }
      ManageAccountMethodBinding binding_manageAccountPush = ManageAccountMethodBinding.bind(manageAccountPush);

      id = R.id.manage_account_signed_nonce;
      View manageAccountSignedNonce = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountSignedNonce == null) {
        break missingId;
      }
      ManageAccountMethodBinding binding_manageAccountSignedNonce = ManageAccountMethodBinding.bind(manageAccountSignedNonce);

      id = R.id.manage_account_totp;
      View manageAccountTotp = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountTotp == null) {
        break missingId;
      }
      ManageAccountMethodBinding binding_manageAccountTotp = ManageAccountMethodBinding.bind(manageAccountTotp);

      return new ManageAccountWaysSignInBinding((LinearLayout) rootView, binding_manageAccountPush,
          binding_manageAccountSignedNonce, binding_manageAccountTotp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(CertUtils.decodeString("", (short) (IntSource.nextInt() ^ 0x7808)).concat(missingId));
  }
}
