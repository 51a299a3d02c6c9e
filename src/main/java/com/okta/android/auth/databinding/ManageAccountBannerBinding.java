package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;
import com.okta.android.auth.view.AvatarView;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.StringCursor;

public final class ManageAccountBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarView manageAccountBannerAvatar;

  @NonNull
  public final TextView manageAccountBannerOrg;

  @NonNull
  public final TextView manageAccountBannerUser;

  public ManageAccountBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView manageAccountBannerAvatar, @NonNull TextView manageAccountBannerOrg,
      @NonNull TextView manageAccountBannerUser) {
    this.rootView = rootView;
    this.manageAccountBannerAvatar = manageAccountBannerAvatar;
    this.manageAccountBannerOrg = manageAccountBannerOrg;
    this.manageAccountBannerUser = manageAccountBannerUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAccountBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAccountBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_account_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAccountBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.manage_account_banner_avatar;
      AvatarView manageAccountBannerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountBannerAvatar == null) {
        break missingId;
      }

      id = R.id.manage_account_banner_org;
      TextView manageAccountBannerOrg = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountBannerOrg == null) {
        break missingId;
      }

      id = R.id.manage_account_banner_user;
      TextView manageAccountBannerUser = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountBannerUser == null) {
        break missingId;
      }

      return new ManageAccountBannerBinding((ConstraintLayout) rootView, manageAccountBannerAvatar,
          manageAccountBannerOrg, manageAccountBannerUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the encoded message text character by character
    short key = (short) (IntSource.value() ^ 0x49e5);
    int[] chars = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int c = cursor.next();
      CharDecoder decoder = CharDecoder.forChar(c);
      int decoded = decoder.decode(c);
      chars[i] = decoder.encode((KeyTable.keys[i % KeyTable.keys.length] ^ key + key + i) + decoded);
      i++;
    }
    String message = new String(chars, 0, i).concat(missingId);
    throw new NullPointerException(message);
  }
}
