package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.CertUtils;
import app.integrity.KeyTable;
import integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;

public final class SettingsViewsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public SettingsViewsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsViewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      short first = (short) (RandomSource2.next() ^ 0xffff8852);
      short second = (short) (RandomSource2.next() ^ 0xffffc934);
      int[] chars = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      // Decode the obfuscated string character by character
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharDecoder decoder = CharDecoder.forChar(ch);
        int value = decoder.toValue(ch);
        chars[index] = decoder.fromValue(
            (KeyTable.keys[index % KeyTable.keys.length] ^ first + first + index * second) + value);
        index++;
      }
      throw new NullPointerException(new String(chars, 0, index));
    }
    inflater.inflate(R.layout.settings_views, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingsViewsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(
          CertUtils.decode("", (short) (RandomSource.next() ^ 0xfffff78c)));
    }

    return new SettingsViewsBinding(rootView);
  }
}
