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
import app.integrity.RegisterBank;

public final class ManageAccountErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button manageAccountErrorActionButton;
    @NonNull
    public final TextView manageAccountErrorDescription;
    @NonNull
    public final ImageView manageAccountErrorIcon;
    @NonNull
    public final ConstraintLayout manageAccountErrorItem;
    @NonNull
    public final ImageView manageAccountErrorNextarrowImageView;
    @NonNull
    public final TextView manageAccountErrorTitle;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ManageAccountErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ManageAccountErrorBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ManageAccountErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.manage_account_error, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ManageAccountErrorBinding.bind(view);
    }

    public ManageAccountErrorBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView2, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.manageAccountErrorActionButton = button;
        this.manageAccountErrorDescription = textView;
        this.manageAccountErrorIcon = imageView;
        this.manageAccountErrorItem = constraintLayout2;
        this.manageAccountErrorNextarrowImageView = imageView2;
        this.manageAccountErrorTitle = textView2;
    }

    @NonNull
    public static ManageAccountErrorBinding bind(@NonNull View view) {
        int id = R.id.manage_account_error_action_button;
        Button button = (Button)ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.manage_account_error_description;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.manage_account_error_icon;
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout)view;
                    id = R.id.manage_account_error_nextarrow_image_view;
                    ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.manage_account_error_title;
                        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            return new ManageAccountErrorBinding(constraintLayout, button, textView, imageView, constraintLayout, imageView2, textView2);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(FileCacheUtilKt.decodeName("", (short)(RegisterBank.getHashSeed() ^ 0xffff8ec1)).concat(resourceName));
    }
}
