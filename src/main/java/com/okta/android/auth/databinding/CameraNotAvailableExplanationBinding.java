package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import runtime.RandomSource;
import app.integrity.StringCursor;

public final class CameraNotAvailableExplanationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraDisabledContainer;

  @NonNull
  public final TextView cameraUnavailableText;

  @NonNull
  public final TextView cameraUnavailableTitle;

  @NonNull
  public final ImageView qrLogo;

  @NonNull
  public final LinearLayout textContainer;

  public CameraNotAvailableExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraDisabledContainer,
      @NonNull TextView cameraUnavailableText, @NonNull TextView cameraUnavailableTitle,
      @NonNull ImageView qrLogo, @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.cameraDisabledContainer = cameraDisabledContainer;
    this.cameraUnavailableText = cameraUnavailableText;
    this.cameraUnavailableTitle = cameraUnavailableTitle;
    this.qrLogo = qrLogo;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraNotAvailableExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraNotAvailableExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_not_available_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraNotAvailableExplanationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout cameraDisabledContainer = (ConstraintLayout) rootView;
      id = R.id.camera_unavailable_text;
      TextView cameraUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (cameraUnavailableText == null) {
        break missingId;
      }
      id = R.id.camera_unavailable_title;
      TextView cameraUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraUnavailableTitle == null) {
        break missingId;
      }
      id = R.id.qr_logo;
      ImageView qrLogo = ViewBindings.findChildViewById(rootView, id);
      if (qrLogo == null) {
        break missingId;
      }
      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }
      return new CameraNotAvailableExplanationBinding((ConstraintLayout) rootView,
          cameraDisabledContainer, cameraUnavailableText, cameraUnavailableTitle, qrLogo,
          textContainer);
    }
    // Report which required view is missing from the layout.
    String missingId;
    missingId = rootView.getResources().getResourceName(id);
    short seed = (short) (RandomSource.nextInt() ^ 0xffffbd5c);
    short step = (short) (RandomSource.nextInt() ^ 0xffff8d1d);
    int length = "".length();
    int[] codePoints;
    codePoints = new int[length];
    StringCursor stringCursor = new StringCursor("");
    int count = 0;
    while (stringCursor.hasMore()) {
      int codeUnit = stringCursor.nextChar();
      CharDecoder decoder = CharDecoder.of(codeUnit);
      int offset = decoder.offsetOf(codeUnit);
      int stepOffset = count * step;
      codePoints[count] = decoder.toChar(offset - (KeyTable.keys[count % KeyTable.keys.length] ^ (stepOffset + seed)));
      count++;
    }
    String prefix = new String(codePoints, 0, count);
    String message = prefix.concat(missingId);
    throw new NullPointerException(message);
  }
}
