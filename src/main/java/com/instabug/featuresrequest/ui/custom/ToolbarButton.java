package com.instabug.featuresrequest.ui.custom;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * A button of a feature-request screen's toolbar: its icon (-1 for the vote button, which shows the vote count),
 * its label, what it does and which end it sits at.
 */
public class ToolbarButton {
    @DrawableRes
    public final int icon;
    @StringRes
    public final int label;
    public final ButtonAction action;
    public final ButtonAlignment alignment;

    public ToolbarButton(@DrawableRes int icon, @StringRes int label, ButtonAction action, ButtonAlignment alignment) {
        this.icon = icon;
        this.label = label;
        this.action = action;
        this.alignment = alignment;
    }
}
