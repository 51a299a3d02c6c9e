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

import app.integrity.CertUtils;
import app.integrity.SeedKeyProviderB;

public final class AztInstallFailedBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView aztInstallFailedAppLogo;

    @NonNull
    public final ConstraintLayout aztInstallFailedBottomSheet;

    @NonNull
    public final ImageView aztInstallFailedCloseXBtn;

    @NonNull
    public final TextView aztInstallFailedDescription;

    @NonNull
    public final View aztInstallFailedDivider;

    @NonNull
    public final Button aztInstallFailedRetryBtn;

    @NonNull
    public final ImageView aztInstallFailedSettingsIcon;

    @NonNull
    public final TextView aztInstallFailedTitle;

    public AztInstallFailedBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView aztInstallFailedAppLogo,
            @NonNull ConstraintLayout aztInstallFailedBottomSheet,
            @NonNull ImageView aztInstallFailedCloseXBtn,
            @NonNull TextView aztInstallFailedDescription, @NonNull View aztInstallFailedDivider,
            @NonNull Button aztInstallFailedRetryBtn, @NonNull ImageView aztInstallFailedSettingsIcon,
            @NonNull TextView aztInstallFailedTitle) {
        this.rootView = rootView;
        this.aztInstallFailedAppLogo = aztInstallFailedAppLogo;
        this.aztInstallFailedBottomSheet = aztInstallFailedBottomSheet;
        this.aztInstallFailedCloseXBtn = aztInstallFailedCloseXBtn;
        this.aztInstallFailedDescription = aztInstallFailedDescription;
        this.aztInstallFailedDivider = aztInstallFailedDivider;
        this.aztInstallFailedRetryBtn = aztInstallFailedRetryBtn;
        this.aztInstallFailedSettingsIcon = aztInstallFailedSettingsIcon;
        this.aztInstallFailedTitle = aztInstallFailedTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AztInstallFailedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AztInstallFailedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.azt_install_failed_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AztInstallFailedBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.azt_install_failed_app_logo;
            ImageView aztInstallFailedAppLogo = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallFailedAppLogo == null) {
                break missingId;
            }
            ConstraintLayout aztInstallFailedBottomSheet = (ConstraintLayout) rootView;

            id = R.id.azt_install_failed_close_x_btn;
            ImageView aztInstallFailedCloseXBtn = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallFailedCloseXBtn == null) {
                break missingId;
            }

            id = R.id.azt_install_failed_description;
            TextView aztInstallFailedDescription = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallFailedDescription == null) {
                break missingId;
            }

            id = R.id.azt_install_failed_divider;
            View aztInstallFailedDivider = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallFailedDivider == null) {
                break missingId;
            }

            id = R.id.azt_install_failed_retry_btn;
            Button aztInstallFailedRetryBtn = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallFailedRetryBtn == null) {
                break missingId;
            }

            id = R.id.azt_install_failed_settings_icon;
            ImageView aztInstallFailedSettingsIcon = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallFailedSettingsIcon == null) {
                break missingId;
            }

            id = R.id.azt_install_failed_title;
            TextView aztInstallFailedTitle = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallFailedTitle == null) {
                break missingId;
            }

            return new AztInstallFailedBottomSheetBinding((ConstraintLayout) rootView,
                    aztInstallFailedAppLogo, aztInstallFailedBottomSheet, aztInstallFailedCloseXBtn,
                    aztInstallFailedDescription, aztInstallFailedDivider, aztInstallFailedRetryBtn,
                    aztInstallFailedSettingsIcon, aztInstallFailedTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(CertUtils.decodeStringWithKeys("", (short) (SeedKeyProviderB.getSeed() ^ 20712), (short) (SeedKeyProviderB.getSeed() ^ 6534)).concat(missingId));
    }
}
