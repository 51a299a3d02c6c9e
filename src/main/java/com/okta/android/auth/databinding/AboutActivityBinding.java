package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.okta.android.auth.R;

import app.integrity.MiscUtil;
import app.integrity.RegisterBank;

public final class AboutActivityBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView aboutRecyclerView;

  @NonNull
  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public AboutActivityBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView aboutRecyclerView) {
    this.rootView = rootView;
    this.aboutRecyclerView = aboutRecyclerView;
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(MiscUtil.decodeText("", (short)(RegisterBank.getHashSeed() ^ 48399)));
    }

    RecyclerView aboutRecyclerView = (RecyclerView) rootView;

    return new AboutActivityBinding((RecyclerView) rootView, aboutRecyclerView);
  }
}
