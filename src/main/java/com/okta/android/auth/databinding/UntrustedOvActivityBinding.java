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

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public final class UntrustedOvActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group buttonGroup;

  @NonNull
  public final TextView enterCodeButton;

  @NonNull
  public final ScrollView pageContent;

  @NonNull
  public final Group pinConfGroup;

  @NonNull
  public final TextView pinText;

  @NonNull
  public final TextView scanQrButton;

  @NonNull
  public final TextView textAdditional;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final ImageView textMiddleIcon;

  @NonNull
  public final TextView textTitle;

  public UntrustedOvActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group buttonGroup, @NonNull TextView enterCodeButton,
      @NonNull ScrollView pageContent, @NonNull Group pinConfGroup, @NonNull TextView pinText,
      @NonNull TextView scanQrButton, @NonNull TextView textAdditional, @NonNull TextView textBody,
      @NonNull ImageView textMiddleIcon, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.enterCodeButton = enterCodeButton;
    this.pageContent = pageContent;
    this.pinConfGroup = pinConfGroup;
    this.pinText = pinText;
    this.scanQrButton = scanQrButton;
    this.textAdditional = textAdditional;
    this.textBody = textBody;
    this.textMiddleIcon = textMiddleIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UntrustedOvActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UntrustedOvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.untrusted_ov_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UntrustedOvActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonGroup;
      Group buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.enter_code_button;
      TextView enterCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeButton == null) {
        break missingId;
      }

      id = R.id.page_content;
      ScrollView pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.pinConfGroup;
      Group pinConfGroup = ViewBindings.findChildViewById(rootView, id);
      if (pinConfGroup == null) {
        break missingId;
      }

      id = R.id.pin_text;
      TextView pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      id = R.id.scan_qr_button;
      TextView scanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrButton == null) {
        break missingId;
      }

      id = R.id.text_additional;
      TextView textAdditional = ViewBindings.findChildViewById(rootView, id);
      if (textAdditional == null) {
        break missingId;
      }

      id = R.id.text_body;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.text_middle_icon;
      ImageView textMiddleIcon = ViewBindings.findChildViewById(rootView, id);
      if (textMiddleIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new UntrustedOvActivityBinding((ConstraintLayout) rootView, buttonGroup,
          enterCodeButton, pageContent, pinConfGroup, pinText, scanQrButton, textAdditional,
          textBody, textMiddleIcon, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Decodes the message prefix at runtime.
    short key = (short) (RandomSource3.value() ^ 0xffffec32);
    short offset = (short) (RandomSource3.value() ^ 0xfffff462);
    int[] codePoints = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.nextCodePoint();
      CharDecoder decoder = CharDecoder.of(codePoint);
      codePoints[i] = decoder.toCodePoint(decoder.codeValue(codePoint) - (key + i) + offset);
      i++;
    }
    String message = new String(codePoints, 0, i).concat(missingId);
    throw new NullPointerException(message);
  }
}
