package com.instabug.survey.cache;

import com.instabug.survey.models.Survey;

import java.util.ArrayList;
import java.util.List;

/**
 * The surveys kept for this run of the SDK.
 */
public abstract class a {

    private static final List<Survey> surveys = new ArrayList<>();

    /** All cached surveys. */
    public static synchronized List<Survey> c() {
        return new ArrayList<>(surveys);
    }
}
