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

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import integrity.RandomSource2;
import app.integrity.StringCursor;

public final class InAppUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView updateBodyText;

  @NonNull
  public final TextView updateButtonNotNow;

  @NonNull
  public final TextView updateButtonUpdate;

  @NonNull
  public final ImageView updateImage;

  @NonNull
  public final TextView updateSubtitleText;

  @NonNull
  public final TextView updateTitleText;

  public InAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView updateBodyText,
      @NonNull TextView updateButtonNotNow, @NonNull TextView updateButtonUpdate,
      @NonNull ImageView updateImage, @NonNull TextView updateSubtitleText,
      @NonNull TextView updateTitleText) {
    this.rootView = rootView;
    this.updateBodyText = updateBodyText;
    this.updateButtonNotNow = updateButtonNotNow;
    this.updateButtonUpdate = updateButtonUpdate;
    this.updateImage = updateImage;
    this.updateSubtitleText = updateSubtitleText;
    this.updateTitleText = updateTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.in_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.update_body_text;
      TextView updateBodyText = ViewBindings.findChildViewById(rootView, id);
      if (updateBodyText == null) {
        break missingId;
      }

      id = R.id.update_button_not_now;
      TextView updateButtonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonNotNow == null) {
        break missingId;
      }

      id = R.id.update_button_update;
      TextView updateButtonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonUpdate == null) {
        break missingId;
      }

      id = R.id.update_image;
      ImageView updateImage = ViewBindings.findChildViewById(rootView, id);
      if (updateImage == null) {
        break missingId;
      }

      id = R.id.update_subtitle_text;
      TextView updateSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (updateSubtitleText == null) {
        break missingId;
      }

      id = R.id.update_title_text;
      TextView updateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (updateTitleText == null) {
        break missingId;
      }

      return new InAppUpdateBinding((ConstraintLayout) rootView, updateBodyText, updateButtonNotNow,
          updateButtonUpdate, updateImage, updateSubtitleText, updateTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the obfuscated message prefix character by character.
    short key = (short) (RandomSource2.seed() ^ 0xffffdabe);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      codes[index] = decoder.toChar(key + key + key + index + decoder.toCode(ch));
      index++;
    }
    String message = new String(codes, 0, index).concat(missingId);
    throw new NullPointerException(message);
  }
}
