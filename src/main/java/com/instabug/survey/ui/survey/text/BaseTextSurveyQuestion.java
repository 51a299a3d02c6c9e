package com.instabug.survey.ui.survey.text;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.ui.survey.BaseSurveyFragment;
import com.instabug.survey.ui.survey.SurveyListener;
import com.instabug.survey.utils.KeyboardUtils2;

import app.integrity.MaskSource;
import app.integrity.OffsetSource;
import app.integrity.ShortKeyDecoder;
import app.integrity.SingleKeyDecoder;
import app.integrity.TwoKeyDecoder;
import app.integrity.XorSeed;

public abstract class BaseTextSurveyQuestion extends BaseSurveyFragment implements TextWatcher {

    public EditText answerField;

    public Runnable textWatcherRunnable;

    public String formatAnswerText(String answerText) {
        return answerText;
    }

    public void showQuestion(Question question) {
        TextView questionTextView = this.questionTextView;
        EditText answerField = this.answerField;
        if (questionTextView != null && answerField != null) {
            String questionText = null;

            if (question.getTitle() != null) {
                questionText = formatAnswerText(question.getTitle());
            }

            if (questionText != null) {
                questionTextView.setText(questionText);
                ViewCompat.setLabelFor(questionTextView, answerField.getId());
            }

            answerField.setHint(getLocalizedString(
                    com.instabug.survey.R.string.instabug_str_hint_enter_your_answer));

            textWatcherRunnable = new Runnable() {
                @Override
                public void run() {
                    answerField.addTextChangedListener(BaseTextSurveyQuestion.this);
                }
            };
            answerField.postDelayed(textWatcherRunnable, 200);

            setAnswerFromModel(question);
        }
    }

    public static BaseTextSurveyQuestion newInstance(boolean isNpsSurveyType, Question npsQuestion,
                                                     SurveyListener surveyListener) {
        Bundle args = new Bundle();
        args.putSerializable(TwoKeyDecoder.decode("", (short) (OffsetSource.get() ^ 0xbb1),
                (short) (OffsetSource.get() ^ 0x6ff1)), npsQuestion);
        args.putBoolean(SingleKeyDecoder.decode("", (short) (MaskSource.get() ^ 0xffff9d14)), isNpsSurveyType);
        BaseTextSurveyQuestion fragment = new SurveyTextQuestionFragment();
        fragment.setArguments(args);
        fragment.setSurveyListener(surveyListener);
        return fragment;
    }

    private void setAnswerFromModel(Question question) {
        boolean hasQuestionAnswered = question.getAnswer() != null && !question.getAnswer().isEmpty();
        if (hasQuestionAnswered && answerField != null) {
            answerField.setText(question.getAnswer());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (question != null) {
            question.setAnswer(s.toString());
            if (surveyListener != null) {
                surveyListener.onTextAnswerChanged(question);
            }
        }
    }

    @Override
    public String getAnswer() {
        if (answerField != null && !answerField.getText().toString().trim().equals("")) {
            return answerField.getText().toString();
        }
        return null;
    }

    /*
     * @return return the layout that should be inflated
     * */
    @Override
    public int getLayout() {
        return R.layout.instabug_dialog_text_survey;
    }

    public void requestAnswerFocus() {
        if (getActivity() != null && answerField != null) {
            answerField.requestFocus();
            KeyboardUtils2.showKeyboard(getActivity(), answerField);
        }
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        questionTextView = (TextView) view.findViewById(R.id.instabug_text_view_question);
        answerField = (EditText) view.findViewById(R.id.instabug_edit_text_answer);
        if (answerField != null) {
            answerField.getLayoutParams().height = getResources().getDimensionPixelSize(
                    R.dimen.question_answer_text_height);
            ((RelativeLayout.LayoutParams) answerField.getLayoutParams()).bottomMargin = 10;
            onAnswerFieldReady();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (getArguments() != null) {
            question = (Question) getArguments().getSerializable(
                    ShortKeyDecoder.decode("", (short) (XorSeed.get() ^ 0x46bd)));
        }
    }

    @Override
    public void onDestroy() {
        surveyListener = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (answerField != null) {
            answerField.removeTextChangedListener(this);

            if (textWatcherRunnable != null) {
                answerField.removeCallbacks(textWatcherRunnable);
                textWatcherRunnable = null;
                answerField = null;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setFocusableInTouchMode(true);
        if (question != null) {
            showQuestion(question);
        }
    }

}
