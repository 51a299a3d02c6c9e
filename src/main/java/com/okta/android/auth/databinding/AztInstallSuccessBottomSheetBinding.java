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

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.StringCursor;

public final class AztInstallSuccessBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView aztInstallSuccessAppLogo;

    @NonNull
    public final ConstraintLayout aztInstallSuccessBottomSheet;

    @NonNull
    public final Button aztInstallSuccessCloseBtn;

    @NonNull
    public final ImageView aztInstallSuccessCloseXBtn;

    @NonNull
    public final TextView aztInstallSuccessDescription;

    @NonNull
    public final View aztInstallSuccessDivider;

    @NonNull
    public final ImageView aztInstallSuccessSettingsIcon;

    @NonNull
    public final TextView aztInstallSuccessTitle;

    public AztInstallSuccessBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView aztInstallSuccessAppLogo,
            @NonNull ConstraintLayout aztInstallSuccessBottomSheet,
            @NonNull Button aztInstallSuccessCloseBtn, @NonNull ImageView aztInstallSuccessCloseXBtn,
            @NonNull TextView aztInstallSuccessDescription, @NonNull View aztInstallSuccessDivider,
            @NonNull ImageView aztInstallSuccessSettingsIcon, @NonNull TextView aztInstallSuccessTitle) {
        this.rootView = rootView;
        this.aztInstallSuccessAppLogo = aztInstallSuccessAppLogo;
        this.aztInstallSuccessBottomSheet = aztInstallSuccessBottomSheet;
        this.aztInstallSuccessCloseBtn = aztInstallSuccessCloseBtn;
        this.aztInstallSuccessCloseXBtn = aztInstallSuccessCloseXBtn;
        this.aztInstallSuccessDescription = aztInstallSuccessDescription;
        this.aztInstallSuccessDivider = aztInstallSuccessDivider;
        this.aztInstallSuccessSettingsIcon = aztInstallSuccessSettingsIcon;
        this.aztInstallSuccessTitle = aztInstallSuccessTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AztInstallSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AztInstallSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.azt_install_success_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AztInstallSuccessBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.azt_install_success_app_logo;
            ImageView aztInstallSuccessAppLogo = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallSuccessAppLogo == null) {
                break missingId;
            }
            ConstraintLayout aztInstallSuccessBottomSheet = (ConstraintLayout) rootView;

            id = R.id.azt_install_success_close_btn;
            Button aztInstallSuccessCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallSuccessCloseBtn == null) {
                break missingId;
            }

            id = R.id.azt_install_success_close_x_btn;
            ImageView aztInstallSuccessCloseXBtn = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallSuccessCloseXBtn == null) {
                break missingId;
            }

            id = R.id.azt_install_success_description;
            TextView aztInstallSuccessDescription = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallSuccessDescription == null) {
                break missingId;
            }

            id = R.id.azt_install_success_divider;
            View aztInstallSuccessDivider = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallSuccessDivider == null) {
                break missingId;
            }

            id = R.id.azt_install_success_settings_icon;
            ImageView aztInstallSuccessSettingsIcon = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallSuccessSettingsIcon == null) {
                break missingId;
            }

            id = R.id.azt_install_success_title;
            TextView aztInstallSuccessTitle = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallSuccessTitle == null) {
                break missingId;
            }

            return new AztInstallSuccessBottomSheetBinding((ConstraintLayout) rootView,
                    aztInstallSuccessAppLogo, aztInstallSuccessBottomSheet, aztInstallSuccessCloseBtn,
                    aztInstallSuccessCloseXBtn, aztInstallSuccessDescription, aztInstallSuccessDivider,
                    aztInstallSuccessSettingsIcon, aztInstallSuccessTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Decode the message prefix character by character.
        short key = (short) (IntSource.next() ^ 0x5c4f);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codePoints[index] = decoder.encode(key + key + key + index + decoder.decode(codePoint));
            index++;
        }
        String message = new String(codePoints, 0, index).concat(missingId);
        throw new NullPointerException(message);
    }
}
