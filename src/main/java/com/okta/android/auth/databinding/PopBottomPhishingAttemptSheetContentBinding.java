package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.FileCacheUtilKt;
import app.integrity.SeedKeyProviderB;

/**
 * View Binding class for the pop_bottom_phishing_attempt_sheet_content layout.
 */
public final class PopBottomPhishingAttemptSheetContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView phishingTime;

    @NonNull
    public final ImageView phishingTimeIcon;

    @NonNull
    public final TextView phishingUrl;

    @NonNull
    public final ImageView phishingUrlIcon;

    @NonNull
    public final Button popDialogBottomCloseBtn;

    @NonNull
    public final ImageView popDialogCloseBtn;

    @NonNull
    public final View popDialogDivider;

    @NonNull
    public final ImageView popDialogHead;

    @NonNull
    public final TextView popDialogLine1;

    @NonNull
    public final TextView popDialogLine2;

    @NonNull
    public final ConstraintLayout popDialogRoot;

    @NonNull
    public final TextView popDialogTitle;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopBottomPhishingAttemptSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PopBottomPhishingAttemptSheetContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_bottom_phishing_attempt_sheet_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public PopBottomPhishingAttemptSheetContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView phishingTime, @NonNull ImageView phishingTimeIcon, @NonNull TextView phishingUrl, @NonNull ImageView phishingUrlIcon, @NonNull Button popDialogBottomCloseBtn, @NonNull ImageView popDialogCloseBtn, @NonNull View popDialogDivider, @NonNull ImageView popDialogHead, @NonNull TextView popDialogLine1, @NonNull TextView popDialogLine2, @NonNull ConstraintLayout popDialogRoot, @NonNull TextView popDialogTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.phishingTime = phishingTime;
        this.phishingTimeIcon = phishingTimeIcon;
        this.phishingUrl = phishingUrl;
        this.phishingUrlIcon = phishingUrlIcon;
        this.popDialogBottomCloseBtn = popDialogBottomCloseBtn;
        this.popDialogCloseBtn = popDialogCloseBtn;
        this.popDialogDivider = popDialogDivider;
        this.popDialogHead = popDialogHead;
        this.popDialogLine1 = popDialogLine1;
        this.popDialogLine2 = popDialogLine2;
        this.popDialogRoot = popDialogRoot;
        this.popDialogTitle = popDialogTitle;
    }

    @NonNull
    public static PopBottomPhishingAttemptSheetContentBinding bind(@NonNull View rootView) {
        int id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.phishing_time;
            TextView phishingTime = ViewBindings.findChildViewById(rootView, id);
            if (phishingTime != null) {
                id = R.id.phishing_time_icon;
                ImageView phishingTimeIcon = ViewBindings.findChildViewById(rootView, id);
                if (phishingTimeIcon != null) {
                    id = R.id.phishing_url;
                    TextView phishingUrl = ViewBindings.findChildViewById(rootView, id);
                    if (phishingUrl != null) {
                        id = R.id.phishing_url_icon;
                        ImageView phishingUrlIcon = ViewBindings.findChildViewById(rootView, id);
                        if (phishingUrlIcon != null) {
                            id = R.id.pop_dialog_bottom_close_btn;
                            Button popDialogBottomCloseBtn = ViewBindings.findChildViewById(rootView, id);
                            if (popDialogBottomCloseBtn != null) {
                                id = R.id.pop_dialog_close_btn;
                                ImageView popDialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
                                if (popDialogCloseBtn != null) {
                                    id = R.id.pop_dialog_divider;
                                    View popDialogDivider = ViewBindings.findChildViewById(rootView, id);
                                    if (popDialogDivider != null) {
                                        id = R.id.pop_dialog_head;
                                        ImageView popDialogHead = ViewBindings.findChildViewById(rootView, id);
                                        if (popDialogHead != null) {
                                            id = R.id.pop_dialog_line1;
                                            TextView popDialogLine1 = ViewBindings.findChildViewById(rootView, id);
                                            if (popDialogLine1 != null) {
                                                id = R.id.pop_dialog_line2;
                                                TextView popDialogLine2 = ViewBindings.findChildViewById(rootView, id);
                                                if (popDialogLine2 != null) {
                                                    ConstraintLayout popDialogRoot = (ConstraintLayout) rootView;
                                                    id = R.id.pop_dialog_title;
                                                    TextView popDialogTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (popDialogTitle != null) {
                                                        return new PopBottomPhishingAttemptSheetContentBinding(popDialogRoot, imageView, phishingTime, phishingTimeIcon, phishingUrl, phishingUrlIcon, popDialogBottomCloseBtn, popDialogCloseBtn, popDialogDivider, popDialogHead, popDialogLine1, popDialogLine2, popDialogRoot, popDialogTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(FileCacheUtilKt.decodeName("", (short) (SeedKeyProviderB.getSeed() ^ 25594)).concat(resourceName));
    }
}
