package com.instabug.bug.view.reporting

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.instabug.bug.BugManager
import com.instabug.bug.R
import com.instabug.bug.network.BugNetworkService
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.ui.InstabugBaseFragment
import com.instabug.library.util.ReportHelper

/**
 * A reporting screen (bug, feedback, question, frustrating experience): its header, the comment field with its
 * hint, the user consents that the app asks (a check box each), the attachments button, and the close and send
 * buttons. Each kind gives its texts and its presenter; the send button, once every mandatory consent is checked,
 * puts the comment into the report being written, hands the report to the app's "report created" listener, and
 * starts the bugs' network service.
 */
abstract class ReportingFragment : InstabugBaseFragment<ReportingPresenterContract>(), ReportingRequest {

    protected lateinit var attachmentsButton: View

    private var commentField: EditText? = null

    private val consentBoxes = mutableListOf<Pair<Boolean, CheckBox>>()

    abstract fun createPresenter(): ReportingPresenterContract

    abstract val closeButtonContentDescription: Int

    abstract val sendButtonContentDescription: Int

    override fun getLayout(): Int = R.layout.ibg_bug_fragment_reporting

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        val root = view ?: return
        val controller = createPresenter().also { presenter = it }
        root.findViewById<TextView>(R.id.instabug_reporting_header)?.text = controller.title
        commentField = root.findViewById<EditText>(R.id.instabug_edit_text_message)?.apply { hint = controller.commentHint }
        attachmentsButton = root.findViewById(R.id.instabug_attachments_button)
        consentBoxes.clear()
        root.findViewById<LinearLayout>(R.id.instabug_user_consents)?.let { container ->
            controller.userConsents.forEach { consent ->
                val box = CheckBox(container.context).apply {
                    text = consent.description
                    isChecked = consent.isChecked
                }
                container.addView(box)
                consentBoxes.add(consent.isMandatory to box)
            }
        }
        root.findViewById<ImageButton>(R.id.instabug_reporting_close)?.apply {
            contentDescription = getLocalizedString(closeButtonContentDescription)
            setOnClickListener { activity?.finish() }
        }
        root.findViewById<ImageButton>(R.id.instabug_reporting_send)?.apply {
            contentDescription = getLocalizedString(sendButtonContentDescription)
            setOnClickListener { sendReport() }
        }
    }

    /** Puts the comment into the report being written, lets the app add to it, and starts sending. */
    private fun sendReport() {
        if (consentBoxes.any { (mandatory, box) -> mandatory && !box.isChecked }) return
        val bug = BugManager.getInstance().currentBug
        if (bug != null) {
            bug.message = commentField?.text?.toString().orEmpty()
            val report = ReportHelper.getReport(InstabugCore.getOnReportCreatedListener())
            ReportHelper.update(bug.state, report)
            BugNetworkService.getInstance().start()
        }
        activity?.finish()
    }
}
