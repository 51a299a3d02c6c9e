package com.instabug.survey.ui.popup;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.instabug.survey.R;
import com.instabug.survey.models.Survey;

import app.reflect.Mapper2;
import app.reflect.Prng;
import app.reflect.TextCursor;

public class AppRatingDialogFragment extends SecondaryQuestionFragment{

    @Override
    public void showFeedbackDialog(@Nullable String title, @Nullable String message, String positiveBtnText, String negativeBtnText) {
        FragmentActivity activity = getActivity();
        if (activity != null)
            new PopupBuilder(activity)
                    .setLayoutRes(R.layout.instabug_custom_app_rating_feedback)
                    .setTitle(message)
                    .setFooterText(positiveBtnText)
                    .setMessage(negativeBtnText)
                    .setCallback(new AppRatingFeedbackCallback(this))
                    .show();
    }

    @Override
    public void showStoreRatingDialog(@Nullable String title, @Nullable String message, String positiveBtnText, String negativeBtnText) {
        FragmentActivity activity = getActivity();
        if (activity != null)
            new PopupBuilder(activity)
                    .setLayoutRes(R.layout.instabug_custom_store_rating)
                    .setTitle(message)
                    .setFooterText(positiveBtnText)
                    .setMessage(negativeBtnText)
                    .setCallback(new StoreRatingCallback(this))
                    .show();
    }

    public static AppRatingDialogFragment newInstance(Survey survey) {
        Bundle args = new Bundle();
        short key = (short) (Prng.nextSeedInt() ^ 0x1a92);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            chars[length] = mapper.toChar(mapper.toIndex(ch) - (key + key + key + length));
            length++;
        }
        args.putSerializable(new String(chars, 0, length), survey);
        AppRatingDialogFragment fragment = new AppRatingDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
