package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.okta.android.auth.R;

import app.integrity.ApkSignatureUtils;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.KeyTable;

public final class FocusCatcherBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public FocusCatcherBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusCatcherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException(ApkSignatureUtils.decode("",
          (short) (IntSource.seed() ^ 0x1d16), (short) (IntSource.seed() ^ 0x5494)));
    }
    inflater.inflate(R.layout.focus_catcher, parent);
    return FocusCatcherBinding.bind(parent);
  }

  @NonNull
  public static FocusCatcherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(KeyTable.decode("",
          (short) (KeySource.seed() ^ 0x42e1)));
    }

    return new FocusCatcherBinding(rootView);
  }
}
