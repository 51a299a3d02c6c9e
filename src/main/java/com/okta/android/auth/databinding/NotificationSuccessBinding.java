package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.KeyTable;
import integrity.RandomSource2;

/**
 * View Binding class for the notification_success layout.
 */
public final class NotificationSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView registrationSuccessMessage;

    @NonNull
    public final LinearLayout registrationSuccessRoot;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NotificationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public NotificationSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView registrationSuccessMessage, @NonNull LinearLayout registrationSuccessRoot) {
        this.rootView = rootView;
        this.registrationSuccessMessage = registrationSuccessMessage;
        this.registrationSuccessRoot = registrationSuccessRoot;
    }

    @NonNull
    public static NotificationSuccessBinding bind(@NonNull View rootView) {
        int id = R.id.registration_success_message;
        TextView registrationSuccessMessage = ViewBindings.findChildViewById(rootView, id);
        if (registrationSuccessMessage == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(KeyTable.decode("", (short) (RandomSource2.getEntropyInt() ^ 0xffffc265)).concat(resourceName));
        }
        LinearLayout registrationSuccessRoot = (LinearLayout) rootView;
        return new NotificationSuccessBinding(registrationSuccessRoot, registrationSuccessMessage, registrationSuccessRoot);
    }
}
