package com.instabug.bug.view.reporting.bugreporting;

import android.os.Bundle;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.b;
import com.instabug.bug.view.reporting.f;

import app.integrity.CertificateUtils;
import app.integrity.MiscUtil;
import integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;

public class BugReportingFragment extends b {

    public static String fragmentTag = MiscUtil.decodeText("8", (short) (RandomSource2.getEntropyInt() ^ 0xffffa972));

    public static BugReportingFragment newInstance(String type) {
        BugReportingFragment bugReportingFragment = new BugReportingFragment();
        Bundle b = new Bundle();
        b.putString(CertificateUtils.decryptStringAlt("", (short) (SeedKeyProviderB.nextKey() ^ 0x4e72), (short) (SeedKeyProviderB.nextKey() ^ 0x5141)), type);
        bugReportingFragment.setArguments(b);
        return bugReportingFragment;
    }

    @Override
    public f X() {
        return com.instabug.bug.di.a.a(this);
    }

    @Override
    public int Z() {
        return R.string.ibg_core_ic_close_bug_report_content_description;
    }

    @Override
    public int c0() {
        return R.string.ibg_report_send_content_description;
    }

    @Override
    public String i() {
        return getLocalizedString(R.string.IBGReportBugHint);
    }

    @Override
    public String k() {
        return getLocalizedString(R.string.IBGPromptOptionsReportBug);
    }
}
