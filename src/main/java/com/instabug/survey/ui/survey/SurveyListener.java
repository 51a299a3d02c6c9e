package com.instabug.survey.ui.survey;

import com.instabug.survey.models.Question;

/** What a question page tells the survey that holds it when its answer changes. */
public interface SurveyListener {

    /** A choice or rating was picked: the answer is stored and the survey may go on. */
    void onAnswerSet(Question question);

    /** An answer was changed: it is stored and the survey may go on. */
    void onAnswerUpdated(Question question);

    /** A score was selected: the survey may go on once it is at least one. */
    void onSelectionChanged(Question question);

    /** The text answer changed: the survey may go on once it isn't blank. */
    void onTextChanged(Question question);
}
