package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.ApkSignatureUtils;
import app.integrity.IntSource;

public final class ApplinksLoadingBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View applinksDivider;

  @NonNull
  public final ImageView applinksLogoImg;

  @NonNull
  public final ProgressBar applinksProgressbar;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplinksLoadingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplinksLoadingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.applinks_loading_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ApplinksLoadingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View applinksDivider, @NonNull ImageView applinksLogoImg,
      @NonNull ProgressBar applinksProgressbar) {
    this.rootView = rootView;
    this.applinksDivider = applinksDivider;
    this.applinksLogoImg = applinksLogoImg;
    this.applinksProgressbar = applinksProgressbar;
  }

  @NonNull
  public static ApplinksLoadingBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.applinks_divider;
      View applinksDivider = ViewBindings.findChildViewById(rootView, id);
      if (applinksDivider == null) {
        break missingId;
      }

      id = R.id.applinks_logo_img;
      ImageView applinksLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (applinksLogoImg == null) {
        break missingId;
      }

      id = R.id.applinks_progressbar;
      ProgressBar applinksProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (applinksProgressbar == null) {
        break missingId;
      }

      return new ApplinksLoadingBottomSheetBinding((ConstraintLayout) rootView, applinksDivider,
          applinksLogoImg, applinksProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    String str = ApkSignatureUtils.decodeString("", (short)(IntSource.nextInt() ^ 29439), (short)(IntSource.nextInt() ^ 10208)).concat(missingId);
    throw new NullPointerException(str);
  }
}
