package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.IntSource;
import app.integrity.KeyTable;

public final class ManageAccountActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView manageAccountRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Group progressGroup;

  public ManageAccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label, @NonNull RecyclerView manageAccountRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull Group progressGroup) {
    this.rootView = rootView;
    this.label = label;
    this.manageAccountRecyclerView = manageAccountRecyclerView;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAccountActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.manage_account_recycler_view;
      RecyclerView manageAccountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      return new ManageAccountActivityBinding((ConstraintLayout) rootView, label,
          manageAccountRecyclerView, progressBar, progressGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(KeyTable.decrypt("",
        (short) (IntSource.value() ^ 0x77ee)).concat(missingId));
  }
}
