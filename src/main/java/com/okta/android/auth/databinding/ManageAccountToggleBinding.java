package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.IntSource;
import app.integrity.SecurityChecks;

public final class ManageAccountToggleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView manageAccountToggleDescription;
    @NonNull
    public final ConstraintLayout manageAccountToggleItem;
    @NonNull
    public final View manageAccountToggleOverlay;
    @NonNull
    public final SwitchCompat manageAccountToggleSwitch;
    @NonNull
    public final TextView manageAccountToggleTitle;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ManageAccountToggleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ManageAccountToggleBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ManageAccountToggleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.manage_account_toggle, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ManageAccountToggleBinding.bind(view);
    }

    public ManageAccountToggleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout2, @NonNull View view, @NonNull SwitchCompat switchCompat, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.manageAccountToggleDescription = textView;
        this.manageAccountToggleItem = constraintLayout2;
        this.manageAccountToggleOverlay = view;
        this.manageAccountToggleSwitch = switchCompat;
        this.manageAccountToggleTitle = textView2;
    }

    @NonNull
    public static ManageAccountToggleBinding bind(@NonNull View view) {
        int id = R.id.manage_account_toggle_description;
        TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout)view;
            id = R.id.manage_account_toggle_overlay;
            View overlay = ViewBindings.findChildViewById(view, id);
            if (overlay != null) {
                id = R.id.manage_account_toggle_switch;
                SwitchCompat switchCompat = (SwitchCompat)ViewBindings.findChildViewById(view, id);
                if (switchCompat != null) {
                    id = R.id.manage_account_toggle_title;
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        return new ManageAccountToggleBinding(constraintLayout, textView, constraintLayout, overlay, switchCompat, textView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(SecurityChecks.decodeString("", (short)(IntSource.nextValue() ^ 0x20db), (short)(IntSource.nextValue() ^ 0x768c)).concat(resourceName));
    }
}
