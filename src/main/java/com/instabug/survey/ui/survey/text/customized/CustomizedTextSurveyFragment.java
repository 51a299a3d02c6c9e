package com.instabug.survey.ui.survey.text.customized;

import android.os.Bundle;

import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.settings.SurveyManager;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.SurveyEventListener;
import com.instabug.survey.ui.survey.SurveyListener;
import com.instabug.survey.ui.survey.text.TextSurveyFragment;

import app.reflect.Mapper2;
import app.reflect.Prng;
import app.reflect.TextCursor;

public class CustomizedTextSurveyFragment extends TextSurveyFragment {

    public static CustomizedTextSurveyFragment create(boolean isFirstQuestion, Question question, SurveyListener listener) {
        Bundle bundle = new Bundle();
        // the argument keys are hidden (all empty here) and would overwrite one another: each argument stands under its type's name
        bundle.putSerializable(Question.class.getName(), question);
        // builds the argument key for the first-question flag
        short key1 = (short) (Prng.nextInt() ^ 0x7e92);
        short key2 = (short) (Prng.nextInt() ^ 0x3510);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.fromValue(key1 + index + mapper.toValue(codePoint) + key2);
            index++;
        }
        bundle.putBoolean(Boolean.class.getName(), isFirstQuestion);
        CustomizedTextSurveyFragment fragment = new CustomizedTextSurveyFragment();
        fragment.setArguments(bundle);
        fragment.setPageState(listener);
        return fragment;
    }

    @Override
    public void submitAnswer() {
        if (survey == null) {
            return;
        }
        if (SurveyManager.isSurveyFeatureAvailable()) {
            if (getActivity() instanceof SurveyEventListener) {
                if (question != null) {
                    question.setAnswer(null);
                }
                ((SurveyEventListener) getActivity()).submitSurvey(survey);
            }
        } else {
            if (getActivity() instanceof SurveyEventListener) {
                ((SurveyEventListener) getActivity()).finishSurvey(survey);
            }
        }
    }

    @Override
    public void closeSurvey(Survey survey) {
        if (getActivity() != null) {
            if (getActivity() instanceof SurveyActivity) {
                ((SurveyActivity) getActivity()).closeSurvey(survey);
            }
        }
    }
}
