package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;
import com.okta.android.auth.view.InfoBannerView;
import com.okta.android.auth.view.OktaHorizontalProgressBar;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class FactorsListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button addAccountButton;

  @NonNull
  public final InfoBannerView multiTokenViewInfoBanner;

  @NonNull
  public final RecyclerView multipleTokensRecyclerView;

  @NonNull
  public final FrameLayout noAccountAdjustment;

  @NonNull
  public final TextView noAccountText;

  @NonNull
  public final LinearLayout noAccountTextContainer;

  @NonNull
  public final TextView noAccountTitle;

  @NonNull
  public final OktaHorizontalProgressBar progressBar;

  @NonNull
  public final TextView searchNoAccountFound;

  public FactorsListBinding(@NonNull RelativeLayout rootView, @NonNull Button addAccountButton,
      @NonNull InfoBannerView multiTokenViewInfoBanner,
      @NonNull RecyclerView multipleTokensRecyclerView, @NonNull FrameLayout noAccountAdjustment,
      @NonNull TextView noAccountText, @NonNull LinearLayout noAccountTextContainer,
      @NonNull TextView noAccountTitle, @NonNull OktaHorizontalProgressBar progressBar,
      @NonNull TextView searchNoAccountFound) {
    this.rootView = rootView;
    this.addAccountButton = addAccountButton;
    this.multiTokenViewInfoBanner = multiTokenViewInfoBanner;
    this.multipleTokensRecyclerView = multipleTokensRecyclerView;
    this.noAccountAdjustment = noAccountAdjustment;
    this.noAccountText = noAccountText;
    this.noAccountTextContainer = noAccountTextContainer;
    this.noAccountTitle = noAccountTitle;
    this.progressBar = progressBar;
    this.searchNoAccountFound = searchNoAccountFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FactorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FactorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.factors_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FactorsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_account_button;
      Button addAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (addAccountButton == null) {
        break missingId;
      }

      id = R.id.multi_token_view_info_banner;
      InfoBannerView multiTokenViewInfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (multiTokenViewInfoBanner == null) {
        break missingId;
      }

      id = R.id.multiple_tokens_recycler_view;
      RecyclerView multipleTokensRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (multipleTokensRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_account_adjustment;
      FrameLayout noAccountAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (noAccountAdjustment == null) {
        break missingId;
      }

      id = R.id.no_account_text;
      TextView noAccountText = ViewBindings.findChildViewById(rootView, id);
      if (noAccountText == null) {
        break missingId;
      }

      id = R.id.no_account_text_container;
      LinearLayout noAccountTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (noAccountTextContainer == null) {
        break missingId;
      }

      id = R.id.no_account_title;
      TextView noAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (noAccountTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      OktaHorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_no_account_found;
      TextView searchNoAccountFound = ViewBindings.findChildViewById(rootView, id);
      if (searchNoAccountFound == null) {
        break missingId;
      }

      return new FactorsListBinding((RelativeLayout) rootView, addAccountButton,
          multiTokenViewInfoBanner, multipleTokensRecyclerView, noAccountAdjustment, noAccountText,
          noAccountTextContainer, noAccountTitle, progressBar, searchNoAccountFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the obfuscated text placed before the resource name.
    short key = (short) (SeededRandom.nextInt() ^ 0x4096);
    int[] decoded = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      int value = decoder.toOffset(codePoint);
      decoded[length] = decoder.fromOffset(
          (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + value);
      length++;
    }
    String message = new String(decoded, 0, length).concat(missingId);
    throw new NullPointerException(message);
  }
}
