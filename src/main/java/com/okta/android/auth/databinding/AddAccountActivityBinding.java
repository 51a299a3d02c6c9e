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

import app.integrity.FileCacheUtilKt;
import app.integrity.RandomSource3;

public final class AddAccountActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseAccountType;

  @NonNull
  public final TextView chooseAccountTypeDesc;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageOrganization;

  @NonNull
  public final ImageView imageOthers;

  @NonNull
  public final ConstraintLayout layoutAccountTypeOrg;

  @NonNull
  public final ConstraintLayout layoutAccountTypeOthers;

  @NonNull
  public final TextView textViewOrganizationDesc;

  @NonNull
  public final TextView textViewOrganizationLabel;

  @NonNull
  public final TextView textviewOthersDescription;

  @NonNull
  public final TextView textviewOthersLabel;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public AddAccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseAccountType, @NonNull TextView chooseAccountTypeDesc,
      @NonNull View divider, @NonNull ImageView imageOrganization, @NonNull ImageView imageOthers,
      @NonNull ConstraintLayout layoutAccountTypeOrg,
      @NonNull ConstraintLayout layoutAccountTypeOthers, @NonNull TextView textViewOrganizationDesc,
      @NonNull TextView textViewOrganizationLabel, @NonNull TextView textviewOthersDescription,
      @NonNull TextView textviewOthersLabel) {
    this.rootView = rootView;
    this.chooseAccountType = chooseAccountType;
    this.chooseAccountTypeDesc = chooseAccountTypeDesc;
    this.divider = divider;
    this.imageOrganization = imageOrganization;
    this.imageOthers = imageOthers;
    this.layoutAccountTypeOrg = layoutAccountTypeOrg;
    this.layoutAccountTypeOthers = layoutAccountTypeOthers;
    this.textViewOrganizationDesc = textViewOrganizationDesc;
    this.textViewOrganizationLabel = textViewOrganizationLabel;
    this.textviewOthersDescription = textviewOthersDescription;
    this.textviewOthersLabel = textviewOthersLabel;
  }

  @NonNull
  public static AddAccountActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.choose_account_type;
      TextView chooseAccountType = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountType == null) {
        break missingId;
      }

      id = R.id.choose_account_type_desc;
      TextView chooseAccountTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountTypeDesc == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageOrganization;
      ImageView imageOrganization = ViewBindings.findChildViewById(rootView, id);
      if (imageOrganization == null) {
        break missingId;
      }

      id = R.id.image_others;
      ImageView imageOthers = ViewBindings.findChildViewById(rootView, id);
      if (imageOthers == null) {
        break missingId;
      }

      id = R.id.layout_account_type_org;
      ConstraintLayout layoutAccountTypeOrg = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountTypeOrg == null) {
        break missingId;
      }

      id = R.id.layout_account_type_others;
      ConstraintLayout layoutAccountTypeOthers = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountTypeOthers == null) {
        break missingId;
      }

      id = R.id.textViewOrganizationDesc;
      TextView textViewOrganizationDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrganizationDesc == null) {
        break missingId;
      }

      id = R.id.textViewOrganizationLabel;
      TextView textViewOrganizationLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrganizationLabel == null) {
        break missingId;
      }

      id = R.id.textview_others_description;
      TextView textviewOthersDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewOthersDescription == null) {
        break missingId;
      }

      id = R.id.textview_others_label;
      TextView textviewOthersLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewOthersLabel == null) {
        break missingId;
      }

      return new AddAccountActivityBinding((ConstraintLayout) rootView, chooseAccountType,
          chooseAccountTypeDesc, divider, imageOrganization, imageOthers, layoutAccountTypeOrg,
          layoutAccountTypeOthers, textViewOrganizationDesc, textViewOrganizationLabel,
          textviewOthersDescription, textviewOthersLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    short key = (short)(RandomSource3.nextInt2() ^ 42083);
    String str = FileCacheUtilKt.decodeText("", key).concat(missingId);
    throw new NullPointerException(str);
  }
}
