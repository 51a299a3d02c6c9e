package com.instabug.featuresrequest.ui.newfeature;

import android.annotation.SuppressLint;
import android.view.View;

import com.instabug.featuresrequest.R;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.view.ViewUtils;

/**
 * Helper class to handle underline focus changes event
 */
public class UnderlineFocusListener implements View.OnFocusChangeListener {

    public final NewFeatureFragment presenterRef;

    public UnderlineFocusListener(NewFeatureFragment presenter) {
        presenterRef = presenter;
    }

    @SuppressLint("STARVATION")
    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        if (presenterRef.getContext() != null) {
            View underline = presenterRef.getNameUnderline();

            int colorId;
            if (underline != null) {
                if (hasFocus) {
                    underline.getLayoutParams().height = ViewUtils.convertDpToPx(presenterRef.getContext(), 2);
                    colorId = SettingsManager.getInstance().getPrimaryColor();
                } else {
                    underline.getLayoutParams().height = ViewUtils.convertDpToPx(presenterRef.getContext(), 1);
                    colorId = AttrResolver.getColor(presenterRef.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color);
                }

                underline.setBackgroundColor(colorId);
                underline.requestLayout();
                presenterRef.setNameUnderline(underline);
            }
        }
    }
}
