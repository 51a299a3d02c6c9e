package com.instabug.bug.proactivereporting.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.instabug.bug.R
import com.instabug.bug.di.BugDependencies
import com.instabug.bug.view.reporting.ReportingContainerActivity

/**
 * Asks the user, after a frustrating experience was detected, whether to report it: yes opens the
 * frustrating-experience reporting screen; either answer closes this screen. Showing it is recorded as the
 * proactive reporting's last shown time.
 */
class ProactiveReportingDialogActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            BugDependencies.getProactiveReportingConfigsProvider().lastShown = System.currentTimeMillis()
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.frustrating_experience_header)
            .setPositiveButton(R.string.ibg_proactive_reporting_report) { _, _ ->
                startActivity(ReportingContainerActivity.createFrustratingExperienceIntent(this, null))
                finish()
            }
            .setNegativeButton(R.string.ibg_proactive_reporting_dismiss) { _, _ -> finish() }
            .setOnCancelListener { finish() }
            .show()
    }

    companion object {
        // no file names the extras: they go under their members' names
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_INTERNAL_ID = "internalId"

        @JvmStatic
        fun newIntent(context: Context, type: String, internalId: Long): Intent =
            Intent(context, ProactiveReportingDialogActivity::class.java)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_INTERNAL_ID, internalId)
    }
}
