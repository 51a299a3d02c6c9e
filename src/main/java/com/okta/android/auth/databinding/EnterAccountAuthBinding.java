package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.StringCursor;

public final class EnterAccountAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout enterAccountLayout;

  @NonNull
  public final TextView enterKey;

  @NonNull
  public final Button save;

  @NonNull
  public final TextInputEditText secret;

  @NonNull
  public final TextInputLayout secretInputLayout;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameInputLayout;

  public EnterAccountAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout enterAccountLayout, @NonNull TextView enterKey, @NonNull Button save,
      @NonNull TextInputEditText secret, @NonNull TextInputLayout secretInputLayout,
      @NonNull TextInputEditText username, @NonNull TextInputLayout usernameInputLayout) {
    this.rootView = rootView;
    this.enterAccountLayout = enterAccountLayout;
    this.enterKey = enterKey;
    this.save = save;
    this.secret = secret;
    this.secretInputLayout = secretInputLayout;
    this.username = username;
    this.usernameInputLayout = usernameInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterAccountAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterAccountAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enter_account_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterAccountAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout enterAccountLayout = (ConstraintLayout) rootView;
      id = R.id.enter_key;
      TextView enterKey = ViewBindings.findChildViewById(rootView, id);
      if (enterKey == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.secret;
      TextInputEditText secret = ViewBindings.findChildViewById(rootView, id);
      if (secret == null) {
        break missingId;
      }

      id = R.id.secret_input_layout;
      TextInputLayout secretInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secretInputLayout == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_input_layout;
      TextInputLayout usernameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputLayout == null) {
        break missingId;
      }

      return new EnterAccountAuthBinding((ConstraintLayout) rootView, enterAccountLayout, enterKey,
          save, secret, secretInputLayout, username, usernameInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the obfuscated text placed before the resource name.
    short key = (short) (KeySource.getKeyInt() ^ 0x48a2);
    short offset = (short) (KeySource.getKeyInt() ^ 0x450c);
    int[] decoded = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      decoded[length] = decoder.fromOffset(key + length + decoder.toOffset(codePoint) - offset);
      length++;
    }
    String message = new String(decoded, 0, length).concat(missingId);
    throw new NullPointerException(message);
  }
}
