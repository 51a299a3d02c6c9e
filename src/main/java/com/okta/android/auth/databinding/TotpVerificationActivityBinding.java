package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class TotpVerificationActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView pageContent;

  @NonNull
  public final TextView totpVerificationBody;

  @NonNull
  public final TextView totpVerificationContinueButton;

  @NonNull
  public final TextView totpVerificationCopyButton;

  @NonNull
  public final ImageView totpVerificationRevealButton;

  @NonNull
  public final TextView totpVerificationTitle;

  @NonNull
  public final TextView totpVerificationTotp;

  @NonNull
  public final LinearLayout totpVerificationTotpMask;

  public TotpVerificationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView pageContent, @NonNull TextView totpVerificationBody,
      @NonNull TextView totpVerificationContinueButton,
      @NonNull TextView totpVerificationCopyButton, @NonNull ImageView totpVerificationRevealButton,
      @NonNull TextView totpVerificationTitle, @NonNull TextView totpVerificationTotp,
      @NonNull LinearLayout totpVerificationTotpMask) {
    this.rootView = rootView;
    this.pageContent = pageContent;
    this.totpVerificationBody = totpVerificationBody;
    this.totpVerificationContinueButton = totpVerificationContinueButton;
    this.totpVerificationCopyButton = totpVerificationCopyButton;
    this.totpVerificationRevealButton = totpVerificationRevealButton;
    this.totpVerificationTitle = totpVerificationTitle;
    this.totpVerificationTotp = totpVerificationTotp;
    this.totpVerificationTotpMask = totpVerificationTotpMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotpVerificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotpVerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.totp_verification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotpVerificationActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.page_content;
      ScrollView pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.totp_verification_body;
      TextView totpVerificationBody = ViewBindings.findChildViewById(rootView, id);
      if (totpVerificationBody == null) {
        break missingId;
      }

      id = R.id.totp_verification_continue_button;
      TextView totpVerificationContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (totpVerificationContinueButton == null) {
        break missingId;
      }

      id = R.id.totp_verification_copy_button;
      TextView totpVerificationCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (totpVerificationCopyButton == null) {
        break missingId;
      }

      id = R.id.totp_verification_reveal_button;
      ImageView totpVerificationRevealButton = ViewBindings.findChildViewById(rootView, id);
      if (totpVerificationRevealButton == null) {
        break missingId;
      }

      id = R.id.totp_verification_title;
      TextView totpVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (totpVerificationTitle == null) {
        break missingId;
      }

      id = R.id.totp_verification_totp;
      TextView totpVerificationTotp = ViewBindings.findChildViewById(rootView, id);
      if (totpVerificationTotp == null) {
        break missingId;
      }

      id = R.id.totp_verification_totp_mask;
      LinearLayout totpVerificationTotpMask = ViewBindings.findChildViewById(rootView, id);
      if (totpVerificationTotpMask == null) {
        break missingId;
      }

      return new TotpVerificationActivityBinding((ConstraintLayout) rootView, pageContent,
          totpVerificationBody, totpVerificationContinueButton, totpVerificationCopyButton,
          totpVerificationRevealButton, totpVerificationTitle, totpVerificationTotp,
          totpVerificationTotpMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    short _s0 = (short) (SeedKeyProviderB.nextKey() ^ 17396);
    short _s1 = (short) (SeedKeyProviderB.nextKey() ^ 21998);
    // Decode the message prefix character by character.
    int[] _buf = new int["".length()];
    StringCursor _cursor = new StringCursor("");
    int _curBufIdx = 0;
    while (_cursor.hasMore()) {
      int _codePoint = _cursor.nextCodePoint();
      CharDecoder _charDecoder = CharDecoder.forCodePoint(_codePoint);
      _buf[_curBufIdx] = _charDecoder.decodeChar(_s0 + _curBufIdx + _charDecoder.rotation(_codePoint) - _s1);
      _curBufIdx++;
    }
    throw new NullPointerException(new String(_buf, 0, _curBufIdx).concat(missingId));
  }
}
