package com.instabug.survey.ui.survey.text.partial;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.text.b;

import java.io.Serializable;

import app.integrity._u5d7;
import app.integrity._u5d7_4;
import app.integrity.u13a5_;
import app.integrity.u3c2_;
import app.integrity.u3c2u44a;
import app.integrity.u44au44a;
import app.integrity.u44d_;
import app.integrity.u4eae;
import app.integrity.ue14u44a;

public class PartialSurveyTextFragment extends b implements View.OnClickListener {

    public static PartialSurveyTextFragment newInstance(Survey survey, com.instabug.survey.models.b question) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(ue14u44a.Љ("", (short) (_u5d7.ח() ^ 0x2129)), survey);
        bundle.putSerializable(u44d_.___14("", (short) (u4eae.ח() ^ 0x536)), question);

        PartialSurveyTextFragment fragment = new PartialSurveyTextFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PartialSurveyTextFragment newInstanceWithFirstQuestion(Survey survey) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(u3c2_.之("", (short) (u44au44a.ח() ^ 0xffffa1ad), (short) (u44au44a.ח() ^ 0xffffbb8a)), survey);
        Serializable firstQuestion = (Serializable) survey.getQuestions().get(0);
        bundle.putSerializable(ue14u44a.ъ("", (short) (_u5d7_4.ח() ^ 0xffffddf2)), firstQuestion);

        PartialSurveyTextFragment fragment = new PartialSurveyTextFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        if (getActivity() != null && getActivity() instanceof SurveyActivity)
            ((SurveyActivity)getActivity()).d(true);

        View answerTextField = this.i;
        if (g_3 == null || answerTextField == null)
            return;

        answerTextField.setFocusable(false);
        g_3.setOnClickListener(this);
        answerTextField.setOnClickListener(this);
        d(answerTextField.getId());

        View storeRatingHint = this.d_3;
        if (storeRatingHint != null)
            storeRatingHint.setVisibility(View.VISIBLE);

        if (f != null && f.isStoreRatingSurvey())
            a(f,true);
    }

    @Override
    public void onClick(View v) {

        if (f == null)
            return;

        if (v.getId() == R.id.instabug_edit_text_answer) {
            a(f, true);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            f = (Survey) getArguments().getSerializable(u13a5_.亮("", (short) (u3c2u44a.ח() ^ 0xffffb2e5)));
        }
    }
}
