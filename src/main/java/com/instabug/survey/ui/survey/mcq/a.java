package com.instabug.survey.ui.survey.mcq;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.instabug.survey.R;
import com.instabug.survey.ui.survey.e;

import app.integrity.CertUtils;
import app.integrity.FileCacheUtilKt;
import app.integrity.RegisterBank;
import app.integrity.ReflectiveInvoker3;
import app.integrity.SeedKeyProviderB;

public abstract class a extends com.instabug.survey.ui.survey.b implements c.b {
    public c i;
    public GridView j;

    public static a a(boolean z, com.instabug.survey.models.b question, e surveyListener) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(CertUtils.decodeStringWithKeys("", (short) (SeedKeyProviderB.getSeed() ^ 0x3ccf), (short) (SeedKeyProviderB.getSeed() ^ 12833)), question);
        bundle.putBoolean(FileCacheUtilKt.decodeName("", (short) (SeedKeyProviderB.getSeed() ^ 7427)), z);
        b mcqSurveyFragment = new b();
        mcqSurveyFragment.setArguments(bundle);
        mcqSurveyFragment.a(surveyListener);
        return mcqSurveyFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.instabug_dialog_mcq_survey;
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        this.c_3 = (TextView) view.findViewById(R.id.instabug_text_view_question);
        this.j = (GridView) view.findViewById(R.id.instabug_survey_mcq_grid_view);
        f();
    }

    @Override
    public void a(View view, String str) {
        com.instabug.survey.models.b question = this.a_4;
        if (question != null) {
            question.a(str);
            e surveyListener = this.b_3;
            if (surveyListener != null) {
                surveyListener.b(this.a_4);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRetainInstance(true);
        if (getArguments() != null) {
            this.a_4 = (com.instabug.survey.models.b) getArguments().getSerializable(ReflectiveInvoker3.decodeString("", (short) (RegisterBank.getHashSeed() ^ 0xffffe477), (short) (RegisterBank.getHashSeed() ^ 0xffff994a)));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        view.setFocusableInTouchMode(true);
        com.instabug.survey.models.b question = this.a_4;
        if (question != null) {
            a(question);
        }
    }

    public void a(com.instabug.survey.models.b question) {
        if (question == null || getActivity() == null || this.c_3 == null) {
            return;
        }
        if (question.e() != null) {
            this.c_3.setText(question.e());
        }
        c mcqOptionAdapter = new d(getActivity(), question, this);
        this.i = mcqOptionAdapter;
        GridView gridView = this.j;
        if (gridView != null) {
            gridView.setAdapter(mcqOptionAdapter);
        }
        this.i.a(question.a());
    }

    @Override
    public String e() {
        if (this.i == null || this.i.a() == null) {
            if (getContext() == null) {
                return null;
            }
            Toast.makeText(getContext(), getLocalizedString(R.string.instabug_str_error_survey_without_answer), 0).show();
            return null;
        }
        return this.i.a();
    }
}
