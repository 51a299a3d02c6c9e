package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.okta.android.auth.R;

import app.integrity.RandomSource2;
import app.integrity.StringDecoder;

public final class ManageAccountOptionButtonBinding implements ViewBinding {
    @NonNull
    public final Button rootView;
    @NonNull
    public final Button manageAccountOptionButtonText;

    @Override
    @NonNull
    public Button getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ManageAccountOptionButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ManageAccountOptionButtonBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ManageAccountOptionButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.manage_account_option_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ManageAccountOptionButtonBinding.bind(view);
    }

    public ManageAccountOptionButtonBinding(@NonNull Button button, @NonNull Button button2) {
        this.rootView = button;
        this.manageAccountOptionButtonText = button2;
    }

    @NonNull
    public static ManageAccountOptionButtonBinding bind(@NonNull View view) {
        if (view != null) {
            Button button = (Button)view;
            return new ManageAccountOptionButtonBinding(button, button);
        }
        throw new NullPointerException(StringDecoder.decodeText("", (short)(RandomSource2.getEntropyInt() ^ 0xffffe459), (short)(RandomSource2.getEntropyInt() ^ 0xffff9688)));
    }
}
