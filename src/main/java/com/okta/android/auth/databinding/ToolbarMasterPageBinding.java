package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;
import com.okta.android.auth.view.ProgressLayout;

import app.integrity.MiscUtil;
import app.integrity.RandomSource3;

public final class ToolbarMasterPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addAccountBtn;

  @NonNull
  public final FrameLayout child;

  @NonNull
  public final ImageButton deviceHealthBtn;

  @NonNull
  public final ImageButton home;

  @NonNull
  public final ImageButton overflow;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageButton settings;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageView toolbarDivider;

  @NonNull
  public final FrameLayout toolbarTopInset;

  public ToolbarMasterPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addAccountBtn, @NonNull FrameLayout child,
      @NonNull ImageButton deviceHealthBtn, @NonNull ImageButton home,
      @NonNull ImageButton overflow, @NonNull ProgressLayout progressLayout,
      @NonNull ConstraintLayout root, @NonNull SearchView searchView,
      @NonNull ImageButton settings, @NonNull TextView title, @NonNull ImageView titleImage,
      @NonNull LinearLayout toolbar, @NonNull ImageView toolbarDivider,
      @NonNull FrameLayout toolbarTopInset) {
    this.rootView = rootView;
    this.addAccountBtn = addAccountBtn;
    this.child = child;
    this.deviceHealthBtn = deviceHealthBtn;
    this.home = home;
    this.overflow = overflow;
    this.progressLayout = progressLayout;
    this.root = root;
    this.searchView = searchView;
    this.settings = settings;
    this.title = title;
    this.titleImage = titleImage;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTopInset = toolbarTopInset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMasterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMasterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_master_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMasterPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addAccountBtn;
      ImageButton addAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAccountBtn == null) {
        break missingId;
      }

      id = R.id.child;
      FrameLayout child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.deviceHealthBtn;
      ImageButton deviceHealthBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceHealthBtn == null) {
        break missingId;
      }

      id = R.id.home;
      ImageButton home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageButton overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageButton settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      ImageView toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.toolbar_top_inset;
      FrameLayout toolbarTopInset = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopInset == null) {
        break missingId;
      }

      return new ToolbarMasterPageBinding((ConstraintLayout) rootView, addAccountBtn, child,
          deviceHealthBtn, home, overflow, progressLayout, root, searchView, settings, title,
          titleImage, toolbar, toolbarDivider, toolbarTopInset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MiscUtil.decodeText("",
            (short) (RandomSource3.nextInt2() ^ 0xffffd59f)).concat(missingId));
  }
}
