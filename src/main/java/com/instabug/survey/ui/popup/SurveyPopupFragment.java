package com.instabug.survey.ui.popup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.instabug.library.Instabug;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyHost;
import com.instabug.survey.utils.AppReviewUtils;

import app.integrity.CharDecoder;
import app.integrity.MiscUtil;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;

public abstract class SurveyPopupFragment extends InstabugBaseFragment implements PopupView {

    public SurveyHost surveyHost;
    public SurveyPresenter presenter;

    public abstract void showSecondaryQuestion(Survey survey, Question question);

    @Override
    public int getLayout() {
        return R.layout.instabug_dialog_popup_survey;
    }

    @Override
    public void initViews(View view, @Nullable Bundle bundle) {
        Survey survey = null;
        // getting Survey object
        if (getArguments() != null) {
            survey = (Survey) getArguments().getSerializable(MiscUtil.decodeText("", (short) (RandomSource2.getEntropyInt() ^ 0xffff9dc4)));
        }
        if (survey != null) {
            presenter = new SurveyPresenter(this, survey);
            presenter.showFirstQuestionDialog();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            surveyHost = (SurveyHost) context;
        } catch (IllegalStateException e) {
            short firstKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffadfd);
            short secondKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffd5ac);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.fromCode(firstKey + index + decoder.toCode(codePoint) - secondKey);
                index++;
            }
            throw new IllegalStateException(new String(codes, 0, index));
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);//to retain popup opened works with configuration changes
    }

    @Override
    public void onSurveyCancelled(Survey survey) {
        surveyHost.onSurveyCancelled(survey);
    }

    @Override
    public void onSecondaryQuestionRequested(Survey survey) {
        Question question = survey.getSecondaryNegativeQuestion();
        if (getFragmentManager() != null && question != null) {
            showSecondaryQuestion(survey, question);
        }
    }

    @Override
    public void onSurveyRated(Survey survey) {
        surveyHost.onSurveyCompleted(survey);
    }

    @Override
    public void onSurveyStoreRatingRequested(Survey survey) {
        surveyHost.onSurveyCompleted(survey);
    }

    @Override
    public void onRedirectToStore(Survey survey) {
        if (getContext() == null) return;

        Instabug.willRedirectToStore();

        AppReviewUtils.openStoreListing(getContext());
        surveyHost.onSurveyCompleted(survey);
    }

    @Override
    public void onSurveyCompleted(Survey survey) {
        surveyHost.onSurveyCompleted(survey);
    }
}
