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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public final class TrustedOvActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group advertisingGroup;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final ScrollView pageContent;

  @NonNull
  public final TextInputEditText pinVerificationEditText;

  @NonNull
  public final TextInputLayout pinVerificationLayout;

  @NonNull
  public final TextView serviceUuidLabel;

  @NonNull
  public final ImageView serviceUuidQrcode;

  @NonNull
  public final TextView serviceUuidText;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textTitle;

  public TrustedOvActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group advertisingGroup, @NonNull TextView doneButton,
      @NonNull ScrollView pageContent, @NonNull TextInputEditText pinVerificationEditText,
      @NonNull TextInputLayout pinVerificationLayout, @NonNull TextView serviceUuidLabel,
      @NonNull ImageView serviceUuidQrcode, @NonNull TextView serviceUuidText,
      @NonNull TextView textBody, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.advertisingGroup = advertisingGroup;
    this.doneButton = doneButton;
    this.pageContent = pageContent;
    this.pinVerificationEditText = pinVerificationEditText;
    this.pinVerificationLayout = pinVerificationLayout;
    this.serviceUuidLabel = serviceUuidLabel;
    this.serviceUuidQrcode = serviceUuidQrcode;
    this.serviceUuidText = serviceUuidText;
    this.textBody = textBody;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrustedOvActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrustedOvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trusted_ov_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrustedOvActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.advertisingGroup;
      Group advertisingGroup = ViewBindings.findChildViewById(rootView, id);
      if (advertisingGroup == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.page_content;
      ScrollView pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.pin_verification_edit_text;
      TextInputEditText pinVerificationEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinVerificationEditText == null) {
        break missingId;
      }

      id = R.id.pin_verification_layout;
      TextInputLayout pinVerificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinVerificationLayout == null) {
        break missingId;
      }

      id = R.id.service_uuid_label;
      TextView serviceUuidLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceUuidLabel == null) {
        break missingId;
      }

      id = R.id.service_uuid_qrcode;
      ImageView serviceUuidQrcode = ViewBindings.findChildViewById(rootView, id);
      if (serviceUuidQrcode == null) {
        break missingId;
      }

      id = R.id.service_uuid_text;
      TextView serviceUuidText = ViewBindings.findChildViewById(rootView, id);
      if (serviceUuidText == null) {
        break missingId;
      }

      id = R.id.text_body;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new TrustedOvActivityBinding((ConstraintLayout) rootView, advertisingGroup, doneButton,
          pageContent, pinVerificationEditText, pinVerificationLayout, serviceUuidLabel,
          serviceUuidQrcode, serviceUuidText, textBody, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Decodes the message prefix at runtime.
    short key = (short) (RandomSource3.value() ^ 0xfffff3dd);
    int[] codePoints = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.nextCodePoint();
      CharDecoder decoder = CharDecoder.of(codePoint);
      codePoints[i] = decoder.toCodePoint(decoder.codeValue(codePoint) - (key + key + key + i));
      i++;
    }
    String message = new String(codePoints, 0, i).concat(missingId);
    throw new NullPointerException(message);
  }
}
