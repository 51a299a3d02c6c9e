package com.instabug.survey.ui.survey.starrating.partial;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.instabug.library.util.OrientationUtils;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.custom.CustomRatingBar;
import com.instabug.survey.ui.survey.starrating.StarRatingFragment;

import textcodec.BaseSeed;
import textcodec.CharCodec;
import textcodec.CharCursor;
import textcodec.KeyTable;
import textcodec.XorSeed;

public class PartialStarRatingFragment extends StarRatingFragment {

    public static PartialStarRatingFragment newInstance(Survey survey) {
        Bundle arguments = new Bundle();
        // decode the argument key
        short seed = (short) (BaseSeed.value() ^ 0x56d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[index] = codec.fromValue((keys[index % keys.length] ^ seed + seed + index) + value);
            index++;
        }
        // the argument keys are hidden (all empty here) and would overwrite one another: each argument stands under its type's name
        arguments.putSerializable(Survey.class.getName(), survey);
        arguments.putSerializable(Question.class.getName(), survey.getQuestions().get(0));
        PartialStarRatingFragment fragment = new PartialStarRatingFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onRatingChanged(CustomRatingBar cRatingBar, float rating, boolean fromUser) {
        if (ratingBar == null || survey == null || survey.getQuestions() == null || survey.getQuestions().size() == 0) {
            return;
        }

        ratingBar.setRating(rating, false);
        survey.getQuestions().get(0).setAnswer(String.valueOf((int) rating));
        openSurvey(survey, false);
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        if (getActivity() == null) {
            return;
        }
        ((SurveyActivity) getActivity()).setPartialMode(true);

        if (closeButton == null || shadowView == null) {
            return;
        }
        shadowView.setVisibility(View.VISIBLE);

        if (ratingBar != null) {
            setAccessibilityTraversalAfter(ratingBar.getId());
        }

        if (OrientationUtils.isInLandscape(getActivity())) {
            if (ratingBar == null) {
                return;
            }
            ViewGroup.MarginLayoutParams ratingBarLP = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
            int upAndDownMargin = 8;
            ratingBarLP.setMargins(0, upAndDownMargin, 0, upAndDownMargin);
            ratingBar.setLayoutParams(ratingBarLP);
            ratingBar.requestLayout();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // decode the argument key
            short seed = (short) (XorSeed.value() ^ 0xffff88fd);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[index] = codec.fromValue(seed + seed + index + codec.toValue(codePoint));
                index++;
            }
            survey = (Survey) arguments.getSerializable(Survey.class.getName());
        }
    }

}
