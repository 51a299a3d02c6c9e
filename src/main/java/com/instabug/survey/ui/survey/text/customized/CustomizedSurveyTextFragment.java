package com.instabug.survey.ui.survey.text.customized;

import android.os.Bundle;

import com.instabug.survey.models.Survey;
import com.instabug.survey.models.b;
import com.instabug.survey.settings.c;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.e;

import app.integrity._u5d7_4;
import app.integrity.u13a0;
import app.integrity.u44f;
import app.integrity.u909u5d7;
import app.integrity.ue14u44a;

public class CustomizedSurveyTextFragment extends com.instabug.survey.ui.survey.text.a {
    public static CustomizedSurveyTextFragment newInstance(boolean storeRatingSurvey, b question, e surveyListener) {

        Bundle bundle = new Bundle();
        // argument keys are decoded at runtime
        short seed = (short) (u909u5d7.ח() ^ 0x2c6d);
        short step = (short) (u909u5d7.ח() ^ 0x975);
        int[] chars = new int["".length()];
        u44f cursor = new u44f("");
        int index = 0;
        while (cursor.亲()) {
            int code = cursor.___21();
            u13a0 decoder = u13a0.ח(code);
            int offset = decoder.___18(code);
            chars[index] = decoder.п((ue14u44a.ח[index % ue14u44a.ח.length] ^ seed + seed + index * step) + offset);
            index++;
        }
        bundle.putSerializable(new String(chars, 0, index), question);

        short keySeed = (short) (_u5d7_4.ח() ^ 0xffffbf87);
        int[] keyChars = new int["".length()];
        u44f keyCursor = new u44f("");
        int keyIndex = 0;
        while (keyCursor.亲()) {
            int code = keyCursor.___21();
            u13a0 decoder = u13a0.ח(code);
            keyChars[keyIndex] = decoder.п(keySeed + keyIndex + decoder.___18(code));
            keyIndex++;
        }
        bundle.putBoolean(new String(keyChars, 0, keyIndex), storeRatingSurvey);

        CustomizedSurveyTextFragment fragment = new CustomizedSurveyTextFragment();
        fragment.setArguments(bundle);
        fragment.a(surveyListener);
        return fragment;
    }


    @Override
    public void close() {
        if (f != null) {
            if (c.n()) {
                if (getActivity() instanceof com.instabug.survey.ui.b) {
                    if (a_4 != null) a_4.a((String) null);
                    ((com.instabug.survey.ui.b) getActivity()).b(f);
                }
            } else {
                if (getActivity() instanceof com.instabug.survey.ui.b)
                    ((com.instabug.survey.ui.b) getActivity()).a(f);
            }
        }
    }

    @Override
    public void h(Survey survey) {
        if (getActivity() != null && getActivity() instanceof SurveyActivity)
            ((SurveyActivity) getActivity()).b(survey);

    }
}
