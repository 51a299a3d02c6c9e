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

import app.integrity.KeyTable;
import app.integrity.RegisterBank;

public final class EnterPairingInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ConstraintLayout enterAccountLayout;

  @NonNull
  public final TextView manualPairingBody;

  @NonNull
  public final TextView manualPairingTitle;

  @NonNull
  public final TextInputLayout pairingInputLayout;

  @NonNull
  public final TextInputEditText secret;

  public EnterPairingInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button doneButton,
      @NonNull ConstraintLayout enterAccountLayout, @NonNull TextView manualPairingBody,
      @NonNull TextView manualPairingTitle, @NonNull TextInputLayout pairingInputLayout,
      @NonNull TextInputEditText secret) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.enterAccountLayout = enterAccountLayout;
    this.manualPairingBody = manualPairingBody;
    this.manualPairingTitle = manualPairingTitle;
    this.pairingInputLayout = pairingInputLayout;
    this.secret = secret;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPairingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPairingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enter_pairing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPairingInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      ConstraintLayout enterAccountLayout = (ConstraintLayout) rootView;
      id = R.id.manual_pairing_body;
      TextView manualPairingBody = ViewBindings.findChildViewById(rootView, id);
      if (manualPairingBody == null) {
        break missingId;
      }

      id = R.id.manual_pairing_title;
      TextView manualPairingTitle = ViewBindings.findChildViewById(rootView, id);
      if (manualPairingTitle == null) {
        break missingId;
      }

      id = R.id.pairing_input_layout;
      TextInputLayout pairingInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairingInputLayout == null) {
        break missingId;
      }

      id = R.id.secret;
      TextInputEditText secret = ViewBindings.findChildViewById(rootView, id);
      if (secret == null) {
        break missingId;
      }

      return new EnterPairingInfoBinding((ConstraintLayout) rootView, doneButton,
          enterAccountLayout, manualPairingBody, manualPairingTitle, pairingInputLayout, secret);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(KeyTable.decodeRight("",
        (short) (RegisterBank.getHashSeed() ^ 0xffffe36f)).concat(missingId));
  }
}
