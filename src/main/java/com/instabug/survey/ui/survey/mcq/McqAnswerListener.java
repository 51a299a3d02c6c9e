package com.instabug.survey.ui.survey.mcq;

import android.view.View;

/**
 * Told by the multiple-choice adapter which answer the user picked.
 */
public interface McqAnswerListener {
    void onAnswerSelected(View view, String answer);
}
