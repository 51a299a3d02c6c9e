package com.instabug.bug;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * The intent that opens the bug reporting screen after an extra screenshot was taken (or failed): the
 * screenshot, when there is one, is already an attachment of the report; the intent carries it as its data.
 */
public class BugIntents {

    public static Intent createIntent(Context context, @Nullable Uri screenshotUri) {
        Intent intent = SessionStore.createBugIntent(context);
        if (screenshotUri != null) intent.setData(screenshotUri);
        return intent;
    }
}
