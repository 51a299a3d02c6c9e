package com.instabug.survey.ui.survey.mcq.partial;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.mcq.McqFragment;

import org.jetbrains.annotations.NotNull;

import decoder.CharMapper;
import app.reflect.Entropy;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;

public class PartialMcqFragment extends McqFragment {

    @Nullable
    public View fadeView;

    public static Survey getSurvey(PartialMcqFragment fragment) {
        return fragment.survey;
    }

    @Override
    public void onAnswerSelected(View answerContainer, String answer) {

        if (survey == null || survey.getQuestions() == null || survey.getQuestions().size() == 0) {
            return;
        }
        Question question = survey.getQuestions().get(0);
        question.setAnswer(answer);

        openSurvey(survey,false);
    }

    public static void saveSurvey(PartialMcqFragment fragment, Survey survey, boolean flag) {
        fragment.openSurvey(survey, flag);
    }

    public static Survey getCurrentSurvey(PartialMcqFragment fragment) {
        return fragment.survey;
    }

    public static PartialMcqFragment newInstance(Survey survey) {
        Bundle args = new Bundle();
        // decode the obfuscated argument key
        short key = (short) (MersenneRandom.nextInt() ^ 0xffff967e);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key + length));
            length++;
        }
        // the argument keys are hidden (all empty here) and would overwrite one another: each argument stands under its type's name
        args.putSerializable(Survey.class.getName(), survey);
        args.putSerializable(Question.class.getName(), survey.getQuestions().get(0));

        PartialMcqFragment fragment = new PartialMcqFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);

        fadeView = findViewById(R.id.survey_mcq_fade);

        if(getActivity() == null){
            return;
        }
        ((SurveyActivity) getActivity()).setPartialMode(true);

        if (shadowView != null) {
            shadowView.setVisibility(View.VISIBLE);
        }
        if (gridView != null) {
            gridView.setEnabled(true);
            gridView.setVerticalScrollBarEnabled(false);
        }

        if (fadeView == null) {
            return;
        }

        if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
            fadeView.setBackgroundResource(R.drawable.ibg_survey_mcq_fade_light);
        } else {
            fadeView.setBackgroundResource(R.drawable.ibg_survey_mcq_fade_dark);
        }

        fadeView.setVisibility(View.VISIBLE);

        setAccessibilityTraversalAfter(R.id.instabug_survey_mcq_grid_container);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // decode the obfuscated argument key
            short key = (short) (Entropy.nextInt() ^ 0x1d79);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + length));
                length++;
            }
            survey = (Survey) arguments.getSerializable(Survey.class.getName());
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (gridView == null) {
            return;
        }

        gridView.setOnScrollListener(new ScrollFadeListener(this));
    }
}
