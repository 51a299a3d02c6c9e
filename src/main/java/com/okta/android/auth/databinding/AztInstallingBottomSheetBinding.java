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
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class AztInstallingBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView aztInstallingAppLogo;

    @NonNull
    public final ConstraintLayout aztInstallingBottomSheet;

    @NonNull
    public final Button aztInstallingCloseBtn;

    @NonNull
    public final ImageView aztInstallingCloseXBtn;

    @NonNull
    public final TextView aztInstallingDescription;

    @NonNull
    public final View aztInstallingDivider;

    @NonNull
    public final ImageView aztInstallingSettingsIcon;

    @NonNull
    public final TextView aztInstallingTitle;

    public AztInstallingBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView aztInstallingAppLogo,
            @NonNull ConstraintLayout aztInstallingBottomSheet, @NonNull Button aztInstallingCloseBtn,
            @NonNull ImageView aztInstallingCloseXBtn, @NonNull TextView aztInstallingDescription,
            @NonNull View aztInstallingDivider, @NonNull ImageView aztInstallingSettingsIcon,
            @NonNull TextView aztInstallingTitle) {
        this.rootView = rootView;
        this.aztInstallingAppLogo = aztInstallingAppLogo;
        this.aztInstallingBottomSheet = aztInstallingBottomSheet;
        this.aztInstallingCloseBtn = aztInstallingCloseBtn;
        this.aztInstallingCloseXBtn = aztInstallingCloseXBtn;
        this.aztInstallingDescription = aztInstallingDescription;
        this.aztInstallingDivider = aztInstallingDivider;
        this.aztInstallingSettingsIcon = aztInstallingSettingsIcon;
        this.aztInstallingTitle = aztInstallingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AztInstallingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AztInstallingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.azt_installing_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AztInstallingBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.azt_installing_app_logo;
            ImageView aztInstallingAppLogo = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallingAppLogo == null) {
                break missingId;
            }
            ConstraintLayout aztInstallingBottomSheet = (ConstraintLayout) rootView;

            id = R.id.azt_installing_close_btn;
            Button aztInstallingCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallingCloseBtn == null) {
                break missingId;
            }

            id = R.id.azt_installing_close_x_btn;
            ImageView aztInstallingCloseXBtn = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallingCloseXBtn == null) {
                break missingId;
            }

            id = R.id.azt_installing_description;
            TextView aztInstallingDescription = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallingDescription == null) {
                break missingId;
            }

            id = R.id.azt_installing_divider;
            View aztInstallingDivider = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallingDivider == null) {
                break missingId;
            }

            id = R.id.azt_installing_settings_icon;
            ImageView aztInstallingSettingsIcon = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallingSettingsIcon == null) {
                break missingId;
            }

            id = R.id.azt_installing_title;
            TextView aztInstallingTitle = ViewBindings.findChildViewById(rootView, id);
            if (aztInstallingTitle == null) {
                break missingId;
            }

            return new AztInstallingBottomSheetBinding((ConstraintLayout) rootView,
                    aztInstallingAppLogo, aztInstallingBottomSheet, aztInstallingCloseBtn,
                    aztInstallingCloseXBtn, aztInstallingDescription, aztInstallingDivider,
                    aztInstallingSettingsIcon, aztInstallingTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Decode the message prefix character by character.
        short key = (short) (RegisterBank.getHashSeed() ^ 0xffffc43d);
        short step = (short) (RegisterBank.getHashSeed() ^ 0xffffaeec);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codePoints[index] = decoder.encode(decoder.decode(codePoint) - (index * step ^ key));
            index++;
        }
        String message = new String(codePoints, 0, index).concat(missingId);
        throw new NullPointerException(message);
    }
}
