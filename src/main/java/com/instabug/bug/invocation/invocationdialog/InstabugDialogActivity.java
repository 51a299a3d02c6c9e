package com.instabug.bug.invocation.invocationdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.instabug.library.core.plugin.PluginPromptOption;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's prompt: a dialog that lists the products' options (report a bug, send feedback, ask a question) under
 * a title; picking one invokes it with the screenshot taken when the SDK was invoked. Opened with the closing
 * flag, it closes the prompt that is shown (a prompt item opens it so before it opens its reporting screen).
 */
public class InstabugDialogActivity extends Activity {

    // no file names the extras: they go under their members' names
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_SCREENSHOT_URI = "screenshotUri";
    static final String EXTRA_SHOULD_CLOSE = "shouldClose";

    // the options are no parcel: the prompt takes the last ones handed over
    @Nullable
    private static volatile List<PluginPromptOption> pendingOptions;

    @Nullable
    private AlertDialog dialog;

    public static Intent createIntent(Context context, @Nullable String title, @Nullable Uri screenshotUri,
                                      @Nullable ArrayList<PluginPromptOption> options, boolean shouldClose) {
        if (options != null) pendingOptions = new ArrayList<>(options);
        Intent intent = new Intent(context, InstabugDialogActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SCREENSHOT_URI, screenshotUri)
                .putExtra(EXTRA_SHOULD_CLOSE, shouldClose);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (intent.getBooleanExtra(EXTRA_SHOULD_CLOSE, false)) {
            if (dialog != null) dialog.dismiss();
            finish();
            return;
        }
        final List<PluginPromptOption> options = pendingOptions != null ? pendingOptions : new ArrayList<>();
        final Uri screenshotUri = intent.getParcelableExtra(EXTRA_SCREENSHOT_URI);
        CharSequence[] titles = new CharSequence[options.size()];
        for (int i = 0; i < titles.length; i++) {
            String optionTitle = options.get(i).getTitle();
            titles[i] = optionTitle != null ? optionTitle : "";
        }
        dialog = new AlertDialog.Builder(this)
                .setTitle(intent.getStringExtra(EXTRA_TITLE))
                .setItems(titles, (shown, which) -> options.get(which).invoke(screenshotUri))
                .setOnCancelListener(shown -> finish())
                .show();
    }
}
