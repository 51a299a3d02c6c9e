package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;

public final class DiagnosticsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final Button accounts;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView currentInteval;

  @NonNull
  public final TextView interval;

  @NonNull
  public final TextView pin;

  @NonNull
  public final Button reset;

  public DiagnosticsBinding(@NonNull ScrollView rootView, @NonNull TextView accountName,
      @NonNull Button accounts, @NonNull TextView countdown, @NonNull TextView currentInteval,
      @NonNull TextView interval, @NonNull TextView pin, @NonNull Button reset) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accounts = accounts;
    this.countdown = countdown;
    this.currentInteval = currentInteval;
    this.interval = interval;
    this.pin = pin;
    this.reset = reset;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diagnostics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accounts;
      Button accounts = ViewBindings.findChildViewById(rootView, id);
      if (accounts == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.current_inteval;
      TextView currentInteval = ViewBindings.findChildViewById(rootView, id);
      if (currentInteval == null) {
        break missingId;
      }

      id = R.id.interval;
      TextView interval = ViewBindings.findChildViewById(rootView, id);
      if (interval == null) {
        break missingId;
      }

      id = R.id.pin;
      TextView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      return new DiagnosticsBinding((ScrollView) rootView, accountName, accounts, countdown,
          currentInteval, interval, pin, reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the obfuscated text placed before the resource name.
    short key = (short) (RandomSource2.nextInt() ^ 0xffffa245);
    int[] decoded = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      decoded[length] = decoder.fromOffset(key + length + decoder.toOffset(codePoint));
      length++;
    }
    String message = new String(decoded, 0, length).concat(missingId);
    throw new NullPointerException(message);
  }
}
