package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import integrity.RandomSource2;
import app.integrity.StringCursor;

/**
 * View Binding class for the notification_success_title_summary layout.
 */
public final class NotificationSuccessTitleSummaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout notificationSuccessContainer;

    @NonNull
    public final ImageView successIcon;

    @NonNull
    public final TextView successSummary;

    @NonNull
    public final TextView successTitle;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotificationSuccessTitleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NotificationSuccessTitleSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_success_title_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public NotificationSuccessTitleSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout notificationSuccessContainer, @NonNull ImageView successIcon, @NonNull TextView successSummary, @NonNull TextView successTitle) {
        this.rootView = rootView;
        this.notificationSuccessContainer = notificationSuccessContainer;
        this.successIcon = successIcon;
        this.successSummary = successSummary;
        this.successTitle = successTitle;
    }

    @NonNull
    public static NotificationSuccessTitleSummaryBinding bind(@NonNull View rootView) {
        ConstraintLayout notificationSuccessContainer = (ConstraintLayout) rootView;
        int id = R.id.success_icon;
        ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
        if (successIcon != null) {
            id = R.id.success_summary;
            TextView successSummary = ViewBindings.findChildViewById(rootView, id);
            if (successSummary != null) {
                id = R.id.success_title;
                TextView successTitle = ViewBindings.findChildViewById(rootView, id);
                if (successTitle != null) {
                    return new NotificationSuccessTitleSummaryBinding(notificationSuccessContainer, notificationSuccessContainer, successIcon, successSummary, successTitle);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        short key = (short) (RandomSource2.getEntropyInt() ^ 0xffff8cfa);
        // Decode the message prefix character by character
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.toInt(codePoint);
            decoded[index] = decoder.fromInt((KeyTable.keys[index % KeyTable.keys.length] ^ key + key + index) + value);
            index++;
        }
        String message = new String(decoded, 0, index).concat(resourceName);
        throw new NullPointerException(message);
    }
}
