package com.instabug.survey.ui.survey.mcq;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.ui.survey.SurveyListener;
import com.instabug.survey.ui.survey.SurveyPartialFragment;

import org.jetbrains.annotations.NotNull;

import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u43fu5d7;
import app.reflect.u44a;

public abstract class McqSurveyFragment extends SurveyPartialFragment implements McqAnswerListener {

    @Nullable
    public GridView gridView;

    @Nullable
    @VisibleForTesting
    public McqAdapter adapter;

    /**
     * Creates a new fragment with its arguments bundle
     *
     * @param question as a part of survey to be rendered as a fragment
     */
    public static McqSurveyFragment newInstance(boolean shouldAllowDirectionChanges, Question question, SurveyListener pageListener) {
        Bundle extras = new Bundle();

        // the argument keys are hidden (all empty here) and would overwrite one another: each argument stands under its type's name
        extras.putSerializable(Question.class.getName(), question);

        short s = (short) (u1d4.亰() ^ 0xffffe0c8);
        short s1 = (short) (u1d4.亰() ^ 0xffff9db2);
        int[] is = new int["".length()];
        u44a cursor = new u44a("");
        int i = 0;
        while (cursor.ҁ()) {
            int i1 = cursor.Щ();
            u3bdu5d7 mapper = u3bdu5d7.___12(i1);
            is[i] = mapper.П(s + i + mapper.щ(i1) - s1);
            i++;
        }
        extras.putBoolean(Boolean.class.getName(), shouldAllowDirectionChanges);

        McqFragment surveyFragment = new McqFragment();
        surveyFragment.setArguments(extras);
        surveyFragment.setPageState(pageListener);
        return surveyFragment;
    }

    @Override
    @CallSuper
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);

        questionTextView = view.findViewById(R.id.instabug_text_view_question);
        gridView = view.findViewById(R.id.instabug_survey_mcq_grid_view);

        setupViews();
    }

    @Override
    public void onAnswerSelected(View view, String answerString) {
        if (question == null) {
            return;
        }
        question.setAnswer(answerString);

        if (pageState != null) {
            pageState.onAnswerSet(question);
        }
    }

    @Override
    @Nullable
    public String getFragmentTag() {

        if (adapter != null && adapter.getSelectedItem() != null) {
            return adapter.getSelectedItem();
        } else {
            if (getContext() != null) {
                Toast.makeText(getContext(), getLocalizedString(R.string.instabug_str_error_survey_without_answer), Toast.LENGTH_SHORT).show();
            }
            return null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);

        if (getArguments() != null) {
            Bundle arguments = getArguments();
            short s = (short) (u43fu5d7.___22() ^ 0xffffa2e2);
            int[] is = new int["orannbge".length()];
            u44a cursor = new u44a("orannbge");
            int i = 0;
            while (cursor.ҁ()) {
                int i1 = cursor.Щ();
                u3bdu5d7 mapper = u3bdu5d7.___12(i1);
                is[i] = mapper.П((s ^ i) + mapper.щ(i1));
                i++;
            }
            question = (Question) arguments.getSerializable(Question.class.getName());
        }
    }

    public void bindQuestion(Question question) {
        if (question == null || getActivity() == null || this.questionTextView == null) {
            return;
        }

        if (question.getTitle() != null) {
            questionTextView.setText(question.getTitle());
        }
        adapter = new DefaultMcqAdapter(getActivity(), question, this);
        if (gridView != null) {
            gridView.setAdapter(adapter);
        }
        adapter.selectAnswer(question.getAnswer());
    }

    @Override
    public int getLayout() {
        return R.layout.instabug_dialog_mcq_survey;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setFocusableInTouchMode(true);
        if (question != null) {
            bindQuestion(question);
        }
    }
}
