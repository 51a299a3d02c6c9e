package com.instabug.chat.notification;

import android.view.View;

/**
 * A click listener that does nothing.
 */
public class EmptyClickListener implements View.OnClickListener {

    public EmptyClickListener(InAppNotificationPresenter bubble) {
    }

    @Override
    public void onClick(View v) {
        // Do nothing.
    }

}
