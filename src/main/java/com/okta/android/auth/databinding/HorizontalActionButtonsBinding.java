package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.RegisterBank;
import app.integrity.CertUtils;

public final class HorizontalActionButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptButton;

  @NonNull
  public final TextView denyButton;

  @NonNull
  public final ConstraintLayout horizontalActionButtons;

  public HorizontalActionButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptButton, @NonNull TextView denyButton,
      @NonNull ConstraintLayout horizontalActionButtons) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.denyButton = denyButton;
    this.horizontalActionButtons = horizontalActionButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalActionButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accept_button;
      TextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.deny_button;
      TextView denyButton = ViewBindings.findChildViewById(rootView, id);
      if (denyButton == null) {
        break missingId;
      }

      ConstraintLayout horizontalActionButtons = (ConstraintLayout) rootView;

      return new HorizontalActionButtonsBinding((ConstraintLayout) rootView, acceptButton, denyButton,
          horizontalActionButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(CertUtils.decode("",
        (short) (RegisterBank.seed() ^ 0xffffad45),
        (short) (RegisterBank.seed() ^ 0xffffcec6)).concat(missingId));
  }
}
