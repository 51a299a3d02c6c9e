package com.instabug.survey.ui.survey.mcq.partial;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.mcq.b;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.PermissionPlugin;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public class a extends b {
    public View k;

    public static a i(Survey survey) {
        Bundle bundle = new Bundle();
        // decode the key under which the survey is stored
        short key = (short) (RandomSource3.nextInt2() ^ 0xffff9923);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int encoded = cursor.next();
            CharDecoder decoder = CharDecoder.of(encoded);
            codePoints[index] = decoder.fromValue(decoder.toValue(encoded) - (key + index));
            index++;
        }
        bundle.putSerializable(new String(codePoints, 0, index), survey);
        bundle.putSerializable(PermissionPlugin.decodeString("", (short) (SeededRandom.nextInt3() ^ 0x7525), (short) (SeededRandom.nextInt3() ^ 26940)), survey.getQuestions().get(0));
        a partialMcqSurveyFragment = new a();
        partialMcqSurveyFragment.setArguments(bundle);
        return partialMcqSurveyFragment;
    }

    public static void a(a fragment, Survey survey, boolean z) {
        fragment.a(survey, z);
    }

    public static Survey b(a fragment) {
        return fragment.f;
    }

    public static Survey a(a fragment) {
        return fragment.f;
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        this.k = findViewById(R.id.survey_mcq_fade);
        if (getActivity() != null) {
            ((SurveyActivity) getActivity()).d(true);
            View view2 = this.d_3;
            if (view2 != null) {
                view2.setVisibility(0);
            }
            View gridView = this.j;
            if (gridView != null) {
                gridView.setEnabled(true);
                this.j.setVerticalScrollBarEnabled(false);
            }
            View view3 = this.k;
            if (view3 != null) {
                if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                    this.k.setBackgroundResource(R.drawable.ibg_survey_mcq_fade_light);
                } else {
                    this.k.setBackgroundResource(R.drawable.ibg_survey_mcq_fade_dark);
                }
                this.k.setVisibility(0);
                d(R.id.instabug_survey_mcq_grid_container);
            }
        }
    }

    @Override
    public void a(View view, String str) {
        Survey survey = this.f;
        if (survey == null || survey.getQuestions() == null || this.f.getQuestions().size() == 0) {
            return;
        }
        this.f.getQuestions().get(0).a(str);
        a(this.f, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // decode the key under which the survey is stored
            short key = (short) (KeySource.nextKey() ^ 0x6029);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int encoded = cursor.next();
                CharDecoder decoder = CharDecoder.of(encoded);
                codePoints[index] = decoder.fromValue((key ^ index) + decoder.toValue(encoded));
                index++;
            }
            this.f = (Survey) arguments.getSerializable(new String(codePoints, 0, index));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (this.j == null) {
            return;
        }
        this.j.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override // android.widget.AbsListView.OnScrollListener
            public void onScroll(AbsListView absListView, int i, int i2, int i3) {
            }

            @Override // android.widget.AbsListView.OnScrollListener
            public void onScrollStateChanged(AbsListView absListView, int i) {
                if (a.a(a.this) == null || i != 1) {
                    return;
                }
                a.a(a.this, a.b(a.this), false);
            }
        });
    }
}
