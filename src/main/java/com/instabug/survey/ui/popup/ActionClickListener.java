package com.instabug.survey.ui.popup;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

public class ActionClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    @Nullable public final PopupCallback listener;

    public ActionClickListener(AlertDialog dialog, @Nullable PopupCallback listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (listener != null) listener.onNegativeClick();
    }

}
