package com.instabug.featuresrequest.utils;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

public class ShowLessSpan extends ToggleClickableSpan {
    public final TextView view;
    public final String text;
    public final String ellipsis;
    public final String toggleLabel;
    public final boolean isExpanded;
    public final Runnable onToggle;

    public ShowLessSpan(TextView view, String text, String ellipsis, String toggleLabel, boolean isExpanded, Runnable onToggle) {
        this.view = view;
        this.text = text;
        this.ellipsis = ellipsis;
        this.toggleLabel = toggleLabel;
        this.isExpanded = isExpanded;
        this.onToggle = onToggle;
    }

    @SuppressLint("STARVATION")
    @Override
    public void onClick(View view) {
        ExpandableTextUtils.setExpandableText(this.view, text, ellipsis, toggleLabel, !isExpanded, onToggle);
        if (onToggle != null) {
            onToggle.run();
        }
    }
}
