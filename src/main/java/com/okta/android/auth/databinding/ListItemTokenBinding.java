package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;

public final class ListItemTokenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView listItemLostKeyInfoTextView;

  @NonNull
  public final TextView listItemLostKeyLinkTextView;

  @NonNull
  public final TextView listItemTokenOrgTextView;

  @NonNull
  public final ImageButton listItemTokenOverflowButton;

  @NonNull
  public final TextView listItemTokenTotpTextView;

  @NonNull
  public final TextView listItemTokenUsernameTextView;

  public ListItemTokenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listItemLostKeyInfoTextView,
      @NonNull TextView listItemLostKeyLinkTextView, @NonNull TextView listItemTokenOrgTextView,
      @NonNull ImageButton listItemTokenOverflowButton, @NonNull TextView listItemTokenTotpTextView,
      @NonNull TextView listItemTokenUsernameTextView) {
    this.rootView = rootView;
    this.listItemLostKeyInfoTextView = listItemLostKeyInfoTextView;
    this.listItemLostKeyLinkTextView = listItemLostKeyLinkTextView;
    this.listItemTokenOrgTextView = listItemTokenOrgTextView;
    this.listItemTokenOverflowButton = listItemTokenOverflowButton;
    this.listItemTokenTotpTextView = listItemTokenTotpTextView;
    this.listItemTokenUsernameTextView = listItemTokenUsernameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTokenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item_lost_key_info_text_view;
      TextView listItemLostKeyInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (listItemLostKeyInfoTextView == null) {
        break missingId;
      }

      id = R.id.list_item_lost_key_link_text_view;
      TextView listItemLostKeyLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (listItemLostKeyLinkTextView == null) {
        break missingId;
      }

      id = R.id.list_item_token_org_text_view;
      TextView listItemTokenOrgTextView = ViewBindings.findChildViewById(rootView, id);
      if (listItemTokenOrgTextView == null) {
        break missingId;
      }

      id = R.id.list_item_token_overflow_button;
      ImageButton listItemTokenOverflowButton = ViewBindings.findChildViewById(rootView, id);
      if (listItemTokenOverflowButton == null) {
        break missingId;
      }

      id = R.id.list_item_token_totp_text_view;
      TextView listItemTokenTotpTextView = ViewBindings.findChildViewById(rootView, id);
      if (listItemTokenTotpTextView == null) {
        break missingId;
      }

      id = R.id.list_item_token_username_text_view;
      TextView listItemTokenUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (listItemTokenUsernameTextView == null) {
        break missingId;
      }

      return new ListItemTokenBinding((RelativeLayout) rootView, listItemLostKeyInfoTextView,
          listItemLostKeyLinkTextView, listItemTokenOrgTextView, listItemTokenOverflowButton,
          listItemTokenTotpTextView, listItemTokenUsernameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the encoded message text character by character
    short key = (short) (RandomSource2.value() ^ 0xffffe2f7);
    int[] chars = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int c = cursor.next();
      CharDecoder decoder = CharDecoder.forChar(c);
      chars[i] = decoder.encode(decoder.decode(c) - (KeyTable.keys[i % KeyTable.keys.length] ^ key + i));
      i++;
    }
    String message = new String(chars, 0, i).concat(missingId);
    throw new NullPointerException(message);
  }
}
