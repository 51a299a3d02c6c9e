package com.instabug.survey.ui.popup;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.instabug.library.Feature;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.AccessibilityUtils;
import com.instabug.survey.R;

import java.lang.ref.WeakReference;

import app.integrity.CharDecoder;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public abstract class PopupHelper {

    public interface PopupCallback {

        void onPositiveClick();

        void onNegativeClick();

        void onCloseClick();

    }

    public static class Builder {
        public final WeakReference<Activity> activityRef;
        public int layoutId;
        public String question;
        public String positiveText;
        public String negativeText;
        public PopupCallback listener;
        public Builder(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setQuestion(String question) {
            this.question = question;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setListener(PopupCallback listener) {
            this.listener = listener;
            return this;
        }

        public void show() {
            Activity activity = activityRef.get();
            if (activity != null) {
                PopupHelper.show(
                        activity,
                        layoutId,
                        question,
                        negativeText, // positive button text in parent
                        positiveText, // negative button text in parent
                        listener
                );
            }
        }
    }

    public static void show(
            Activity activity,
            int layoutId,
            String question,
            String positiveText,
            String negativeText,
            PopupCallback listener
    ) {
        showDialog(
                activity,
                layoutId,
                question,
                positiveText,
                negativeText,
                listener
        );
    }

    public static void bindCloseButton(Activity activity, View view) {
        ImageView closeBtn = view.findViewById(R.id.survey_partial_close_btn);
        if (closeBtn != null) {
            if (AccessibilityUtils.isTalkbackEnabled())
                closeBtn.setAccessibilityTraversalAfter(closeBtn.getRootView().getId());
            closeBtn.setOnClickListener(v -> activity.finish());
        }
    }

    public static void setClickListenerSafe(View view, View.OnClickListener listener) {
        if (view != null) view.setOnClickListener(listener);
    }

    public static void bindButtons(
            Button yesBtn,
            Button noBtn,
            ImageView closeBtn,
            AlertDialog alertDialog,
            PopupCallback listener
    ) {
        setClickListenerSafe(yesBtn, v -> {
            alertDialog.dismiss();
            if (listener != null) listener.onPositiveClick();
        });

        setClickListenerSafe(noBtn, v -> {
            alertDialog.dismiss();
            if (listener != null) listener.onNegativeClick();
        });

        setClickListenerSafe(closeBtn, v -> {
            alertDialog.dismiss();
            if (listener != null) listener.onCloseClick();
        });
    }

    public static void applyTheme(Button yesBtn, Button noBtn, AppCompatImageView illustration) {
        if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
            yesBtn.setTextColor(Color.WHITE);
            noBtn.setTextColor(Color.BLACK);
            yesBtn.setBackgroundColor(Color.BLACK);
            noBtn.setBackgroundResource(R.drawable.ib_survey_bg_apprating_negative);
            if (illustration != null) {
                illustration.setImageResource(R.drawable.ib_ic_survey_apprating_light);
            }
        } else {
            yesBtn.setTextColor(Color.BLACK);
            noBtn.setTextColor(Color.WHITE);
            yesBtn.setBackgroundColor(Color.WHITE);
            noBtn.setBackgroundResource(R.drawable.ib_survey_bg_apprating_negative_dark);
            if (illustration != null) {
                illustration.setImageResource(R.drawable.ib_ic_survey_apprating_dark);
            }
        }
    }

    public static void setTexts(
            TextView questionTv,
            String question,
            Button yesBtn,
            String positive,
            Button noBtn,
            String negative
    ) {
        if (questionTv != null && question != null) questionTv.setText(question);
        if (yesBtn != null && positive != null) yesBtn.setText(positive);
        if (noBtn != null && negative != null) noBtn.setText(negative);
    }

    public static void showDialog(
            Activity activity,
            int layoutId,
            String question,
            String positiveText,
            String negativeText,
            PopupCallback listener
    ) {
        if (activity.isFinishing()) return;

        AlertDialog alertDialog = new AlertDialog.Builder(
                activity,
                android.R.style.Theme_Translucent_NoTitleBar
        ).create();

        LayoutInflater inflater = activity.getLayoutInflater();
        View mView = inflater.inflate(layoutId, null);
        alertDialog.setView(mView);
        alertDialog.setCancelable(false);

        TextView questionTv = mView.findViewById(R.id.instabug_text_view_question);
        Button yesBtn = mView.findViewById(R.id.ib_survey_btn_yes);
        Button noBtn = mView.findViewById(R.id.ib_survey_btn_no);
        AppCompatImageView illustration = mView.findViewById(R.id.ib_survey_custom_dialog_illustration);
        ImageView closeBtn = mView.findViewById(R.id.survey_partial_close_btn);

        // Only layouts that have both buttons and the illustration get themed
        if (yesBtn != null && noBtn != null && illustration != null) {
            applyTheme(yesBtn, noBtn, illustration);
        }

        setTexts(
                questionTv,
                question,
                yesBtn,
                positiveText,
                noBtn,
                negativeText
        );
        bindCloseButton(activity, mView);

        bindButtons(yesBtn, noBtn, closeBtn, alertDialog, listener);
        InstabugCore.handlePbiFooter(mView);
        // Decode the feature name at runtime
        short key = (short) (RegisterBank.getHashSeed() ^ 0xffffcb5c);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes[index] = decoder.fromCode(key + key + index + decoder.toCode(codePoint));
            index++;
        }
        if (InstabugCore.getFeatureState(new String(codes, 0, index)) == Feature.State.ENABLED) {
            InstabugCore.handlePbiFooterThemeColor(
                    mView,
                    R.color.pbi_footer_color_dark,
                    R.color.pbi_footer_color_light
            );
        }
        alertDialog.show();
    }
}
