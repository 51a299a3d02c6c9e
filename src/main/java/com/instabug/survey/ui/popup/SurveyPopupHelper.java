package com.instabug.survey.ui.popup;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.instabug.library.Feature;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.AccessibilityUtils;
import com.instabug.survey.R;

import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.TextCursor;

public abstract class SurveyPopupHelper {

    public static void showSurveyPopup(Activity activity, int layoutRes, String title, String message, String footerText, PopupCallback listener) {
        createSurveyDialog(activity, layoutRes, title, message, footerText, listener);
    }

    public static void setupCloseButton(Activity activity, View dialogView) {
        ImageView imgError = dialogView.findViewById(R.id.survey_partial_close_btn);
        if (imgError != null) {
            if (AccessibilityUtils.isAccessibilityServiceEnabled()) {
                imgError.setAccessibilityTraversalAfter(imgError.getRootView().getId());
            }
            imgError.setOnClickListener(new ActivityCloseClickListener(activity));
        }
    }

    public static void setClickListener(@Nullable View view, View.OnClickListener clickListener) {
        if (view != null) {
            view.setOnClickListener(clickListener);
        }
    }

    public static void bindButtonActions(@Nullable Button btnConfirm, @Nullable Button btnCancel, @Nullable ImageView imgPopupClose, AlertDialog dialog, @Nullable PopupCallback listener) {
        setClickListener(btnConfirm, new DialogConfirmClickListener(dialog, listener));
        setClickListener(btnCancel, new DialogCancelClickListener(dialog, listener));
        setClickListener(imgPopupClose, new ActionClickListener(dialog, listener));
    }

    public static void applyButtonTheme(Button btnConfirm, Button btnCancel, AppCompatImageView imgLogo) {
        if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
            btnConfirm.setTextColor(Color.WHITE);
            btnCancel.setTextColor(Color.BLACK);
            btnConfirm.setBackgroundColor(Color.BLACK);
            btnCancel.setBackgroundResource(R.drawable.ib_survey_bg_apprating_negative);
            if (imgLogo == null) {
                return;
            }
            imgLogo.setImageResource(R.drawable.ib_ic_survey_apprating_light);
        } else {
            btnConfirm.setTextColor(Color.BLACK);
            btnCancel.setTextColor(Color.WHITE);
            btnConfirm.setBackgroundColor(Color.WHITE);
            btnCancel.setBackgroundResource(R.drawable.ib_survey_bg_apprating_negative_dark);
            if (imgLogo == null) {
                return;
            }
            imgLogo.setImageResource(R.drawable.ib_ic_survey_apprating_dark);
        }
    }

    public static void setTexts(
            @Nullable TextView txtQuestion, @Nullable String question,
            @Nullable Button btnConfirm, @Nullable String confirmBtnText,
            @Nullable Button btnCancel, @Nullable String cancelBtnText) {
        if (txtQuestion != null && question != null) {
            txtQuestion.setText(question);
        }

        if (btnConfirm != null && confirmBtnText != null) {
            btnConfirm.setText(confirmBtnText);
        }

        if (btnCancel != null && cancelBtnText != null) {
            btnCancel.setText(cancelBtnText);
        }
    }

    @Nullable
    public static void createSurveyDialog(@NonNull Activity activity, @LayoutRes int layout, @Nullable String title, @Nullable String message, @Nullable String footerText, @Nullable PopupCallback listener) {
        if (activity.isFinishing()) return;
        // create dialog
        AlertDialog dialog = new AlertDialog.Builder(activity, android.R.style.Theme_Translucent_NoTitleBar).create();
        View attachRootView = activity.getLayoutInflater().inflate(layout, null);
        dialog.setView(attachRootView);
        dialog.setCancelable(false);

        // set dialog view components
        TextView txtQuestion = attachRootView.findViewById(R.id.instabug_text_view_question);
        Button btnConfirm = attachRootView.findViewById(R.id.ib_survey_btn_yes);
        Button btnCancel = attachRootView.findViewById(R.id.ib_survey_btn_no);
        AppCompatImageView imgLogo = attachRootView.findViewById(R.id.ib_survey_custom_dialog_illustration);
        ImageView imgPopupClose = attachRootView.findViewById(R.id.survey_partial_close_btn);

        // apply theme to dialog
        if (btnConfirm != null && btnCancel != null && imgLogo != null) {
            applyButtonTheme(btnConfirm, btnCancel, imgLogo);
        }

        // adjust the text values in the components
        setTexts(txtQuestion, title, btnConfirm, message, btnCancel, footerText);

        // setup close btn
        setupCloseButton(activity, attachRootView);

        // content listeners
        bindButtonActions(btnConfirm, btnCancel, imgPopupClose, dialog, listener);

        InstabugCore.handlePbiFooter(attachRootView);
        // decode the feature key
        short key = (short) (Entropy.nextKey() ^ 0x508f);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            chars[length] = mapper.toChar(mapper.toIndex(ch) - (key + key + key + length));
            length++;
        }
        if (InstabugCore.getFeatureState(new String(chars, 0, length)) == Feature.State.ENABLED) {
            InstabugCore.handlePbiFooterThemeColor(
                    attachRootView,
                    R.color.pbi_footer_color_dark,
                    R.color.pbi_footer_color_light
            );
        }

        // show dialog
        dialog.show();
    }

}
