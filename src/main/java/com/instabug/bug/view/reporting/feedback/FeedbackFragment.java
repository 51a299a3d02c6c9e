package com.instabug.bug.view.reporting.feedback;

import android.os.Bundle;

import com.instabug.bug.R;
import com.instabug.bug.di.BugDependencies;
import com.instabug.bug.view.reporting.ReportingFragment;
import com.instabug.bug.view.reporting.ReportingPresenterContract;

import app.integrity.CertificateUtils;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.SecurityChecks;

public class FeedbackFragment extends ReportingFragment {

    public static String fragmentTag = SecurityChecks.decodeString("", (short) (RandomSource.nextInt() ^ 0xfffff0ca), (short) (RandomSource.nextInt() ^ 0xffffb982));

    public static FeedbackFragment newInstance(String type) {
        FeedbackFragment feedbackFragment = new FeedbackFragment();
        Bundle b = new Bundle();
        b.putString(CertificateUtils.decryptStringShort("", (short) (RandomSource2.getEntropyInt() ^ 0xffffbe18)), type);
        feedbackFragment.setArguments(b);
        return feedbackFragment;
    }

    @Override
    public ReportingPresenterContract createPresenter() {
        return BugDependencies.getReportingController(this);
    }

    @Override
    public int getCloseButtonContentDescription() {
        return R.string.ibg_core_ic_close_suggest_improvement_content_description;
    }

    @Override
    public int getSendButtonContentDescription() {
        return R.string.ibg_suggestion_send_content_description;
    }

    @Override
    public String getHint() {
        return getLocalizedString(R.string.IBGSuggestImprovementHint);
    }

    @Override
    public String getHeaderText() {
        return getLocalizedString(R.string.instabug_str_feedback_header);
    }
}
