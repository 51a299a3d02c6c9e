package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.okta.android.auth.R;

import app.integrity.CertificateUtils;
import app.integrity.SeededRandom;

public final class LoginDomainUrlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView loginDomainHelpLink;

  @NonNull
  public final TextInputEditText loginDomainInput;

  @NonNull
  public final TextInputLayout loginDomainInputLayout;

  @NonNull
  public final Button loginDomainNextButton;

  @NonNull
  public final TextView loginDomainTitle;

  public LoginDomainUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginDomainHelpLink, @NonNull TextInputEditText loginDomainInput,
      @NonNull TextInputLayout loginDomainInputLayout, @NonNull Button loginDomainNextButton,
      @NonNull TextView loginDomainTitle) {
    this.rootView = rootView;
    this.loginDomainHelpLink = loginDomainHelpLink;
    this.loginDomainInput = loginDomainInput;
    this.loginDomainInputLayout = loginDomainInputLayout;
    this.loginDomainNextButton = loginDomainNextButton;
    this.loginDomainTitle = loginDomainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDomainUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDomainUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_domain_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDomainUrlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_domain_help_link;
      TextView loginDomainHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (loginDomainHelpLink == null) {
        break missingId;
      }

      id = R.id.login_domain_input;
      TextInputEditText loginDomainInput = ViewBindings.findChildViewById(rootView, id);
      if (loginDomainInput == null) {
        break missingId;
      }

      id = R.id.login_domain_input_layout;
      TextInputLayout loginDomainInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginDomainInputLayout == null) {
        break missingId;
      }

      id = R.id.login_domain_next_button;
      Button loginDomainNextButton = ViewBindings.findChildViewById(rootView, id);
      if (loginDomainNextButton == null) {
        break missingId;
      }

      id = R.id.login_domain_title;
      TextView loginDomainTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginDomainTitle == null) {
        break missingId;
      }

      return new LoginDomainUrlBinding((ConstraintLayout) rootView, loginDomainHelpLink,
          loginDomainInput, loginDomainInputLayout, loginDomainNextButton, loginDomainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(CertificateUtils.decrypt("",
        (short) (SeededRandom.value() ^ 0x27b6), (short) (SeededRandom.value() ^ 0x31dd)).concat(missingId));
  }
}
