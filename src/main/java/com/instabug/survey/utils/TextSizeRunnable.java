package com.instabug.survey.utils;

import android.util.TypedValue;
import android.widget.TextView;

public class TextSizeRunnable implements Runnable {
    public final TextView textView;

    public TextSizeRunnable(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void run() {
        if (textView.getLineCount() > 2) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setLineSpacing(1.0f, 1.1f);
            textView.setMaxLines(2);
        } else if (textView.getLineCount() > 1) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            textView.setLineSpacing(1.0f, 1.1f);
            textView.setMaxLines(2);
        }
    }
}
