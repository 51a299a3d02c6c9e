package com.instabug.bug.view.disclaimer;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint({"ERADICATE_FIELD_NOT_INITIALIZED"})
public class DisclaimerViewHolder {
    @Nullable
    public TextView keyView;
    @Nullable
    public TextView valueView;

    public DisclaimerViewHolder(DisclaimerMarker marker) {
        this();
    }

    public DisclaimerViewHolder() {
    }
}
