package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;
import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class QrCodeAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView blueFrame;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final View leftBackground;

  @NonNull
  public final ImageView previewOverlay;

  @NonNull
  public final ConstraintLayout qrCodeScannerContainer;

  @NonNull
  public final View rightBackground;

  @NonNull
  public final TextView text;

  @NonNull
  public final View topBackground;

  @NonNull
  public final BarcodeView zxingPreviewView;

  public QrCodeAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blueFrame,
      @NonNull View bottomBackground, @NonNull View leftBackground,
      @NonNull ImageView previewOverlay, @NonNull ConstraintLayout qrCodeScannerContainer,
      @NonNull View rightBackground, @NonNull TextView text, @NonNull View topBackground,
      @NonNull BarcodeView zxingPreviewView) {
    this.rootView = rootView;
    this.blueFrame = blueFrame;
    this.bottomBackground = bottomBackground;
    this.leftBackground = leftBackground;
    this.previewOverlay = previewOverlay;
    this.qrCodeScannerContainer = qrCodeScannerContainer;
    this.rightBackground = rightBackground;
    this.text = text;
    this.topBackground = topBackground;
    this.zxingPreviewView = zxingPreviewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qr_code_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blue_frame;
      ImageView blueFrame = ViewBindings.findChildViewById(rootView, id);
      if (blueFrame == null) {
        break missingId;
      }

      id = R.id.bottomBackground;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.leftBackground;
      View leftBackground = ViewBindings.findChildViewById(rootView, id);
      if (leftBackground == null) {
        break missingId;
      }

      id = R.id.preview_overlay;
      ImageView previewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (previewOverlay == null) {
        break missingId;
      }

      ConstraintLayout qrCodeScannerContainer = (ConstraintLayout) rootView;

      id = R.id.rightBackground;
      View rightBackground = ViewBindings.findChildViewById(rootView, id);
      if (rightBackground == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.topBackground;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.zxing_preview_view;
      BarcodeView zxingPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (zxingPreviewView == null) {
        break missingId;
      }

      return new QrCodeAuthBinding((ConstraintLayout) rootView, blueFrame, bottomBackground,
          leftBackground, previewOverlay, qrCodeScannerContainer, rightBackground, text,
          topBackground, zxingPreviewView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    short key = (short) (SeededRandom.next() ^ 0x76dc);
    int[] chars = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    // Decode the obfuscated string character by character
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharDecoder decoder = CharDecoder.forChar(ch);
      chars[index] = decoder.fromValue(decoder.toValue(ch) - (key + index));
      index++;
    }
    String missingId = new String(chars, 0, index).concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
