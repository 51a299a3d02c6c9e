package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.okta.android.auth.R;

import app.integrity.ApkSignatureUtils;
import app.integrity.RegisterBank;

/**
 * View Binding class for the ov_applinks_activity layout.
 */
public final class OvApplinksActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OvApplinksActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static OvApplinksActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ov_applinks_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public OvApplinksActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static OvApplinksActivityBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            return new OvApplinksActivityBinding((LinearLayout) rootView);
        }
        throw new NullPointerException(ApkSignatureUtils.decodeString("", (short) (RegisterBank.getHashSeed() ^ 0xffffc5b9), (short) (RegisterBank.getHashSeed() ^ -2056)));
    }
}
