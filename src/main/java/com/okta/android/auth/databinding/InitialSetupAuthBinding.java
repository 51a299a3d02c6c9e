package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.StringCursor;
import app.integrity.KeySource;

public final class InitialSetupAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button addAccountButton;

  @NonNull
  public final TextView initDescriptionText;

  @NonNull
  public final TextView initInfoText;

  @NonNull
  public final TextView initWelcomeText;

  @NonNull
  public final Guideline initialSetupGuideline;

  public InitialSetupAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addAccountButton, @NonNull TextView initDescriptionText,
      @NonNull TextView initInfoText, @NonNull TextView initWelcomeText,
      @NonNull Guideline initialSetupGuideline) {
    this.rootView = rootView;
    this.addAccountButton = addAccountButton;
    this.initDescriptionText = initDescriptionText;
    this.initInfoText = initInfoText;
    this.initWelcomeText = initWelcomeText;
    this.initialSetupGuideline = initialSetupGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitialSetupAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitialSetupAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.initial_setup_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitialSetupAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_account_button;
      Button addAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (addAccountButton == null) {
        break missingId;
      }

      id = R.id.init_description_text;
      TextView initDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (initDescriptionText == null) {
        break missingId;
      }

      id = R.id.init_info_text;
      TextView initInfoText = ViewBindings.findChildViewById(rootView, id);
      if (initInfoText == null) {
        break missingId;
      }

      id = R.id.init_welcome_text;
      TextView initWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (initWelcomeText == null) {
        break missingId;
      }

      id = R.id.initial_setup_guideline;
      Guideline initialSetupGuideline = ViewBindings.findChildViewById(rootView, id);
      if (initialSetupGuideline == null) {
        break missingId;
      }

      return new InitialSetupAuthBinding((ConstraintLayout) rootView, addAccountButton,
          initDescriptionText, initInfoText, initWelcomeText, initialSetupGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the obfuscated message prefix character by character.
    short key = (short) (KeySource.seed() ^ 0x405c);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      codes[index] = decoder.toChar(decoder.toCode(ch) - (key + index));
      index++;
    }
    String message = new String(codes, 0, index).concat(missingId);
    throw new NullPointerException(message);
  }
}
