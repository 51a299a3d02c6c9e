package com.instabug.survey.utils;

import com.instabug.library.util.filters.Filter;

import java.util.ArrayList;

public abstract class e {

    public static Filter a() {
        return new Filter() {

            public ArrayList a(ArrayList arrayList) {
                ArrayList filteredSurveys = new ArrayList<>();

                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object item = arrayList.get(i);
                    i++;
                    com.instabug.survey.common.models.c surveyAnswer = (com.instabug.survey.common.models.c) item;
                    if (a(surveyAnswer)) {
                        filteredSurveys.add(surveyAnswer);
                    }
                }
                return filteredSurveys;
            }

            private boolean a(com.instabug.survey.common.models.c surveyAnswer) {
                return f.a(surveyAnswer.a());
            }

            @Override
            public Object apply(Object value) {
                return a((ArrayList) value);
            }
        };
    }
}
