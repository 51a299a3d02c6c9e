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

import app.integrity.IntSource;
import app.integrity.ZipEocdReader;

public final class ManageAccountMethodBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView manageAccountCheckIcon;
    @NonNull
    public final TextView manageAccountMethodDescription;
    @NonNull
    public final TextView manageAccountMethodTitle;
    @NonNull
    public final Button manageAccountSetupButton;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ManageAccountMethodBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ManageAccountMethodBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ManageAccountMethodBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.manage_account_method, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ManageAccountMethodBinding.bind(view);
    }

    public ManageAccountMethodBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull Button button) {
        this.rootView = constraintLayout;
        this.manageAccountCheckIcon = imageView;
        this.manageAccountMethodDescription = textView;
        this.manageAccountMethodTitle = textView2;
        this.manageAccountSetupButton = button;
    }

    @NonNull
    public static ManageAccountMethodBinding bind(@NonNull View view) {
        int id = R.id.manage_account_check_icon;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.manage_account_method_description;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.manage_account_method_title;
                TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.manage_account_setup_button;
                    Button button = (Button)ViewBindings.findChildViewById(view, id);
                    if (button != null) {
                        return new ManageAccountMethodBinding((ConstraintLayout)view, imageView, textView, textView2, button);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(ZipEocdReader.transformText("", (short)(IntSource.nextValue() ^ 0x1087), (short)(IntSource.nextValue() ^ 0x593e)).concat(resourceName));
    }
}
