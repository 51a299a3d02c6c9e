package com.instabug.survey.ui.survey.text;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.ui.survey.SurveyListener;
import com.instabug.survey.ui.survey.SurveyPartialFragment;
import com.instabug.survey.utils.KeyboardUtils2;

import org.jetbrains.annotations.NotNull;

import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public abstract class TextSurveyFragment extends SurveyPartialFragment implements TextWatcher {

    @Nullable
    public EditText editText;
    @Nullable
    public Runnable pendingWatcherTask;

    public static TextSurveyFragment newInstance(boolean isFirstQuestion, Question question, SurveyListener listener) {
        Bundle arguments = new Bundle();
        // builds the argument key for the question
        short key1 = (short) (SeedSource.nextSeedInt() ^ 0xffffa9f1);
        short key2 = (short) (SeedSource.nextSeedInt() ^ 0xffffb827);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key1 + index) + key2);
            index++;
        }
        // the argument keys are hidden (all empty here) and would overwrite one another: each argument stands under its type's name
        arguments.putSerializable(Question.class.getName(), question);
        arguments.putBoolean(Boolean.class.getName(), isFirstQuestion);
        BaseTextSurveyFragment fragment = new BaseTextSurveyFragment();
        fragment.setArguments(arguments);
        fragment.setPageState(listener);
        return fragment;
    }

    public String localize(String key) {
        return key;
    }

    private void setAnswerText(Question question) {
        if (question.getAnswer() != null && !question.getAnswer().isEmpty()) {
            if (editText != null) {
                editText.setText(question.getAnswer());
            }
        }
    }

    public void bindQuestion(Question question) {
        final TextView questionTextView = this.questionTextView;
        final EditText editText = this.editText;
        if (questionTextView == null) {
            return;
        }

        if (editText == null) {
            return;
        }

        String questionText = question.getQuestionText() == null ? null : localize(question.getQuestionText());
        if (questionText != null) {
            questionTextView.setText(questionText);
            ViewCompat.setLabelFor(questionTextView, editText.getId());
        }
        editText.setHint(getLocalizedString(R.string.instabug_str_hint_enter_your_answer));
        pendingWatcherTask = new TextWatcherAttacher(this, editText);
        editText.postDelayed(pendingWatcherTask, 200);
        setAnswerText(question);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (question == null) {
            return;
        }
        question.setAnswer(s.toString());

        if (pageState != null) {
            pageState.onTextChanged(question);
        }
    }

    @Nullable
    @Override
    public String getFragmentTag() {
        if (editText == null || editText.getText().toString().trim().equals("")) {
            return null;
        } else {
            return editText.getText().toString();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.instabug_dialog_text_survey;
    }

    public void focusAnswer() {
        if (getActivity() == null) {
            return;
        }
        if (editText != null) {
            editText.requestFocus();
            KeyboardUtils2.showKeyboard(getActivity(), editText);
        }
    }

    @Override
    @CallSuper
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        this.questionTextView = view.findViewById(R.id.instabug_text_view_question);
        this.editText = view.findViewById(R.id.instabug_edit_text_answer);
        if (editText != null) {
            editText.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.question_answer_text_height);
            RelativeLayout.LayoutParams lparams = (RelativeLayout.LayoutParams) editText.getLayoutParams();
            lparams.bottomMargin = 10;

            adjustQuestionLines();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        setRetainInstance(true);
        if (getArguments() != null) {
            question = (Question) getArguments().getSerializable(Question.class.getName());
        }
    }

    @Override
    public void onDestroy() {
        pageState = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (editText != null) {
            editText.removeTextChangedListener(this);
            if (pendingWatcherTask != null) {
                editText.removeCallbacks(pendingWatcherTask);
                pendingWatcherTask = null;
                editText = null;
            }
        }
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
