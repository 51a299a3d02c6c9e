package com.instabug.survey.utils;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.instabug.library.internal.device.InstabugDeviceProperties;

public abstract class TextSizeAdjuster {

    public static void adjustTextSize(@NonNull TextView textView) {
        if (InstabugDeviceProperties.isTablet(textView.getContext())) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setLineSpacing(1.0f, 1.2f);
            textView.setMaxLines(4);
        } else {
            if (textView.getText().toString().length() > 150) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setLineSpacing(1.0f, 1.1f);
                textView.setMaxLines(5);
            } else if (textView.getText().toString().length() > 100) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setLineSpacing(1.0f, 1.2f);
                textView.setMaxLines(4);
            } else if (textView.getText().toString().length() < 150) {
                textView.post(new TextSizeRunnable(textView));
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                textView.setLineSpacing(1.0f, 1.2f);
                textView.setMaxLines(4);
            }
        }
    }

}
