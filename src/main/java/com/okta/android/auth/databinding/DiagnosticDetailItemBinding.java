package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CertUtils;
import app.integrity.SeededRandom;

public final class DiagnosticDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accessibilityViewGroup;

  @NonNull
  public final ImageView diagnosticCheckIcon;

  @NonNull
  public final TextView diagnosticMethodDescription;

  @NonNull
  public final TextView diagnosticMethodTitle;

  @NonNull
  public final Button diagnosticSetupButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout statusIconLayout;

  public DiagnosticDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accessibilityViewGroup,
      @NonNull ImageView diagnosticCheckIcon, @NonNull TextView diagnosticMethodDescription,
      @NonNull TextView diagnosticMethodTitle, @NonNull Button diagnosticSetupButton,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout statusIconLayout) {
    this.rootView = rootView;
    this.accessibilityViewGroup = accessibilityViewGroup;
    this.diagnosticCheckIcon = diagnosticCheckIcon;
    this.diagnosticMethodDescription = diagnosticMethodDescription;
    this.diagnosticMethodTitle = diagnosticMethodTitle;
    this.diagnosticSetupButton = diagnosticSetupButton;
    this.progressBar = progressBar;
    this.statusIconLayout = statusIconLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diagnostic_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accessibility_view_group;
      ConstraintLayout accessibilityViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityViewGroup == null) {
        break missingId;
      }
      id = R.id.diagnostic_check_icon;
      ImageView diagnosticCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticCheckIcon == null) {
        break missingId;
      }
      id = R.id.diagnostic_method_description;
      TextView diagnosticMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticMethodDescription == null) {
        break missingId;
      }
      id = R.id.diagnostic_method_title;
      TextView diagnosticMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticMethodTitle == null) {
        break missingId;
      }
      id = R.id.diagnostic_setup_button;
      Button diagnosticSetupButton = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticSetupButton == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.status_icon_layout;
      ConstraintLayout statusIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusIconLayout == null) {
        break missingId;
      }
      return new DiagnosticDetailItemBinding((ConstraintLayout) rootView, accessibilityViewGroup,
          diagnosticCheckIcon, diagnosticMethodDescription, diagnosticMethodTitle,
          diagnosticSetupButton, progressBar, statusIconLayout);
    }
    // Report which required view is missing from the layout.
    String missingId;
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(CertUtils.decode("",
        (short) (SeededRandom.nextInt() ^ 0x3f7e)).concat(missingId));
  }
}
