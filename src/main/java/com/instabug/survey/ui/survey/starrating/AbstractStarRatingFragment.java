package com.instabug.survey.ui.survey.starrating;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.ui.custom.CustomRatingBar;
import com.instabug.survey.ui.custom.RatingBarListener;
import com.instabug.survey.ui.survey.SurveyListener;
import com.instabug.survey.ui.survey.SurveyPartialFragment;

import org.jetbrains.annotations.NotNull;


public abstract class AbstractStarRatingFragment extends SurveyPartialFragment implements RatingBarListener {

    @Nullable
    public CustomRatingBar ratingBar;

    public static AbstractStarRatingFragment newInstance(boolean flag, Question question, SurveyListener pageState) {
        AbstractStarRatingFragment fragment = new StarRatingFragment();
        Bundle arguments = new Bundle();
        // the argument keys are hidden (all empty here) and would overwrite one another: each argument stands under its type's name
        arguments.putSerializable(Question.class.getName(), question);
        arguments.putSerializable(Boolean.class.getName(), flag);
        fragment.setArguments(arguments);
        fragment.setPageState(pageState);
        return fragment;
    }

    /**
     * Hook method for subclasses to format the text
     *
     * @param text original text of the question
     * @return modified version of the text of the question. Defaulted to the original text by base class.
     */
    @NonNull
    public String formatText(@NonNull String text) {
        return text;
    }

    private void updateRatingBar(Question question) {
        if (question.getAnswer() == null || question.getAnswer().isEmpty()) {
            return;
        }

        if (ratingBar != null) {
            float ratingValue = Float.valueOf(question.getAnswer());
            ratingBar.setRating(ratingValue, false);
        }
    }

    /**
     * Binds the question and its rating value
     *
     * @param question question data structure
     */
    public void bindQuestion(@Nullable Question question) {
        if (questionTextView == null || question == null || question.getTitle() == null) {
            return;
        }
        questionTextView.setText(formatText(question.getTitle()));
        updateRatingBar(question);
    }

    /**
     * onRatingChanged action listener
     */
    @Override
    public void onRatingChanged(CustomRatingBar ratingBar, float rating, boolean fromUser) {
        if (question == null) return;
        question.setAnswer(rating >= 1 ? (int) rating+"" : null);

        if (pageState != null) {
            pageState.onAnswerSet(question);
        }
    }

    @Nullable
    @Override
    public String getFragmentTag() {
        return ratingBar != null ? ((int) ratingBar.getRating()) + "" : null;
    }

    @Override
    public int getLayout() {
        return R.layout.instabug_star_rating_question;
    }

    /**
     * initialize UI views and add init view listeners
     **/
    @CallSuper
    @Override
    public void initViews(View rootView, final Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        ratingBar = rootView.findViewById(R.id.ib_ratingbar);
        if (ratingBar != null) {
            ratingBar.setOnRatingBarChangeListener(this);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

        if (getArguments() != null) {
            question = (Question) getArguments()
                    .getSerializable(Question.class.getName());
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindQuestion(question);
    }
}
