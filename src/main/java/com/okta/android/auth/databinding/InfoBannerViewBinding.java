package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;
import app.integrity.KeySource;

public final class InfoBannerViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView infoBannerAction;

  @NonNull
  public final ImageView infoBannerClose;

  @NonNull
  public final LinearLayout infoBannerHeightContainer;

  @NonNull
  public final TextView infoBannerMessage;

  public InfoBannerViewBinding(@NonNull View rootView, @NonNull TextView infoBannerAction,
      @NonNull ImageView infoBannerClose, @NonNull LinearLayout infoBannerHeightContainer,
      @NonNull TextView infoBannerMessage) {
    this.rootView = rootView;
    this.infoBannerAction = infoBannerAction;
    this.infoBannerClose = infoBannerClose;
    this.infoBannerHeightContainer = infoBannerHeightContainer;
    this.infoBannerMessage = infoBannerMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // Decode the obfuscated message character by character.
      short key = (short) (KeySource.seed() ^ 0x372c);
      short step = (short) (KeySource.seed() ^ 0x4b23);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharDecoder decoder = CharDecoder.of(ch);
        codes[index] = decoder.toChar((index * step ^ key) + decoder.toCode(ch));
        index++;
      }
      String message = new String(codes, 0, index);
      throw new NullPointerException(message);
    }
    inflater.inflate(R.layout.info_banner_view, parent);
    return InfoBannerViewBinding.bind(parent);
  }

  @NonNull
  public static InfoBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_banner_action;
      TextView infoBannerAction = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerAction == null) {
        break missingId;
      }

      id = R.id.info_banner_close;
      ImageView infoBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerClose == null) {
        break missingId;
      }

      id = R.id.info_banner_height_container;
      LinearLayout infoBannerHeightContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerHeightContainer == null) {
        break missingId;
      }

      id = R.id.info_banner_message;
      TextView infoBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerMessage == null) {
        break missingId;
      }

      return new InfoBannerViewBinding(rootView, infoBannerAction, infoBannerClose,
          infoBannerHeightContainer, infoBannerMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the obfuscated message prefix character by character.
    short key = (short) (SeededRandom.seed() ^ 0x10ec);
    short step = (short) (SeededRandom.seed() ^ 0x194e);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      codes[index] = decoder.toChar(decoder.toCode(ch) - (index * step ^ key));
      index++;
    }
    String message = new String(codes, 0, index).concat(missingId);
    throw new NullPointerException(message);
  }
}
