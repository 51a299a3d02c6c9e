package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class TroubleshooterActivityBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final View additionalHelpDivider;

  @NonNull
  public final View checkAgainDivider;

  @NonNull
  public final RecyclerView diagnosticItemsRecyclerView;

  @NonNull
  public final Guideline endPaddingGuideline;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resultsAdditionalHelpDescriptionText;

  @NonNull
  public final TextView resultsAdditionalHelpHeaderText;

  @NonNull
  public final TextView resultsHeaderText;

  @NonNull
  public final TextView resultsNeedHelpDescriptionTextSubtitle;

  @NonNull
  public final TextView resultsNeedHelpDescriptionTextTitle;

  @NonNull
  public final TextView resultsNeedHelpHeaderText;

  @NonNull
  public final LinearLayout sendFeedbackGroup;

  @NonNull
  public final Guideline startPaddingGuideline;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView textButtonCheck;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ConstraintLayout titleSubtitleFocusGroup;

  public TroubleshooterActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull View additionalHelpDivider, @NonNull View checkAgainDivider,
      @NonNull RecyclerView diagnosticItemsRecyclerView, @NonNull Guideline endPaddingGuideline,
      @NonNull ConstraintLayout iconLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView resultsAdditionalHelpDescriptionText,
      @NonNull TextView resultsAdditionalHelpHeaderText, @NonNull TextView resultsHeaderText,
      @NonNull TextView resultsNeedHelpDescriptionTextSubtitle,
      @NonNull TextView resultsNeedHelpDescriptionTextTitle,
      @NonNull TextView resultsNeedHelpHeaderText, @NonNull LinearLayout sendFeedbackGroup,
      @NonNull Guideline startPaddingGuideline, @NonNull ImageView statusIcon,
      @NonNull TextView textButtonCheck, @NonNull TextView textSecondary,
      @NonNull TextView textTitle, @NonNull ConstraintLayout titleSubtitleFocusGroup) {
    this.rootView = rootView;
    this.additionalHelpDivider = additionalHelpDivider;
    this.checkAgainDivider = checkAgainDivider;
    this.diagnosticItemsRecyclerView = diagnosticItemsRecyclerView;
    this.endPaddingGuideline = endPaddingGuideline;
    this.iconLayout = iconLayout;
    this.progressBar = progressBar;
    this.resultsAdditionalHelpDescriptionText = resultsAdditionalHelpDescriptionText;
    this.resultsAdditionalHelpHeaderText = resultsAdditionalHelpHeaderText;
    this.resultsHeaderText = resultsHeaderText;
    this.resultsNeedHelpDescriptionTextSubtitle = resultsNeedHelpDescriptionTextSubtitle;
    this.resultsNeedHelpDescriptionTextTitle = resultsNeedHelpDescriptionTextTitle;
    this.resultsNeedHelpHeaderText = resultsNeedHelpHeaderText;
    this.sendFeedbackGroup = sendFeedbackGroup;
    this.startPaddingGuideline = startPaddingGuideline;
    this.statusIcon = statusIcon;
    this.textButtonCheck = textButtonCheck;
    this.textSecondary = textSecondary;
    this.textTitle = textTitle;
    this.titleSubtitleFocusGroup = titleSubtitleFocusGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TroubleshooterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TroubleshooterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.troubleshooter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TroubleshooterActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.additional_help_divider;
      View additionalHelpDivider = ViewBindings.findChildViewById(rootView, id);
      if (additionalHelpDivider == null) {
        break missingId;
      }

      id = R.id.check_again_divider;
      View checkAgainDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkAgainDivider == null) {
        break missingId;
      }

      id = R.id.diagnostic_items_recycler_view;
      RecyclerView diagnosticItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.end_padding_guideline;
      Guideline endPaddingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endPaddingGuideline == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      ConstraintLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.results_additional_help_description_text;
      TextView resultsAdditionalHelpDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (resultsAdditionalHelpDescriptionText == null) {
        break missingId;
      }

      id = R.id.results_additional_help_header_text;
      TextView resultsAdditionalHelpHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (resultsAdditionalHelpHeaderText == null) {
        break missingId;
      }

      id = R.id.results_header_text;
      TextView resultsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (resultsHeaderText == null) {
        break missingId;
      }

      id = R.id.results_need_help_description_text_subtitle;
      TextView resultsNeedHelpDescriptionTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (resultsNeedHelpDescriptionTextSubtitle == null) {
        break missingId;
      }

      id = R.id.results_need_help_description_text_title;
      TextView resultsNeedHelpDescriptionTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultsNeedHelpDescriptionTextTitle == null) {
        break missingId;
      }

      id = R.id.results_need_help_header_text;
      TextView resultsNeedHelpHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (resultsNeedHelpHeaderText == null) {
        break missingId;
      }

      id = R.id.send_feedback_group;
      LinearLayout sendFeedbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackGroup == null) {
        break missingId;
      }

      id = R.id.start_padding_guideline;
      Guideline startPaddingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startPaddingGuideline == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.text_button_check;
      TextView textButtonCheck = ViewBindings.findChildViewById(rootView, id);
      if (textButtonCheck == null) {
        break missingId;
      }

      id = R.id.text_secondary;
      TextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_subtitle_focus_group;
      ConstraintLayout titleSubtitleFocusGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleSubtitleFocusGroup == null) {
        break missingId;
      }

      return new TroubleshooterActivityBinding((NestedScrollView) rootView, additionalHelpDivider,
          checkAgainDivider, diagnosticItemsRecyclerView, endPaddingGuideline, iconLayout,
          progressBar, resultsAdditionalHelpDescriptionText, resultsAdditionalHelpHeaderText,
          resultsHeaderText, resultsNeedHelpDescriptionTextSubtitle,
          resultsNeedHelpDescriptionTextTitle, resultsNeedHelpHeaderText, sendFeedbackGroup,
          startPaddingGuideline, statusIcon, textButtonCheck, textSecondary, textTitle,
          titleSubtitleFocusGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    short _s0 = (short) (SeededRandom.nextInt3() ^ 19644);
    // Decode the message prefix character by character.
    int[] _buf = new int["".length()];
    StringCursor _cursor = new StringCursor("");
    int _curBufIdx = 0;
    while (_cursor.hasMore()) {
      int _codePoint = _cursor.nextCodePoint();
      CharDecoder _charDecoder = CharDecoder.forCodePoint(_codePoint);
      _buf[_curBufIdx] = _charDecoder.decodeChar(_charDecoder.rotation(_codePoint) - (_s0 + _s0 + _curBufIdx));
      _curBufIdx++;
    }
    throw new NullPointerException(new String(_buf, 0, _curBufIdx).concat(missingId));
  }
}
