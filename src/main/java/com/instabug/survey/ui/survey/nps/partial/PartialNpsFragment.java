package com.instabug.survey.ui.survey.nps.partial;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.nps.NpsBaseFragment;

import org.jetbrains.annotations.NotNull;

import decoder.CharMapper;
import decoder.KeyTable;
import decoder.SecondaryRandomSource;
import app.reflect.TextCursor;

public class PartialNpsFragment extends NpsBaseFragment {

    public static PartialNpsFragment newInstance(Survey survey) {
        Bundle args = new Bundle();
        // the argument keys are hidden (all empty here) and would overwrite one another: each argument stands under its type's name
        args.putSerializable(Survey.class.getName(), survey);
        args.putSerializable(Question.class.getName(), survey.getQuestions().get(0));
        PartialNpsFragment fragment = new PartialNpsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onScoreSelected(int score) {
        if(survey == null || survey.getQuestions() == null || survey.getQuestions().size() <= 0){
            return;
        }

        Question question = survey.getQuestions().get(0);
        question.setAnswer(String.valueOf(score));
        openSurvey(survey,false);
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        if(getActivity() == null){
            return;
        }
        ((SurveyActivity) getActivity()).setPartialMode(true);

        if (shadowView != null) {
            shadowView.setVisibility(View.VISIBLE);
        }

        if(npsView != null){
            setAccessibilityTraversalAfter(npsView.getId());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // decode the obfuscated argument key
            short key = (short) (SecondaryRandomSource.nextInt() ^ 0x183f);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int code = mapper.toCode(codePoint);
                short[] keys = KeyTable.KEYS;
                codes[length] = mapper.fromCode(code - (keys[length % keys.length] ^ key + length));
                length++;
            }
            survey = (Survey) arguments.getSerializable(Survey.class.getName());
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
