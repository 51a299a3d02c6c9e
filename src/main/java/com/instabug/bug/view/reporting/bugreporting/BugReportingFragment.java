package com.instabug.bug.view.reporting.bugreporting;

import android.os.Bundle;

import com.instabug.bug.R;
import com.instabug.bug.di.BugDependencies;
import com.instabug.bug.view.reporting.ReportingFragment;
import com.instabug.bug.view.reporting.ReportingPresenterContract;

import app.integrity.CertificateUtils;
import app.integrity.MiscUtil;
import integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;

public class BugReportingFragment extends ReportingFragment {

    public static String fragmentTag = MiscUtil.decodeText("8", (short) (RandomSource2.getEntropyInt() ^ 0xffffa972));

    public static BugReportingFragment newInstance(String type) {
        BugReportingFragment bugReportingFragment = new BugReportingFragment();
        Bundle b = new Bundle();
        b.putString(CertificateUtils.decryptStringAlt("", (short) (SeedKeyProviderB.nextKey() ^ 0x4e72), (short) (SeedKeyProviderB.nextKey() ^ 0x5141)), type);
        bugReportingFragment.setArguments(b);
        return bugReportingFragment;
    }

    @Override
    public ReportingPresenterContract createPresenter() {
        return BugDependencies.getReportingController(this);
    }

    @Override
    public int getCloseButtonContentDescription() {
        return R.string.ibg_core_ic_close_bug_report_content_description;
    }

    @Override
    public int getSendButtonContentDescription() {
        return R.string.ibg_report_send_content_description;
    }

    @Override
    public String getHint() {
        return getLocalizedString(R.string.IBGReportBugHint);
    }

    @Override
    public String getHeaderText() {
        return getLocalizedString(R.string.IBGPromptOptionsReportBug);
    }
}
