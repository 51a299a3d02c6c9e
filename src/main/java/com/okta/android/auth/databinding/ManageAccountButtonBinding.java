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

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class ManageAccountButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView manageAccountButtonDescription;

  @NonNull
  public final TextView manageAccountButtonTitle;

  @NonNull
  public final Button manageAccountSetupButton;

  public ManageAccountButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView manageAccountButtonDescription,
      @NonNull TextView manageAccountButtonTitle, @NonNull Button manageAccountSetupButton) {
    this.rootView = rootView;
    this.manageAccountButtonDescription = manageAccountButtonDescription;
    this.manageAccountButtonTitle = manageAccountButtonTitle;
    this.manageAccountSetupButton = manageAccountSetupButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAccountButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAccountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_account_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAccountButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.manage_account_button_description;
      TextView manageAccountButtonDescription = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountButtonDescription == null) {
        break missingId;
      }

      id = R.id.manage_account_button_title;
      TextView manageAccountButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountButtonTitle == null) {
        break missingId;
      }

      id = R.id.manage_account_setup_button;
      Button manageAccountSetupButton = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountSetupButton == null) {
        break missingId;
      }

      return new ManageAccountButtonBinding((ConstraintLayout) rootView,
          manageAccountButtonDescription, manageAccountButtonTitle, manageAccountSetupButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the encoded message text character by character
    short key = (short) (SeededRandom.value() ^ 0x5e35);
    int[] chars = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int c = cursor.next();
      CharDecoder decoder = CharDecoder.forChar(c);
      chars[i] = decoder.encode(decoder.decode(c) - (key + key + key + i));
      i++;
    }
    String message = new String(chars, 0, i).concat(missingId);
    throw new NullPointerException(message);
  }
}
