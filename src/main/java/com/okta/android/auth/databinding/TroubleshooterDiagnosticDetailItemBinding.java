package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class TroubleshooterDiagnosticDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView diagnosticName;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView textIcon;

  public TroubleshooterDiagnosticDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diagnosticName, @NonNull ConstraintLayout iconLayout,
      @NonNull ProgressBar progressBar, @NonNull ImageView statusIcon,
      @NonNull ImageView textIcon) {
    this.rootView = rootView;
    this.diagnosticName = diagnosticName;
    this.iconLayout = iconLayout;
    this.progressBar = progressBar;
    this.statusIcon = statusIcon;
    this.textIcon = textIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TroubleshooterDiagnosticDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TroubleshooterDiagnosticDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.troubleshooter_diagnostic_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TroubleshooterDiagnosticDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.diagnostic_name;
      TextView diagnosticName = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticName == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      ConstraintLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.text_icon;
      ImageView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      return new TroubleshooterDiagnosticDetailItemBinding((ConstraintLayout) rootView,
          diagnosticName, iconLayout, progressBar, statusIcon, textIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Decodes the message prefix at runtime.
    short key = (short) (RegisterBank.value() ^ 0xfffff16c);
    int[] codePoints = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.nextCodePoint();
      CharDecoder decoder = CharDecoder.of(codePoint);
      int value = decoder.codeValue(codePoint);
      codePoints[i] = decoder.toCodePoint((KeyTable.keys[i % KeyTable.keys.length] ^ key + key + i) + value);
      i++;
    }
    String message = new String(codePoints, 0, i).concat(missingId);
    throw new NullPointerException(message);
  }
}
