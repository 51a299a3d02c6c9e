package com.instabug.survey.utils;

import com.instabug.survey.models.Survey;

import java.util.Comparator;

public class DismissedAtComparator implements Comparator<Survey> {
    public DismissedAtComparator(SurveySorter sorter) {}

    @Override
    public int compare(Survey o1, Survey o2) {
        return Long.compare(o1.getDismissedAt(), o2.getDismissedAt());
    }
}
