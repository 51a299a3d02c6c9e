package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.KeySource;
import app.integrity.ZipEocdReader;

/**
 * View binding for the progress_dialog_layout layout.
 */
public final class ProgressDialogLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.progress_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new ProgressDialogLayoutBinding((LinearLayout) rootView, label, progressBar);
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException(ZipEocdReader.transformText("",
                (short) (KeySource.nextInt2() ^ 0x643f), (short) (KeySource.nextInt2() ^ 0x3e7f)).concat(missingId));
    }

    public ProgressDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.label = label;
        this.progressBar = progressBar;
    }
}
