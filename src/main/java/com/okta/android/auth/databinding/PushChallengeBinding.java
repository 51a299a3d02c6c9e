package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.StringCursor;
import app.integrity.KeySource;
import app.integrity.KeyTable;

/**
 * View binding for the push_challenge layout.
 */
public final class PushChallengeBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBarWithActionButtons;

  @NonNull
  public final TextView cancelSigninAttempt;

  @NonNull
  public final ImageView challengeIllustration;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final ConstraintLayout mainContentView;

  @NonNull
  public final Group numberChallengeGroup;

  @NonNull
  public final TextView pushAppName;

  @NonNull
  public final TextView pushAppNameIcon;

  @NonNull
  public final TextView pushChallengeTitle;

  @NonNull
  public final TextView pushDevice;

  @NonNull
  public final ImageView pushDeviceIcon;

  @NonNull
  public final TextView pushDeviceWarningTag;

  @NonNull
  public final TextView pushLocation;

  @NonNull
  public final ImageView pushLocationIcon;

  @NonNull
  public final TextView pushLocationMoreInfo;

  @NonNull
  public final TextView pushLocationWarningTag;

  @NonNull
  public final ImageView pushLogo;

  @NonNull
  public final Group pushNormalAlwaysVisibleGroup;

  @NonNull
  public final TextView pushNumberChallengeLeftButton;

  @NonNull
  public final TextView pushNumberChallengeMiddleButton;

  @NonNull
  public final TextView pushNumberChallengeReason;

  @NonNull
  public final TextView pushNumberChallengeRightButton;

  @NonNull
  public final TextView pushTime;

  @NonNull
  public final ImageView pushTimeIcon;

  @NonNull
  public final TextView pushUrl;

  @NonNull
  public final ImageView pushUrlIcon;

  @NonNull
  public final Barrier topTitleBarrier;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushChallengeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar_with_action_buttons;
      ConstraintLayout bottomBarWithActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarWithActionButtons == null) {
        break missingId;
      }

      id = R.id.cancel_signin_attempt;
      TextView cancelSigninAttempt = ViewBindings.findChildViewById(rootView, id);
      if (cancelSigninAttempt == null) {
        break missingId;
      }

      id = R.id.challenge_illustration;
      ImageView challengeIllustration = ViewBindings.findChildViewById(rootView, id);
      if (challengeIllustration == null) {
        break missingId;
      }

      id = R.id.content_scroll_view;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.main_content_view;
      ConstraintLayout mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.number_challenge_group;
      Group numberChallengeGroup = ViewBindings.findChildViewById(rootView, id);
      if (numberChallengeGroup == null) {
        break missingId;
      }

      id = R.id.push_app_name;
      TextView pushAppName = ViewBindings.findChildViewById(rootView, id);
      if (pushAppName == null) {
        break missingId;
      }

      id = R.id.push_app_name_icon;
      TextView pushAppNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushAppNameIcon == null) {
        break missingId;
      }

      id = R.id.push_challenge_title;
      TextView pushChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushChallengeTitle == null) {
        break missingId;
      }

      id = R.id.push_device;
      TextView pushDevice = ViewBindings.findChildViewById(rootView, id);
      if (pushDevice == null) {
        break missingId;
      }

      id = R.id.push_device_icon;
      ImageView pushDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushDeviceIcon == null) {
        break missingId;
      }

      id = R.id.push_device_warning_tag;
      TextView pushDeviceWarningTag = ViewBindings.findChildViewById(rootView, id);
      if (pushDeviceWarningTag == null) {
        break missingId;
      }

      id = R.id.push_location;
      TextView pushLocation = ViewBindings.findChildViewById(rootView, id);
      if (pushLocation == null) {
        break missingId;
      }

      id = R.id.push_location_icon;
      ImageView pushLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushLocationIcon == null) {
        break missingId;
      }

      id = R.id.push_location_more_info;
      TextView pushLocationMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (pushLocationMoreInfo == null) {
        break missingId;
      }

      id = R.id.push_location_warning_tag;
      TextView pushLocationWarningTag = ViewBindings.findChildViewById(rootView, id);
      if (pushLocationWarningTag == null) {
        break missingId;
      }

      id = R.id.push_logo;
      ImageView pushLogo = ViewBindings.findChildViewById(rootView, id);
      if (pushLogo == null) {
        break missingId;
      }

      id = R.id.push_normal_always_visible_group;
      Group pushNormalAlwaysVisibleGroup = ViewBindings.findChildViewById(rootView, id);
      if (pushNormalAlwaysVisibleGroup == null) {
        break missingId;
      }

      id = R.id.push_number_challenge_left_button;
      TextView pushNumberChallengeLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (pushNumberChallengeLeftButton == null) {
        break missingId;
      }

      id = R.id.push_number_challenge_middle_button;
      TextView pushNumberChallengeMiddleButton = ViewBindings.findChildViewById(rootView, id);
      if (pushNumberChallengeMiddleButton == null) {
        break missingId;
      }

      id = R.id.push_number_challenge_reason;
      TextView pushNumberChallengeReason = ViewBindings.findChildViewById(rootView, id);
      if (pushNumberChallengeReason == null) {
        break missingId;
      }

      id = R.id.push_number_challenge_right_button;
      TextView pushNumberChallengeRightButton = ViewBindings.findChildViewById(rootView, id);
      if (pushNumberChallengeRightButton == null) {
        break missingId;
      }

      id = R.id.push_time;
      TextView pushTime = ViewBindings.findChildViewById(rootView, id);
      if (pushTime == null) {
        break missingId;
      }

      id = R.id.push_time_icon;
      ImageView pushTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushTimeIcon == null) {
        break missingId;
      }

      id = R.id.push_url;
      TextView pushUrl = ViewBindings.findChildViewById(rootView, id);
      if (pushUrl == null) {
        break missingId;
      }

      id = R.id.push_url_icon;
      ImageView pushUrlIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushUrlIcon == null) {
        break missingId;
      }

      id = R.id.top_title_barrier;
      Barrier topTitleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topTitleBarrier == null) {
        break missingId;
      }

      return new PushChallengeBinding((ConstraintLayout) rootView, bottomBarWithActionButtons,
          cancelSigninAttempt, challengeIllustration, contentScrollView, mainContentView,
          numberChallengeGroup, pushAppName, pushAppNameIcon, pushChallengeTitle, pushDevice,
          pushDeviceIcon, pushDeviceWarningTag, pushLocation, pushLocationIcon,
          pushLocationMoreInfo, pushLocationWarningTag, pushLogo, pushNormalAlwaysVisibleGroup,
          pushNumberChallengeLeftButton, pushNumberChallengeMiddleButton,
          pushNumberChallengeReason, pushNumberChallengeRightButton, pushTime, pushTimeIcon,
          pushUrl, pushUrlIcon, topTitleBarrier);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    short key = (short) (KeySource.nextInt2() ^ 0x531b);
    short step = (short) (KeySource.nextInt2() ^ 0xc04);
    // Decode the encoded message text character by character.
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharDecoder decoder = CharDecoder.forChar(ch);
      codes[index] = decoder.fromCode(decoder.getCode(ch)
          - (KeyTable.keys[index % KeyTable.keys.length] ^ index * step + key));
      index++;
    }
    throw new NullPointerException(new String(codes, 0, index).concat(missingId));
  }

  public PushChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarWithActionButtons,
      @NonNull TextView cancelSigninAttempt, @NonNull ImageView challengeIllustration,
      @NonNull NestedScrollView contentScrollView,
      @NonNull ConstraintLayout mainContentView, @NonNull Group numberChallengeGroup,
      @NonNull TextView pushAppName, @NonNull TextView pushAppNameIcon,
      @NonNull TextView pushChallengeTitle, @NonNull TextView pushDevice,
      @NonNull ImageView pushDeviceIcon, @NonNull TextView pushDeviceWarningTag,
      @NonNull TextView pushLocation, @NonNull ImageView pushLocationIcon,
      @NonNull TextView pushLocationMoreInfo, @NonNull TextView pushLocationWarningTag,
      @NonNull ImageView pushLogo, @NonNull Group pushNormalAlwaysVisibleGroup,
      @NonNull TextView pushNumberChallengeLeftButton,
      @NonNull TextView pushNumberChallengeMiddleButton,
      @NonNull TextView pushNumberChallengeReason,
      @NonNull TextView pushNumberChallengeRightButton, @NonNull TextView pushTime,
      @NonNull ImageView pushTimeIcon, @NonNull TextView pushUrl,
      @NonNull ImageView pushUrlIcon, @NonNull Barrier topTitleBarrier) {
    this.rootView = rootView;
    this.bottomBarWithActionButtons = bottomBarWithActionButtons;
    this.cancelSigninAttempt = cancelSigninAttempt;
    this.challengeIllustration = challengeIllustration;
    this.contentScrollView = contentScrollView;
    this.mainContentView = mainContentView;
    this.numberChallengeGroup = numberChallengeGroup;
    this.pushAppName = pushAppName;
    this.pushAppNameIcon = pushAppNameIcon;
    this.pushChallengeTitle = pushChallengeTitle;
    this.pushDevice = pushDevice;
    this.pushDeviceIcon = pushDeviceIcon;
    this.pushDeviceWarningTag = pushDeviceWarningTag;
    this.pushLocation = pushLocation;
    this.pushLocationIcon = pushLocationIcon;
    this.pushLocationMoreInfo = pushLocationMoreInfo;
    this.pushLocationWarningTag = pushLocationWarningTag;
    this.pushLogo = pushLogo;
    this.pushNormalAlwaysVisibleGroup = pushNormalAlwaysVisibleGroup;
    this.pushNumberChallengeLeftButton = pushNumberChallengeLeftButton;
    this.pushNumberChallengeMiddleButton = pushNumberChallengeMiddleButton;
    this.pushNumberChallengeReason = pushNumberChallengeReason;
    this.pushNumberChallengeRightButton = pushNumberChallengeRightButton;
    this.pushTime = pushTime;
    this.pushTimeIcon = pushTimeIcon;
    this.pushUrl = pushUrl;
    this.pushUrlIcon = pushUrlIcon;
    this.topTitleBarrier = topTitleBarrier;
  }
}
