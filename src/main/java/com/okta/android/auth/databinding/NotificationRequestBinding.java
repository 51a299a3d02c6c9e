package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CertificateUtils;
import app.integrity.RegisterBank;

public final class NotificationRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ScrollView pageContent;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textButtonPrimary;

  @NonNull
  public final TextView textButtonSecondary;

  @NonNull
  public final TextView textTitle;

  public NotificationRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mainImage, @NonNull ScrollView pageContent, @NonNull TextView textBody,
      @NonNull TextView textButtonPrimary, @NonNull TextView textButtonSecondary,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.mainImage = mainImage;
    this.pageContent = pageContent;
    this.textBody = textBody;
    this.textButtonPrimary = textButtonPrimary;
    this.textButtonSecondary = textButtonSecondary;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRequestBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.page_content;
      ScrollView pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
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

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new NotificationRequestBinding((ConstraintLayout) rootView, mainImage, pageContent,
          textBody, textButtonPrimary, textButtonSecondary, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(CertificateUtils.decryptStringAlt("", (short) (RegisterBank.getHashSeed() ^ 0xfffff13e), (short) (RegisterBank.getHashSeed() ^ 0xffffa0bf)).concat(missingId));
  }
}
