package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.okta.android.auth.R;

import app.integrity.CertUtils;
import app.integrity.KeySource;

/**
 * View Binding class for the phishing_attempt_activity layout.
 */
public final class PhishingAttemptActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PhishingAttemptActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PhishingAttemptActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.phishing_attempt_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public PhishingAttemptActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static PhishingAttemptActivityBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            return new PhishingAttemptActivityBinding((LinearLayout) rootView);
        }
        throw new NullPointerException(CertUtils.decodeStringWithKeys("", (short) (KeySource.getKey() ^ 22864), (short) (KeySource.getKey() ^ 2032)));
    }
}
