package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class AppTamperedWarningBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ScrollView appTamperedRootView;

  @NonNull
  public final TextView appTamperingWarningDescription;

  @NonNull
  public final ImageView appTamperingWarningImage;

  @NonNull
  public final LinearLayout appTamperingWarningLayout;

  @NonNull
  public final TextView appTamperingWarningTitle;

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTamperedWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTamperedWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_tampered_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public AppTamperedWarningBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView appTamperedRootView,
      @NonNull TextView appTamperingWarningDescription, @NonNull ImageView appTamperingWarningImage,
      @NonNull LinearLayout appTamperingWarningLayout,
      @NonNull TextView appTamperingWarningTitle) {
    this.rootView = rootView;
    this.appTamperedRootView = appTamperedRootView;
    this.appTamperingWarningDescription = appTamperingWarningDescription;
    this.appTamperingWarningImage = appTamperingWarningImage;
    this.appTamperingWarningLayout = appTamperingWarningLayout;
    this.appTamperingWarningTitle = appTamperingWarningTitle;
  }

  @NonNull
  public static AppTamperedWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    ScrollView appTamperedRootView = (ScrollView) rootView;
    int id;
    missingId: {
      id = R.id.app_tampering_warning_description;
      TextView appTamperingWarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (appTamperingWarningDescription == null) {
        break missingId;
      }

      id = R.id.app_tampering_warning_image;
      ImageView appTamperingWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (appTamperingWarningImage == null) {
        break missingId;
      }

      id = R.id.app_tampering_warning_layout;
      LinearLayout appTamperingWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTamperingWarningLayout == null) {
        break missingId;
      }

      id = R.id.app_tampering_warning_title;
      TextView appTamperingWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTamperingWarningTitle == null) {
        break missingId;
      }

      return new AppTamperedWarningBinding((ScrollView) rootView, appTamperedRootView, appTamperingWarningDescription, appTamperingWarningImage, appTamperingWarningLayout, appTamperingWarningTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    short key = (short)(SeededRandom.nextInt3() ^ 17073);
    int[] codePoints = new int["".length()];
    StringCursor ts = new StringCursor("");
    int index = 0;
    while (ts.hasMore()) {
      int ch = ts.nextChar();
      CharDecoder dec = CharDecoder.of(ch);
      int i = index;
      codePoints[index] = dec.toChar(dec.offsetOf(ch) - (key + key + key + i));
      i++;
      index = i;
    }
    String str = new String(codePoints, 0, index).concat(missingId);
    throw new NullPointerException(str);
  }
}
