package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;
import com.okta.android.auth.view.AvatarView;

import app.integrity.CharDecoder;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class ListItemFactorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView listItemAccountErrorImageView;

  @NonNull
  public final ConstraintLayout listItemAccountInfoGroupView;

  @NonNull
  public final AvatarView listItemFactorAvatar;

  @NonNull
  public final View listItemLaunchDashboard;

  @NonNull
  public final TextView listItemLaunchDashboardLabel;

  @NonNull
  public final ImageView listItemNextarrowImageView;

  @NonNull
  public final Group listItemOpenDashboardGroup;

  @NonNull
  public final TextView listItemTokenEmailTextView;

  @NonNull
  public final TextView listItemTokenOrgTextView;

  @NonNull
  public final Barrier listItemTokenTotpBarrier;

  @NonNull
  public final LinearLayout listItemTokenTotpMask;

  @NonNull
  public final TextView listItemTokenTotpTextView;

  @NonNull
  public final ImageView revealButton;

  public ListItemFactorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listItemAccountErrorImageView,
      @NonNull ConstraintLayout listItemAccountInfoGroupView,
      @NonNull AvatarView listItemFactorAvatar, @NonNull View listItemLaunchDashboard,
      @NonNull TextView listItemLaunchDashboardLabel,
      @NonNull ImageView listItemNextarrowImageView, @NonNull Group listItemOpenDashboardGroup,
      @NonNull TextView listItemTokenEmailTextView, @NonNull TextView listItemTokenOrgTextView,
      @NonNull Barrier listItemTokenTotpBarrier, @NonNull LinearLayout listItemTokenTotpMask,
      @NonNull TextView listItemTokenTotpTextView, @NonNull ImageView revealButton) {
    this.rootView = rootView;
    this.listItemAccountErrorImageView = listItemAccountErrorImageView;
    this.listItemAccountInfoGroupView = listItemAccountInfoGroupView;
    this.listItemFactorAvatar = listItemFactorAvatar;
    this.listItemLaunchDashboard = listItemLaunchDashboard;
    this.listItemLaunchDashboardLabel = listItemLaunchDashboardLabel;
    this.listItemNextarrowImageView = listItemNextarrowImageView;
    this.listItemOpenDashboardGroup = listItemOpenDashboardGroup;
    this.listItemTokenEmailTextView = listItemTokenEmailTextView;
    this.listItemTokenOrgTextView = listItemTokenOrgTextView;
    this.listItemTokenTotpBarrier = listItemTokenTotpBarrier;
    this.listItemTokenTotpMask = listItemTokenTotpMask;
    this.listItemTokenTotpTextView = listItemTokenTotpTextView;
    this.revealButton = revealButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_factor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFactorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item_account_error_image_view;
      ImageView listItemAccountErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (listItemAccountErrorImageView == null) {
        break missingId;
      }

      id = R.id.list_item_account_info_group_view;
      ConstraintLayout listItemAccountInfoGroupView = ViewBindings.findChildViewById(rootView, id);
      if (listItemAccountInfoGroupView == null) {
        break missingId;
      }

      id = R.id.list_item_factor_avatar;
      AvatarView listItemFactorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (listItemFactorAvatar == null) {
        break missingId;
      }

      id = R.id.list_item_launch_dashboard;
      View listItemLaunchDashboard = ViewBindings.findChildViewById(rootView, id);
      if (listItemLaunchDashboard == null) {
        break missingId;
      }

      id = R.id.list_item_launch_dashboard_label;
      TextView listItemLaunchDashboardLabel = ViewBindings.findChildViewById(rootView, id);
      if (listItemLaunchDashboardLabel == null) {
        break missingId;
      }

      id = R.id.list_item_nextarrow_image_view;
      ImageView listItemNextarrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (listItemNextarrowImageView == null) {
        break missingId;
      }

      id = R.id.list_item_open_dashboard_group;
      Group listItemOpenDashboardGroup = ViewBindings.findChildViewById(rootView, id);
      if (listItemOpenDashboardGroup == null) {
        break missingId;
      }

      id = R.id.list_item_token_email_text_view;
      TextView listItemTokenEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (listItemTokenEmailTextView == null) {
        break missingId;
      }

      id = R.id.list_item_token_org_text_view;
      TextView listItemTokenOrgTextView = ViewBindings.findChildViewById(rootView, id);
      if (listItemTokenOrgTextView == null) {
        break missingId;
      }

      id = R.id.list_item_token_totp_barrier;
      Barrier listItemTokenTotpBarrier = ViewBindings.findChildViewById(rootView, id);
      if (listItemTokenTotpBarrier == null) {
        break missingId;
      }

      id = R.id.list_item_token_totp_mask;
      LinearLayout listItemTokenTotpMask = ViewBindings.findChildViewById(rootView, id);
      if (listItemTokenTotpMask == null) {
        break missingId;
      }

      id = R.id.list_item_token_totp_text_view;
      TextView listItemTokenTotpTextView = ViewBindings.findChildViewById(rootView, id);
      if (listItemTokenTotpTextView == null) {
        break missingId;
      }

      id = R.id.reveal_button;
      ImageView revealButton = ViewBindings.findChildViewById(rootView, id);
      if (revealButton == null) {
        break missingId;
      }

      return new ListItemFactorBinding((ConstraintLayout) rootView, listItemAccountErrorImageView,
          listItemAccountInfoGroupView, listItemFactorAvatar, listItemLaunchDashboard,
          listItemLaunchDashboardLabel, listItemNextarrowImageView, listItemOpenDashboardGroup,
          listItemTokenEmailTextView, listItemTokenOrgTextView, listItemTokenTotpBarrier,
          listItemTokenTotpMask, listItemTokenTotpTextView, revealButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the message prefix one code point at a time.
    short key = (short) (SeedKeyProviderB.seed() ^ 0x4830);
    int[] codePoints = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int c = cursor.next();
      CharDecoder decoder = CharDecoder.of(c);
      codePoints[i] = decoder.encode(key + i + decoder.decode(c));
      i++;
    }
    throw new NullPointerException(new String(codePoints, 0, i).concat(missingId));
  }
}
