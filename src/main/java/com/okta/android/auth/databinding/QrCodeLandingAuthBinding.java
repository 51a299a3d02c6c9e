package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.RandomSource3;
import app.integrity.SecurityChecks;

public final class QrCodeLandingAuthBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button noBarcodeButton;

  @NonNull
  public final FrameLayout qrCodeLandingLayout;

  @NonNull
  public final FrameLayout qrCodeLandingScrollview;

  public QrCodeLandingAuthBinding(@NonNull FrameLayout rootView, @NonNull Button noBarcodeButton,
      @NonNull FrameLayout qrCodeLandingLayout, @NonNull FrameLayout qrCodeLandingScrollview) {
    this.rootView = rootView;
    this.noBarcodeButton = noBarcodeButton;
    this.qrCodeLandingLayout = qrCodeLandingLayout;
    this.qrCodeLandingScrollview = qrCodeLandingScrollview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeLandingAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeLandingAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qr_code_landing_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeLandingAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_barcode_button;
      Button noBarcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (noBarcodeButton == null) {
        break missingId;
      }

      FrameLayout qrCodeLandingLayout = (FrameLayout) rootView;

      id = R.id.qr_code_landing_scrollview;
      FrameLayout qrCodeLandingScrollview = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLandingScrollview == null) {
        break missingId;
      }

      return new QrCodeLandingAuthBinding((FrameLayout) rootView, noBarcodeButton,
          qrCodeLandingLayout, qrCodeLandingScrollview);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(SecurityChecks.decode("",
        (short) (RandomSource3.next() ^ 0xffff9f74), (short) (RandomSource3.next() ^ 0xffffa061))
        .concat(resourceName));
  }
}
