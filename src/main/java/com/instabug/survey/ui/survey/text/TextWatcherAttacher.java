package com.instabug.survey.ui.survey.text;

import android.widget.EditText;

public class TextWatcherAttacher implements Runnable {

    public final TextSurveyFragment watcher;
    public final EditText editText;

    public TextWatcherAttacher(TextSurveyFragment textSurveyFragment, EditText editText) {
        this.watcher = textSurveyFragment;
        this.editText = editText;
    }

    @Override
    public void run() {
        editText.addTextChangedListener(watcher);
    }
}
