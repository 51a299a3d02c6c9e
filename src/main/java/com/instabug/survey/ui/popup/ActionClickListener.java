package com.instabug.survey.ui.popup;

import android.view.View;

import androidx.annotation.Nullable;

public class ActionClickListener implements View.OnClickListener {
    @Nullable public final PopupCallback listener;

    public ActionClickListener(@Nullable PopupCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) listener.onNegativeClick();
    }

}
