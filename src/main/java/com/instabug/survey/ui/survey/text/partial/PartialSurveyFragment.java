package com.instabug.survey.ui.survey.text.partial;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.text.BaseTextSurveyFragment;

import java.io.Serializable;

import app.reflect.Mapper2;
import app.reflect.RandomSource2;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public class PartialSurveyFragment extends BaseTextSurveyFragment {
    public static PartialSurveyFragment createWithQuestion(Survey survey, Question question) {
        Bundle bundle = new Bundle();
        // builds the argument key for the survey
        short surveyKey = (short) (SeedSource.nextSeedInt() ^ 0xffffa838);
        int[] surveyCodes = new int["".length()];
        TextCursor surveyCursor = new TextCursor("");
        int surveyIndex = 0;
        while (surveyCursor.hasNext()) {
            int codePoint = surveyCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            surveyCodes[surveyIndex] = mapper.fromValue(surveyKey + surveyIndex + mapper.toValue(codePoint));
            surveyIndex++;
        }
        // the argument keys are hidden (all empty here) and would overwrite one another: each argument stands under its type's name
        bundle.putSerializable(Survey.class.getName(), survey);
        // builds the argument key for the question
        short key1 = (short) (RandomSource2.nextInt() ^ 0x3998);
        short key2 = (short) (RandomSource2.nextInt() ^ 0x7594);
        int[] questionCodes = new int["".length()];
        TextCursor questionCursor = new TextCursor("");
        int questionIndex = 0;
        while (questionCursor.hasNext()) {
            int codePoint = questionCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            questionCodes[questionIndex] = mapper.fromValue(key1 + questionIndex + mapper.toValue(codePoint) - key2);
            questionIndex++;
        }
        bundle.putSerializable(Question.class.getName(), question);
        PartialSurveyFragment fragment = new PartialSurveyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PartialSurveyFragment createForFirstQuestion(final Survey survey) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(Survey.class.getName(), survey);
        Serializable serializable = survey.getQuestions().get(0);
        // builds the argument key for the question
        short key1 = (short) (SeedSource.nextSeedInt() ^ 0xffffc699);
        short key2 = (short) (SeedSource.nextSeedInt() ^ 0xffffc086);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.fromValue((index * key2 ^ key1) + mapper.toValue(codePoint));
            index++;
        }
        arguments.putSerializable(Question.class.getName(), serializable);
        PartialSurveyFragment fragment = new PartialSurveyFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        if (getActivity() != null && getActivity() instanceof SurveyActivity) {
            ((SurveyActivity) getActivity()).setPartialMode(true);
        }
        if (closeButton != null && editText != null) {
            editText.setFocusable(false);
            closeButton.setOnClickListener(this);
            editText.setOnClickListener(this);
            setAccessibilityTraversalAfter(editText.getId());
            if (shadowView != null) {
                shadowView.setVisibility(View.VISIBLE);
            }

            if (survey != null && survey.isStoreRatingSurvey()) {
                openSurvey(survey, true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (survey == null) {
            return;
        }
        if (v.getId() == R.id.instabug_edit_text_answer) {
            openSurvey(survey, true);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        if (getArguments() != null) {
            survey = (Survey) getArguments().getSerializable(Survey.class.getName());
        }
    }
}
