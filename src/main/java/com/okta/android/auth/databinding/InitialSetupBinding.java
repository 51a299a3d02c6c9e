package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import integrity.RandomSource;
import app.integrity.SecurityChecks;

public final class InitialSetupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton addAccountButton;

  @NonNull
  public final RelativeLayout initContentLayout;

  @NonNull
  public final TextView initDescriptionText;

  @NonNull
  public final Button initSkipButton;

  @NonNull
  public final TextView initWelcomeText;

  @NonNull
  public final RelativeLayout initialSetupLayout;

  @NonNull
  public final ImageView oktaLogo;

  public InitialSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton addAccountButton, @NonNull RelativeLayout initContentLayout,
      @NonNull TextView initDescriptionText, @NonNull Button initSkipButton,
      @NonNull TextView initWelcomeText, @NonNull RelativeLayout initialSetupLayout,
      @NonNull ImageView oktaLogo) {
    this.rootView = rootView;
    this.addAccountButton = addAccountButton;
    this.initContentLayout = initContentLayout;
    this.initDescriptionText = initDescriptionText;
    this.initSkipButton = initSkipButton;
    this.initWelcomeText = initWelcomeText;
    this.initialSetupLayout = initialSetupLayout;
    this.oktaLogo = oktaLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitialSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitialSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.initial_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitialSetupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_account_button;
      ImageButton addAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (addAccountButton == null) {
        break missingId;
      }

      id = R.id.init_content_layout;
      RelativeLayout initContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (initContentLayout == null) {
        break missingId;
      }

      id = R.id.init_description_text;
      TextView initDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (initDescriptionText == null) {
        break missingId;
      }

      id = R.id.init_skip_button;
      Button initSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (initSkipButton == null) {
        break missingId;
      }

      id = R.id.init_welcome_text;
      TextView initWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (initWelcomeText == null) {
        break missingId;
      }

      RelativeLayout initialSetupLayout = (RelativeLayout) rootView;

      id = R.id.okta_logo;
      ImageView oktaLogo = ViewBindings.findChildViewById(rootView, id);
      if (oktaLogo == null) {
        break missingId;
      }

      return new InitialSetupBinding((RelativeLayout) rootView, addAccountButton, initContentLayout,
          initDescriptionText, initSkipButton, initWelcomeText, initialSetupLayout, oktaLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(SecurityChecks.decode("",
        (short) (RandomSource.seed() ^ 0xffff8de7),
        (short) (RandomSource.seed() ^ 0xffff95b5)).concat(missingId));
  }
}
