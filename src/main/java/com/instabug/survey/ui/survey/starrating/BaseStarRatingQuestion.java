package com.instabug.survey.ui.survey.starrating;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.ui.custom.RatingAbstractView;
import com.instabug.survey.ui.survey.BaseSurveyFragment;
import com.instabug.survey.ui.survey.SurveyListener;

import app.integrity.CharCodec;
import app.integrity.CodePointReader;
import app.integrity.KeyMask;
import app.integrity.MaskSource;
import app.integrity.PairKeyDecoder;
import app.integrity.SeedTable;

public abstract class BaseStarRatingQuestion extends BaseSurveyFragment implements RatingAbstractView.OnRatingBarChangeListener {

    public RatingAbstractView ratingBar;

    public String formatAnswerText(String answerText) {
        return answerText;
    }

    @Override
    public void onRatingChanged(RatingAbstractView ratingBar, float rating, boolean fromUser) {
        if (question != null) {

            if (rating >= 1) {
                // at least one star is selected,
                // the answer must not contain decimal numbers
                question.setAnswer("" + (int) rating);
            } else {

                // A rating below one star is considered as no-rating
                question.setAnswer(null);
            }
            if (surveyListener != null) {
                surveyListener.onStarRatingAnswerChanged(question);
            }
        }
    }

    public void showQuestion(Question question) {
        if (questionTextView == null || question == null || question.getTitle() == null) {
            return;
        }

        questionTextView.setText(formatAnswerText(question.getTitle()));
        setRatingFromModel(question);
    }

    public static BaseStarRatingQuestion newInstance(boolean isNpsSurveyType, Question npsQuestion, SurveyListener surveyListener) {

        BaseStarRatingQuestion fragment;

        Bundle args = new Bundle();

        // Decodes the key of the question argument
        short keyOffset = (short) (SeedTable.get() ^ 0xfffff087);
        short keyShift = (short) (SeedTable.get() ^ 0xffffd1dd);
        int[] keyChars = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int i = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            keyChars[i] = codec.encode(codec.decode(codePoint) - (keyOffset + i) - keyShift);
            i++;
        }
        args.putSerializable(new String(keyChars, 0, i), npsQuestion);

        // Decodes the key of the survey type argument
        short typeKeyMask = (short) (MaskSource.get() ^ 0xffffe3aa);
        int[] typeKeyChars = new int["".length()];
        CodePointReader typeKeyReader = new CodePointReader("");
        int j = 0;
        while (typeKeyReader.hasNext()) {
            int codePoint = typeKeyReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            typeKeyChars[j] = codec.encode(typeKeyMask + typeKeyMask + typeKeyMask + j + codec.decode(codePoint));
            j++;
        }
        args.putSerializable(new String(typeKeyChars, 0, j), isNpsSurveyType);

        fragment = new StarRatingQuestionFragment();
        fragment.setArguments(args);
        fragment.setSurveyListener(surveyListener);

        return fragment;
    }

    private void setRatingFromModel(Question question) {
        boolean isValidRatingNumber = question.getAnswer() != null && !question.getAnswer().isEmpty();
        if (isValidRatingNumber && ratingBar != null) {
            float rating = Float.valueOf(question.getAnswer());
            ratingBar.setRating(rating, false);
        }
    }

    @Override
    public String getAnswer() {
        if (ratingBar != null) {
            return "" + (int) ratingBar.getRating();
        }
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.instabug_star_rating_question;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        ratingBar = (RatingAbstractView) view.findViewById(R.id.ib_ratingbar);
        if (ratingBar != null) {
            ratingBar.setOnRatingBarChangeListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (getArguments() != null) {
            question = (Question) getArguments().getSerializable(
                    PairKeyDecoder.decode("", (short) (KeyMask.get() ^ 0xfffff8bd),
                            (short) (KeyMask.get() ^ 0xffff95bb)));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showQuestion(question);
    }
}
