package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.StringCursor;
import app.integrity.IntSource;
import app.integrity.KeyTable;

public final class InformationSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final View toolbarDivider;

  public InformationSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.text = text;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.information_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      return new InformationSectionBinding((LinearLayout) rootView, text, toolbarDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the obfuscated message prefix character by character.
    short key = (short) (IntSource.seed() ^ 0x62fc);
    short step = (short) (IntSource.seed() ^ 0x5c4d);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      codes[index] = decoder.toChar(decoder.toCode(ch)
          - (KeyTable.keys[index % KeyTable.keys.length] ^ index * step + key));
      index++;
    }
    String message = new String(codes, 0, index).concat(missingId);
    throw new NullPointerException(message);
  }
}
