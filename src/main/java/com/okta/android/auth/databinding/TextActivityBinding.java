package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.IntSource;
import app.integrity.KeyTable;

public final class TextActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ScrollView pageContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textButtonPrimary;

  @NonNull
  public final TextView textButtonSecondary;

  @NonNull
  public final ImageView textIcon;

  @NonNull
  public final ImageView textMiddleIcon;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextView textTitle;

  public TextActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull ScrollView pageContent, @NonNull ProgressBar progressBar,
      @NonNull Group progressGroup, @NonNull LinearLayout progressLayout,
      @NonNull TextView textBody, @NonNull TextView textButtonPrimary,
      @NonNull TextView textButtonSecondary, @NonNull ImageView textIcon,
      @NonNull ImageView textMiddleIcon, @NonNull TextView textSecondary,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.label = label;
    this.pageContent = pageContent;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.progressLayout = progressLayout;
    this.textBody = textBody;
    this.textButtonPrimary = textButtonPrimary;
    this.textButtonSecondary = textButtonSecondary;
    this.textIcon = textIcon;
    this.textMiddleIcon = textMiddleIcon;
    this.textSecondary = textSecondary;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.page_content;
      ScrollView pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.text_body;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.text_button_primary;
      TextView textButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textButtonPrimary == null) {
        break missingId;
      }

      id = R.id.text_button_secondary;
      TextView textButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textButtonSecondary == null) {
        break missingId;
      }

      id = R.id.text_icon;
      ImageView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = R.id.text_middle_icon;
      ImageView textMiddleIcon = ViewBindings.findChildViewById(rootView, id);
      if (textMiddleIcon == null) {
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

      return new TextActivityBinding((ConstraintLayout) rootView, label, pageContent, progressBar,
          progressGroup, progressLayout, textBody, textButtonPrimary, textButtonSecondary, textIcon,
          textMiddleIcon, textSecondary, textTitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(KeyTable.decode("",
        (short) (IntSource.next() ^ 0x4403)).concat(resourceName));
  }
}
