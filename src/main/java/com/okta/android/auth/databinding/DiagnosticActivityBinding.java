package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CertificateUtils;
import runtime.SeedKeyProvider;

public final class DiagnosticActivityBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView diagnosticItemsRecyclerView;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resultsHeaderText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView textButtonCheck;

  @NonNull
  public final ImageView textIcon;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ConstraintLayout titleSubtitleFocusGroup;

  public DiagnosticActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView diagnosticItemsRecyclerView, @NonNull ConstraintLayout iconLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView resultsHeaderText,
      @NonNull ImageView statusIcon, @NonNull TextView textButtonCheck,
      @NonNull ImageView textIcon, @NonNull TextView textSecondary, @NonNull TextView textTitle,
      @NonNull ConstraintLayout titleSubtitleFocusGroup) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.diagnosticItemsRecyclerView = diagnosticItemsRecyclerView;
    this.iconLayout = iconLayout;
    this.progressBar = progressBar;
    this.resultsHeaderText = resultsHeaderText;
    this.statusIcon = statusIcon;
    this.textButtonCheck = textButtonCheck;
    this.textIcon = textIcon;
    this.textSecondary = textSecondary;
    this.textTitle = textTitle;
    this.titleSubtitleFocusGroup = titleSubtitleFocusGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diagnostic_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }
      id = R.id.diagnostic_items_recycler_view;
      RecyclerView diagnosticItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticItemsRecyclerView == null) {
        break missingId;
      }
      id = R.id.icon_layout;
      ConstraintLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.results_header_text;
      TextView resultsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (resultsHeaderText == null) {
        break missingId;
      }
      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }
      id = R.id.text_button_check;
      TextView textButtonCheck = ViewBindings.findChildViewById(rootView, id);
      if (textButtonCheck == null) {
        break missingId;
      }
      id = R.id.text_icon;
      ImageView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }
      id = R.id.text_secondary;
      TextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      id = R.id.title_subtitle_focus_group;
      ConstraintLayout titleSubtitleFocusGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleSubtitleFocusGroup == null) {
        break missingId;
      }
      return new DiagnosticActivityBinding((NestedScrollView) rootView, constraintLayout,
          diagnosticItemsRecyclerView, iconLayout, progressBar, resultsHeaderText, statusIcon,
          textButtonCheck, textIcon, textSecondary, textTitle, titleSubtitleFocusGroup);
    }
    // Report which required view is missing from the layout.
    String missingId;
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(CertificateUtils.decode("",
        (short) (SeedKeyProvider.nextInt() ^ 0x5ec0)).concat(missingId));
  }
}
