package com.instabug.survey.ui.popup;

public interface PopupCallback {
    void onPositiveClick();

    void onNegativeClick();

    void onDismiss();
}
