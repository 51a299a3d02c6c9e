package com.instabug.featuresrequest.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.models.FeatureRequestStatus;

public abstract class FeatureStatusStyler {

    public static void setStatus(FeatureRequestStatus status, String colorHex, @Nullable TextView textView, Context context) {
        if (textView == null) {
            return;
        }

        @ColorRes int statusTextColor;
        @StringRes int statusLabel;
        switch (status) {
            case COMPLETED:
                statusLabel = R.string.ib_feature_rq_status_completed;
                statusTextColor = R.color.ib_fr_color_completed;
                break;
            case IN_PROGRESS:
                statusLabel = R.string.ib_feature_rq_status_inprogress;
                statusTextColor = R.color.ib_fr_color_in_progress;
                break;
            case PLANNED:
                statusLabel = R.string.ib_feature_rq_status_planned;
                statusTextColor = R.color.ib_fr_color_planned;
                break;
            case OPEN:
                statusLabel = R.string.ib_feature_rq_status_open;
                statusTextColor = R.color.ib_fr_color_planned;
                break;
            case MAYBE_LATER:
                statusLabel = R.string.ib_feature_rq_status_maybe_later;
                statusTextColor = R.color.ib_fr_color_maybe_later;
                break;
            default:
                return;
        }
        textView.setText(statusLabel);
        setStatusColor(colorHex, textView, context, statusTextColor);
    }

    public static void setStatusColor(String colorHex, TextView textView, Context context, @ColorRes int statusTextColor) {
        ViewColorUtils.setColor(textView, colorHex != null ? Color.parseColor(colorHex) : ContextCompat.getColor(context, statusTextColor));
    }
}
