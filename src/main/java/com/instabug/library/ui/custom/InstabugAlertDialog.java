package com.instabug.library.ui.custom;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

/**
 * The SDK's alert dialogs: title, message, up to two buttons (with their spoken descriptions) and
 * whether a tap outside cancels them.
 */
public class InstabugAlertDialog {

    public static class Builder {

        private final Activity activity;
        @Nullable
        private String title;
        @Nullable
        private String message;
        @Nullable
        private String positiveButtonText;
        @Nullable
        private String negativeButtonText;
        @Nullable
        private DialogInterface.OnClickListener positiveListener;
        @Nullable
        private DialogInterface.OnClickListener negativeListener;
        @Nullable
        private String positiveDescription;
        @Nullable
        private String negativeDescription;
        private boolean cancellable = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(@Nullable String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(@Nullable String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(@Nullable String text, @Nullable DialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(@Nullable String text, @Nullable DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButtonAccessibilityContentDescription(@Nullable String description) {
            this.positiveDescription = description;
            return this;
        }

        public Builder setNegativeButtonAccessibilityContentDescription(@Nullable String description) {
            this.negativeDescription = description;
            return this;
        }

        public Builder setCancellable(boolean cancellable) {
            this.cancellable = cancellable;
            return this;
        }

        /**
         * Shows the dialog (while the activity is still showing) and returns it.
         */
        @Nullable
        public AlertDialog show() {
            if (activity == null || activity.isFinishing()) return null;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancellable);
            if (positiveButtonText != null) builder.setPositiveButton(positiveButtonText, positiveListener);
            if (negativeButtonText != null) builder.setNegativeButton(negativeButtonText, negativeListener);
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(cancellable);
            dialog.show();
            describe(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveDescription);
            describe(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeDescription);
            return dialog;
        }

        private static void describe(@Nullable Button button, @Nullable String description) {
            if (button != null && description != null && !description.isEmpty()) {
                button.setContentDescription(description);
            }
        }
    }
}
