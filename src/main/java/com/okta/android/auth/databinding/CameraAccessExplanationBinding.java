package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class CameraAccessExplanationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cameraDisabledContainer;

    @NonNull
    public final TextView cameraDisabledText;

    @NonNull
    public final TextView cameraDisabledTitle;

    @NonNull
    public final TextView enableCameraLink;

    @NonNull
    public final ImageView qrLogo;

    @NonNull
    public final LinearLayout textContainer;

    public CameraAccessExplanationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cameraDisabledContainer, @NonNull TextView cameraDisabledText,
            @NonNull TextView cameraDisabledTitle, @NonNull TextView enableCameraLink,
            @NonNull ImageView qrLogo, @NonNull LinearLayout textContainer) {
        this.rootView = rootView;
        this.cameraDisabledContainer = cameraDisabledContainer;
        this.cameraDisabledText = cameraDisabledText;
        this.cameraDisabledTitle = cameraDisabledTitle;
        this.enableCameraLink = enableCameraLink;
        this.qrLogo = qrLogo;
        this.textContainer = textContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraAccessExplanationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraAccessExplanationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.camera_access_explanation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraAccessExplanationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout cameraDisabledContainer = (ConstraintLayout) rootView;

            id = R.id.camera_disabled_text;
            TextView cameraDisabledText = ViewBindings.findChildViewById(rootView, id);
            if (cameraDisabledText == null) {
                break missingId;
            }

            id = R.id.camera_disabled_title;
            TextView cameraDisabledTitle = ViewBindings.findChildViewById(rootView, id);
            if (cameraDisabledTitle == null) {
                break missingId;
            }

            id = R.id.enable_camera_link;
            TextView enableCameraLink = ViewBindings.findChildViewById(rootView, id);
            if (enableCameraLink == null) {
                break missingId;
            }

            id = R.id.qr_logo;
            ImageView qrLogo = ViewBindings.findChildViewById(rootView, id);
            if (qrLogo == null) {
                break missingId;
            }

            id = R.id.text_container;
            LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }

            return new CameraAccessExplanationBinding((ConstraintLayout) rootView,
                    cameraDisabledContainer, cameraDisabledText, cameraDisabledTitle, enableCameraLink,
                    qrLogo, textContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Decode the message prefix character by character.
        short key = (short) (IntSource.next() ^ 0x1947);
        short step = (short) (IntSource.next() ^ 0x6283);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codePoints[index] = decoder.encode((index * step ^ key) + decoder.decode(codePoint));
            index++;
        }
        String message = new String(codePoints, 0, index).concat(missingId);
        throw new NullPointerException(message);
    }
}
