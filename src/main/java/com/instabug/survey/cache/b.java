package com.instabug.survey.cache;

import com.instabug.survey.models.Survey;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks cached surveys up by id.
 */
public abstract class b {

    /** The cached surveys whose id is the given one. */
    public static List<Survey> a(String surveyId) {
        List<Survey> found = new ArrayList<>();
        for (Survey survey : a.c()) {
            if (String.valueOf(survey.getId()).equals(surveyId)) found.add(survey);
        }
        return found;
    }
}
