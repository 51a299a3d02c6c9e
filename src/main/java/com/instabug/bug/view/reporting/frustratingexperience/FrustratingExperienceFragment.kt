package com.instabug.bug.view.reporting.frustratingexperience

import android.os.Bundle
import android.view.View
import com.instabug.bug.R
import com.instabug.bug.di.BugDependencies
import com.instabug.bug.view.reporting.ReportingFragment
import com.instabug.bug.view.reporting.ReportingPresenterContract
import app.integrity.SeededRandom
import integrity.StringScrambler

internal class FrustratingExperienceFragment : ReportingFragment() {
    companion object {
        @JvmStatic
        fun newInstance(headerText: String?) = FrustratingExperienceFragment().apply {
            headerText?.let {
                arguments = Bundle().apply {
                    // The header text is stored under an encoded key
                    putString(
                        StringScrambler.unscramble(
                            "",
                            (SeededRandom.seed() xor 0x365e).toShort(),
                            (SeededRandom.seed() xor 0x6fd6).toShort()
                        ),
                        it
                    )
                }
            }
        }
    }

    override fun createPresenter(): ReportingPresenterContract {
        return BugDependencies.getReportingController(this)
    }

    override val closeButtonContentDescription: Int
        get() = R.string.ibg_core_ic_close_frustrating_experience_content_description

    override val sendButtonContentDescription: Int
        get() = R.string.ibg_frustrating_experience_send_content_description

    override fun getHint(): String {
        return getLocalizedString(R.string.IBGFrustratingExperienceHint)
    }

    public override fun initViews(view: View?, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        attachmentsButton.visibility = View.GONE
    }

    override fun getHeaderText(): String {
        return getLocalizedString(R.string.frustrating_experience_header)
    }
}
