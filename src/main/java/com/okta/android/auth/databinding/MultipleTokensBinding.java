package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class MultipleTokensBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton addAccount;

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

  public MultipleTokensBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton addAccount,
      @NonNull InfoBannerView multiTokenViewInfoBanner,
      @NonNull RecyclerView multipleTokensRecyclerView, @NonNull FrameLayout noAccountAdjustment,
      @NonNull TextView noAccountText, @NonNull LinearLayout noAccountTextContainer,
      @NonNull TextView noAccountTitle, @NonNull OktaHorizontalProgressBar progressBar) {
    this.rootView = rootView;
    this.addAccount = addAccount;
    this.multiTokenViewInfoBanner = multiTokenViewInfoBanner;
    this.multipleTokensRecyclerView = multipleTokensRecyclerView;
    this.noAccountAdjustment = noAccountAdjustment;
    this.noAccountText = noAccountText;
    this.noAccountTextContainer = noAccountTextContainer;
    this.noAccountTitle = noAccountTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleTokensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleTokensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiple_tokens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleTokensBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.addAccount;
      ImageButton addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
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

      return new MultipleTokensBinding((RelativeLayout) rootView, addAccount,
          multiTokenViewInfoBanner, multipleTokensRecyclerView, noAccountAdjustment, noAccountText,
          noAccountTextContainer, noAccountTitle, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    short seed = (short) (SeedKeyProviderB.getSeed() ^ 0x7eaa);
    short step = (short) (SeedKeyProviderB.getSeed() ^ 0x472b);
    int[] decoded = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      int value = decoder.decode(codePoint);
      decoded[i] = decoder.encode((KeyTable.KEYS[i % KeyTable.KEYS.length] ^ seed + seed + i * step) + value);
      i++;
    }
    String message = new String(decoded, 0, i).concat(missingId);
    throw new NullPointerException(message);
  }
}
