package com.instabug.survey.ui.survey.starrating.partial;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.instabug.library.util.OrientationUtils;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.custom.RatingAbstractView;
import com.instabug.survey.ui.survey.starrating.StarRatingQuestionFragment;

import app.integrity.CharCodec;
import app.integrity.CodePointReader;
import app.integrity.KeyTable;
import app.integrity.SeedTable;
import app.integrity.ShiftSource;
import app.integrity.ShortPairDecoder;

public class PartialSurveyStarRating extends StarRatingQuestionFragment {

    static public PartialSurveyStarRating newInstance(Survey survey) {
        PartialSurveyStarRating fragment;

        Bundle args = new Bundle();
        args.putSerializable(ShortPairDecoder.decode("", (short) (ShiftSource.get() ^ 0x2091),
                (short) (ShiftSource.get() ^ 0x7ed1)), survey);
        Question question = survey.getQuestions().get(0);

        // Decodes the key of the question argument
        short keyOffset = (short) (SeedTable.get() ^ 0xffffca62);
        short keyStep = (short) (SeedTable.get() ^ 0xffffdbb5);
        int[] keyChars = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int i = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            keyChars[i] = codec.encode(codec.decode(codePoint)
                    - (KeyTable.TABLE[i % KeyTable.TABLE.length] ^ i * keyStep + keyOffset));
            i++;
        }
        args.putSerializable(new String(keyChars, 0, i), question);
        fragment = new PartialSurveyStarRating();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onRatingChanged(RatingAbstractView view, float rating, boolean fromUser) {
        if (ratingBar != null
                && survey != null
                && survey.getQuestions() != null
                && survey.getQuestions().size() != 0) {
            Question question = survey.getQuestions().get(0);
            ratingBar.setRating(rating, false);
            question.setAnswer(String.valueOf((int) rating));
            onSurveyAnswered(survey, false);
        }
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        if (getActivity() != null) {
            ((SurveyActivity) getActivity()).setShowingPartialView(true);
            if (surveyContainer != null && questionContainer != null) {
                questionContainer.setVisibility(View.VISIBLE);

                if (ratingBar != null) {
                    setAnchorViewId(ratingBar.getId());
                }

                // If it is a landscape mode
                if (
                        OrientationUtils.isInLandscape(getActivity())
                ) {
                    if (ratingBar != null) {
                        RelativeLayout.LayoutParams linParam = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
                        linParam.setMargins(0, 8, 0, 8);
                        ratingBar.setLayoutParams(linParam);
                        ratingBar.requestLayout();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            survey = (Survey) getArguments().getSerializable(
                    KeyTable.decode("", (short) (SeedTable.get() ^ 0xffff9823)));
        }
    }
}
