package com.instabug.featuresrequest.ui.base.featureslist;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.listeners.FeatureRequestListener;
import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.featuresrequest.ui.custom.IbFrRippleView;
import com.instabug.featuresrequest.utils.CountFormatter;
import com.instabug.featuresrequest.utils.DateFormatter;
import com.instabug.featuresrequest.utils.ViewColorUtils;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.AttrResolver;

public class FeatureViewHolder {

    @Nullable
    public final TextView voteText;
    @Nullable
    public final ImageView voteIcon;
    @Nullable
    public final TextView titleText;
    @Nullable
    public final TextView voteCount;
    @Nullable
    public final TextView commentCount;
    @Nullable
    public final TextView statusText;
    @Nullable
    public final TextView dateText;
    public final View itemView;
    @Nullable
    public final IbFrRippleView voteButton;

    public final FeatureRequestListener listener;

    public FeatureViewHolder(View itemView, FeatureRequestListener listener) {
        this.itemView = itemView;
        this.listener = listener;

        this.voteText = itemView.findViewById(R.id.instabug_txt_feature_request_vote_txt);
        this.voteIcon = itemView.findViewById(R.id.instabug_txt_feature_request_vote_icon);
        this.titleText = itemView.findViewById(R.id.instabug_txt_feature_request_title);
        this.voteCount = itemView.findViewById(R.id.instabug_txt_feature_request_vote_count);
        this.commentCount = itemView.findViewById(R.id.instabug_txt_feature_request_comment_count);
        this.statusText = itemView.findViewById(R.id.instabug_txt_feature_request_status);
        this.dateText = itemView.findViewById(R.id.instabug_txt_feature_request_date);
        this.voteButton = itemView.findViewById(R.id.ib_btn_fr_vote);
    }

    public void setTitle(String title) {
        if (titleText != null)
            titleText.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
    }

    public void setDate(long date) {
        if (dateText != null)
            dateText.setText(DateFormatter.format(itemView.getContext(), date));
    }

    public void setVoteCount(int count) {
        if (voteCount != null)
            voteCount.setText(CountFormatter.format(String.valueOf(count)));
    }

    public void setVoted(Boolean voted) {
        if (voteIcon != null && voteText != null && voteCount != null) {
            voteIcon.setImageDrawable(AppCompatResources.getDrawable(itemView.getContext(), R.drawable.ibg_fr_ic_vote_arrow));
            if (voted) {
                voteIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.ib_fr_white));
                ViewColorUtils.applyColor(voteButton, SettingsManager.getInstance().getPrimaryColor());
                voteCount.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.white));
                voteText.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.white));
            } else {
                ViewColorUtils.applyColor(voteButton, ContextCompat.getColor(itemView.getContext(), android.R.color.white));
                if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                    voteIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.ib_fr_color_ptr_loading_txt));
                    voteCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.ib_fr_color_ptr_loading_txt));
                    voteText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.ib_fr_color_ptr_loading_txt));
                } else {
                    voteIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.ib_fr_vote_text_dark));
                    voteCount.setTextColor(AttrResolver.getColor(itemView.getContext(), R.attr.instabug_fr_text_color));
                    voteText.setTextColor(AttrResolver.getColor(itemView.getContext(), R.attr.instabug_fr_text_color));
                }
            }
        }
    }

    public void setCommentCount(int count) {
        if (commentCount != null)
            commentCount.setText(CountFormatter.format(String.valueOf(count)));
    }

    public void setStatus(FeatureRequest feature) {
        if (statusText == null || voteButton == null)
            return;
        switch (feature.getStatus()) {
            case OPEN: {
                statusText.setText(R.string.ib_feature_rq_status_open);
                applyStatusColor(feature, this, itemView.getContext(), R.color.ib_fr_color_opened);
                voteButton.setEnabled(true);
            }
            break;
            case COMPLETED: {
                statusText.setText(R.string.ib_feature_rq_status_completed);
                applyStatusColor(feature, this, itemView.getContext(), R.color.ib_fr_color_completed);
                voteButton.setEnabled(false);
            }
            break;
            case IN_PROGRESS: {
                statusText.setText(R.string.ib_feature_rq_status_inprogress);
                applyStatusColor(feature, this, itemView.getContext(), R.color.ib_fr_color_in_progress);
                voteButton.setEnabled(true);
            }
            break;
            case PLANNED: {
                statusText.setText(R.string.ib_feature_rq_status_planned);
                applyStatusColor(feature, this, itemView.getContext(), R.color.ib_fr_color_planned);
                voteButton.setEnabled(true);
            }
            break;
            case MAYBE_LATER: {
                statusText.setText(R.string.ib_feature_rq_status_maybe_later);
                applyStatusColor(feature, this, itemView.getContext(), R.color.ib_fr_color_maybe_later);
                voteButton.setEnabled(true);
            }
            break;
        }
    }

    public void bindVoteClick(FeatureRequest feature) {
        if (voteButton != null)
            voteButton.setOnClickListener(new VoteClickListener(this, feature));
    }

    private void applyStatusColor(FeatureRequest feature, FeatureViewHolder holder, Context context, @ColorRes int statusColorId) {
        if (feature.getColor() != null)
            ViewColorUtils.applyColor(holder.statusText, Color.parseColor(feature.getColor()));
        else
            ViewColorUtils.applyColor(holder.statusText, ContextCompat.getColor(context, statusColorId));
    }

    public static FeatureRequestListener getListener(FeatureViewHolder holder) {
        return holder.listener;
    }
}
