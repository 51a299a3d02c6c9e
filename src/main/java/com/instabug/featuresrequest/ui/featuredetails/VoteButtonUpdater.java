package com.instabug.featuresrequest.ui.featuredetails;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.view.ViewUtils;

public class VoteButtonUpdater implements Runnable {
    public final FeatureDetailsFragment fragment;
    public final FeatureRequest featureRequest;

    public VoteButtonUpdater(FeatureDetailsFragment fragment, FeatureRequest featureRequest) {
        this.fragment = fragment;
        this.featureRequest = featureRequest;
    }

    @Override
    public void run() {
        if (fragment.isAdded()
                && !fragment.isRemoving()
                && fragment.getContext() != null
                && FeatureDetailsFragment.getVoteActionLayout(fragment) != null
                && FeatureDetailsFragment.getVoteIconView(fragment) != null
                && FeatureDetailsFragment.getVoteCountView(fragment) != null) {

            TextView voteCount = FeatureDetailsFragment.getVoteCountView(fragment);
            FeatureDetailsFragment.getVoteIconView(fragment).setImageResource(R.drawable.ibg_fr_ic_vote_arrow_white);
            GradientDrawable gradientDrawable = (GradientDrawable) FeatureDetailsFragment.getVoteActionLayout(fragment).getBackground();
            voteCount.setText(FeatureDetailsFragment.localize(fragment, R.string.feature_request_votes_count,
                    new Object[]{featureRequest.getVoteCount()}));

            if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                if (!featureRequest.isVoted()) {
                    gradientDrawable.setStroke(ViewUtils.convertDpToPx(fragment.getContext(), 2),
                            ContextCompat.getColor(fragment.getContext(), R.color.ib_fr_toolbar_vote_btn_stroke_color));
                    gradientDrawable.setColor(ContextCompat.getColor(fragment.getContext(), android.R.color.transparent));
                    voteCount.setTextColor(ContextCompat.getColor(fragment.getContext(), android.R.color.white));
                    DrawableCompat.setTint(FeatureDetailsFragment.getVoteIconView(fragment).getDrawable(),
                            ContextCompat.getColor(fragment.getContext(), android.R.color.white));
                } else {
                    gradientDrawable.setStroke(ViewUtils.convertDpToPx(fragment.getContext(), 2),
                            ContextCompat.getColor(fragment.getContext(), android.R.color.white));
                    gradientDrawable.setColor(ContextCompat.getColor(fragment.getContext(), android.R.color.white));
                    voteCount.setTextColor(SettingsManager.getInstance().getPrimaryColor());
                    DrawableCompat.setTint(FeatureDetailsFragment.getVoteIconView(fragment).getDrawable(), SettingsManager.getInstance().getPrimaryColor());
                }
            } else {
                if (!featureRequest.isVoted()) {
                    gradientDrawable.setStroke(ViewUtils.convertDpToPx(fragment.getContext(), 2), SettingsManager.getInstance().getPrimaryColor());
                    gradientDrawable.setColor(ContextCompat.getColor(fragment.getContext(), android.R.color.transparent));
                    voteCount.setTextColor(SettingsManager.getInstance().getPrimaryColor());
                    DrawableCompat.setTint(FeatureDetailsFragment.getVoteIconView(fragment).getDrawable(), SettingsManager.getInstance().getPrimaryColor());
                } else {
                    gradientDrawable.setStroke(ViewUtils.convertDpToPx(fragment.getContext(), 2), SettingsManager.getInstance().getPrimaryColor());
                    gradientDrawable.setColor(SettingsManager.getInstance().getPrimaryColor());
                    voteCount.setTextColor(ContextCompat.getColor(fragment.getContext(), android.R.color.white));
                    DrawableCompat.setTint(FeatureDetailsFragment.getVoteIconView(fragment).getDrawable(), ContextCompat.getColor(fragment.getContext(), android.R.color.white));
                }
            }
            FeatureDetailsFragment.setVoteCountView(fragment, voteCount);

            if (FeatureDetailsFragment.getVoteActionLayout(fragment) != null) {
                FeatureDetailsFragment.getVoteActionLayout(fragment).setBackground(gradientDrawable);
            }
        }
    }
}
