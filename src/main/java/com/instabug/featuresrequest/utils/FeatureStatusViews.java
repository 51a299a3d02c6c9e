package com.instabug.featuresrequest.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.models.FeatureRequest;

public abstract class FeatureStatusViews {

    public static void bindStatus(
            FeatureRequest.FeatureStatus status,
            String color,
            TextView statusView,
            Context context
    ) {
        if (statusView == null) {
            return;
        }
        switch (status) {
            case IN_PROGRESS:
                statusView.setText(R.string.ib_feature_rq_status_inprogress);
                applyStatusColor(color, statusView, context, R.color.ib_fr_color_in_progress);
                break;
            case PLANNED:
                statusView.setText(R.string.ib_feature_rq_status_planned);
                applyStatusColor(color, statusView, context, R.color.ib_fr_color_planned);
                break;
            case COMPLETED:
                statusView.setText(R.string.ib_feature_rq_status_completed);
                applyStatusColor(color, statusView, context, R.color.ib_fr_color_completed);
                break;
            case OPEN:
                statusView.setText(R.string.ib_feature_rq_status_open);
                applyStatusColor(color, statusView, context, R.color.ib_fr_color_planned);
                break;
            case MAYBE_LATER:
                statusView.setText(R.string.ib_feature_rq_status_maybe_later);
                applyStatusColor(color, statusView, context, R.color.ib_fr_color_maybe_later);
                break;
        }
    }

    public static void applyStatusColor(
            String colorString,
            TextView view,
            Context context,
            int colorResId
    ) {
        if (colorString != null) {
            FeatureViewUtils.setTextColor(view, Color.parseColor(colorString));
        } else {
            FeatureViewUtils.setTextColor(view, ContextCompat.getColor(context, colorResId));
        }
    }
}
