package com.okta.android.auth.activity.troubleshooter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.activity.ToolbarActivity
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticActivity
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.databinding.TroubleshooterActivityBinding
import com.okta.android.auth.util.AccessibilityUtil
import com.okta.android.auth.util.SpannableUtils
import com.okta.android.auth.util.coroutines.MainDispatcher
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemState
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Activity class for the Diagnostic item list screen
 */
class TroubleshooterActivity : ToolbarActivity() {
    @MainDispatcher
    @Inject
    lateinit var dispatcher: CoroutineDispatcher
    @Inject
    lateinit var troubleshooterViewModelCreator: TroubleshooterViewModelCreator
    @Inject
    lateinit var spannableUtils: SpannableUtils

    @VisibleForTesting
    lateinit var troubleshooterActivityBinding: TroubleshooterActivityBinding

    private lateinit var troubleshooterItemsAdapter: TroubleshooterItemAdapter
    private lateinit var troubleshooterViewModel: TroubleshooterViewModel

    /**
     * Sets up the toolbar, the check button, the help texts, the diagnostic item list and the
     * feedback group.
     */
    fun configure(items: List<TroubleshooterDiagnosticItem>) {
        setToolbarTitle(R.string.diagnostic_troubleshooter_title)
        showToolbarButton(ToolbarActivity.ButtonType.UP, ResourcesCompat.getDrawable(resources, R.drawable.ico_backarrow_white_selector, null))
        showToolbarButtons(ToolbarActivity.ButtonType.OVERFLOW)

        troubleshooterActivityBinding.textButtonCheck.apply {
            setOnClickListener { troubleshooterViewModel.check() }
            setText(R.string.diagnostic_check_again_button)
            contentDescription = AccessibilityUtil.adjustStringWithPeriod(
                invokeByName(
                    this@TroubleshooterActivity, "", "",
                    arrayOf(Int::class.javaPrimitiveType!!),
                    R.string.diagnostic_check_again_button_accessibility_text
                ) as String
            )
            AccessibilityUtil.adjustViewAsButton(this)
        }

        troubleshooterActivityBinding.resultsAdditionalHelpDescriptionText.text = spannableUtils.buildTextWithListItems(
            invokeByName(
                this, "", "",
                arrayOf(Int::class.javaPrimitiveType!!, Array<Any>::class.java),
                R.string.troubleshooter_additional_help_description_group,
                arrayOf<Any?>(
                    invokeByName(
                        this, "", "",
                        arrayOf(Int::class.javaPrimitiveType!!),
                        R.string.app_name_short
                    ) as String
                )
            ) as String,
            listOf(
                invokeByName(
                    this, "", "",
                    arrayOf(Int::class.javaPrimitiveType!!),
                    R.string.troubleshooter_additional_help_description_group_subitem1
                ) as String,
                invokeByName(
                    this, "", "",
                    arrayOf(Int::class.javaPrimitiveType!!, Array<Any>::class.java),
                    R.string.troubleshooter_additional_help_description_group_subitem2,
                    arrayOf<Any?>(
                        invokeByName(
                            this@TroubleshooterActivity, "", "",
                            arrayOf(Int::class.javaPrimitiveType!!),
                            R.string.app_name_short
                        ) as String
                    )
                ) as String))

        troubleshooterItemsAdapter = TroubleshooterItemAdapter(items)

        troubleshooterActivityBinding.diagnosticItemsRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(
                this@TroubleshooterActivity,
                3
            )
        }
        troubleshooterActivityBinding.diagnosticItemsRecyclerView.apply {
            adapter = troubleshooterItemsAdapter
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                troubleshooterViewModel.currentCheckUIState.collect { uiState ->
                    when (uiState) {
                        is TroubleshooterUIState.Initialized -> {
                            updateUiResultStatus(uiState.state, false)
                        }

                        TroubleshooterUIState.CheckInitiated -> {
                            updateUiCheckingStatus()
                        }

                        is TroubleshooterUIState.PartialCheckComplete -> {
                            uiState.items.forEach { color ->
                                troubleshooterItemsAdapter.setCheckingStatus(color, false)
                            }
                        }

                        is TroubleshooterUIState.AllChecksComplete -> {
                            updateUiResultStatus(uiState.state, true)
                        }
                    }
                }
            }
        }

        findViewById<ViewGroup>(R.id.send_feedback_group)
            .apply {
                setOnClickListener {
                    onFeedbackClicked()
                }
                val titleText = this@TroubleshooterActivity.findViewById<TextView>(R.id.results_need_help_description_text_title).text.toString()
                val subtitle = this@TroubleshooterActivity.findViewById<TextView>(R.id.results_need_help_description_text_subtitle).text.toString()
                contentDescription = AccessibilityUtil.adjustStringWithPeriod(titleText) + "" +
                        AccessibilityUtil.adjustStringWithPeriod(subtitle)
                AccessibilityUtil.adjustViewAsButton(this)
            }
    }

    private fun startDiagnosticActivity(
        troubleshooterGroupItem: TroubleshooterGroupItem,
        enrollmentDisplayInfo: EnrollmentDisplayInfo
    ) {
        val intent = DiagnosticActivity.createIntent(
            this@TroubleshooterActivity,
            troubleshooterGroupItem,
            enrollmentDisplayInfo
        )
        startActivity(intent)
    }

    /**
     * Looks up a public method by class and method name, invokes it on [target] and rethrows the
     * cause of a failed invocation.
     */
    private fun invokeByName(
        target: Any,
        className: String,
        methodName: String,
        parameterTypes: Array<Class<*>>,
        vararg args: Any?
    ): Any? {
        if (className.isEmpty()) {
            // every caller's hidden class and method names are empty: they name the context's getString(id[, args])
            val id = args[0] as Int
            @Suppress("UNCHECKED_CAST")
            return if (args.size > 1) (target as Context).getString(id, *(args[1] as Array<Any?>)) else (target as Context).getString(id)
        }
        val method: Method = Class.forName(className).getMethod(methodName, *parameterTypes)
        try {
            method.isAccessible = true
            return method.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    /**
     * The [TroubleshooterViewModel] is initialized in [onCreate] since it requires the
     * information about an enrollment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val enrollmentInfo = intent.extras?.let { extras ->
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) extras else null)?.let {
                runCatching { it.getParcelable(ENROLLMENT_INFO_KEY, EnrollmentDisplayInfo::class.java) }.getOrNull()
            } ?: run {
                extras.classLoader = EnrollmentDisplayInfo::class.java.classLoader
                @Suppress("DEPRECATION")
                extras.getParcelable<EnrollmentDisplayInfo>(ENROLLMENT_INFO_KEY)
            }
        } ?: throw IllegalArgumentException("")
        troubleshooterViewModel = troubleshooterViewModelCreator.create(this@TroubleshooterActivity, enrollmentInfo)

        troubleshooterActivityBinding = TroubleshooterActivityBinding.inflate(layoutInflater)
        setContentView(troubleshooterActivityBinding.root)
        val diagnosticItemCheckers = mutableListOf<TroubleshooterDiagnosticItem>()
        troubleshooterViewModel.supportedDiagnosticItemChecker
            .forEach { (troubleshooterGroupItem, checker) ->
                when (troubleshooterGroupItem) {
                    TroubleshooterGroupItem.SCREEN_LOCK -> diagnosticItemCheckers.add(
                        TroubleshooterDiagnosticItem(
                            R.string.troubleshooter_diagnostic_screenlock_item_title,
                            R.drawable.ic_baseline_security_24,
                            troubleshooterGroupItem,
                            checker
                        ) { startDiagnosticActivity(TroubleshooterGroupItem.SCREEN_LOCK, enrollmentInfo) }
                    )

                    TroubleshooterGroupItem.TIME -> diagnosticItemCheckers.add(
                        TroubleshooterDiagnosticItem(
                            R.string.troubleshooter_diagnostic_time_item_title,
                            R.drawable.time,
                            troubleshooterGroupItem,
                            checker
                        ) { startDiagnosticActivity(TroubleshooterGroupItem.TIME, enrollmentInfo) }
                    )

                    TroubleshooterGroupItem.NOTIFICATION -> diagnosticItemCheckers.add(
                        TroubleshooterDiagnosticItem(
                            R.string.troubleshooter_diagnostic_notifications_item_title,
                            R.drawable.ic_notification,
                            troubleshooterGroupItem,
                            checker
                        ) { startDiagnosticActivity(TroubleshooterGroupItem.NOTIFICATION, enrollmentInfo) }
                    )

                    TroubleshooterGroupItem.OKTA_FAST_PASS -> diagnosticItemCheckers.add(
                        TroubleshooterDiagnosticItem(
                            R.string.troubleshooter_diagnostic_okta_fastpass_item_title,
                            R.drawable.settings,
                            troubleshooterGroupItem,
                            checker
                        ) { startDiagnosticActivity(TroubleshooterGroupItem.OKTA_FAST_PASS, enrollmentInfo) }
                    )

                    TroubleshooterGroupItem.NETWORK -> diagnosticItemCheckers.add(
                        TroubleshooterDiagnosticItem(
                            R.string.troubleshooter_diagnostic_network_item_title,
                            R.drawable.ic_wifi,
                            troubleshooterGroupItem,
                            checker
                        ) { startDiagnosticActivity(TroubleshooterGroupItem.NETWORK, enrollmentInfo) }
                    )
                }
            }
        configure(diagnosticItemCheckers)
    }

    /**
     * Calls check
     */
    override fun onResume() {
        super.onResume()
        troubleshooterViewModel.check()
    }

    /**
     * updateUiCheckingStatus is called when a check has been initiated, and sets every item to
     * 'checking status.'
     */
    private fun updateUiCheckingStatus() {
        troubleshooterActivityBinding.textTitle.setText(
            R.string.troubleshooter_checking_in_progress)
        troubleshooterActivityBinding.textSecondary.setText(
            R.string.troubleshooter_checking_in_progress_subtitle
        )
        troubleshooterActivityBinding.textButtonCheck.apply {
            isEnabled = false
            alpha = CHECK_AGAIN_BUTTON_INACTIVE_ALPHA
        }

        troubleshooterActivityBinding.statusIcon.apply {
            visibility = View.GONE
        }
        troubleshooterActivityBinding.progressBar.visibility = View.VISIBLE
        troubleshooterItemsAdapter.diagnosticItems.forEach { item ->
            troubleshooterItemsAdapter.setCheckingStatus(item.troubleshooterGroupItem, true)
        }
    }

    /**
     * updateUiResultStatus is called with the overall result of a check. It shows the result and,
     * if requested, posts a notification that the check has finished.
     */
    private fun updateUiResultStatus(
        itemState: TroubleshooterItemState,
        isShowSuccessNotification: Boolean
    ) {
        troubleshooterActivityBinding.textTitle.setText(
            if (itemState == TroubleshooterItemState.Passed) {
                R.string.troubleshooter_no_issues
            } else if (itemState is TroubleshooterItemState.Warning) {
                R.string.troubleshooter_possible_issues
            } else {
                R.string.troubleshooter_incomplete_check
            }
        )

        troubleshooterActivityBinding.textSecondary.text =
            if (itemState == TroubleshooterItemState.Passed) {
                invokeByName(
                    this, "", "",
                    arrayOf(Int::class.javaPrimitiveType!!, Array<Any>::class.java),
                    R.string.troubleshooter_no_issues_subtitle,
                    arrayOf<Any?>(
                        invokeByName(
                            this, "", "",
                            arrayOf(Int::class.javaPrimitiveType!!),
                            R.string.app_name_short
                        ) as String
                    )
                ) as String
            } else if (itemState is TroubleshooterItemState.Warning) {
                invokeByName(
                    this, "", "",
                    arrayOf(Int::class.javaPrimitiveType!!, Array<Any>::class.java),
                    R.string.troubleshooter_possible_issues_subtitle,
                    arrayOf<Any?>(
                        invokeByName(
                            this, "", "",
                            arrayOf(Int::class.javaPrimitiveType!!),
                            R.string.app_name_short
                        ) as String
                    )
                ) as String
            } else {
                invokeByName(
                    this, "", "",
                    arrayOf(Int::class.javaPrimitiveType!!),
                    R.string.troubleshooter_incomplete_check_subtitle
                ) as String
            }

        troubleshooterActivityBinding.textButtonCheck.apply {
            isEnabled = true
            alpha = 1.0F
        }

        troubleshooterActivityBinding.statusIcon.apply {
            setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    when (itemState) {
                        TroubleshooterItemState.Passed -> R.drawable.ic_baseline_check_circle
                        is TroubleshooterItemState.Warning -> R.drawable.ic_warning
                        else -> R.drawable.ic_diagnostic_incomplete
                    }
                )
            )
            visibility = View.VISIBLE
        }
        troubleshooterActivityBinding.progressBar.visibility = View.GONE

        if (isShowSuccessNotification) {
            val title = invokeByName(
                application, "", "",
                arrayOf(Int::class.javaPrimitiveType!!),
                R.string.diagnostic_check_finished_notification_title
            ) as String
            notificationGenerator.reportSuccess(
                title,
                invokeByName(
                    application, "", "",
                    arrayOf(Int::class.javaPrimitiveType!!),
                    R.string.diagnostic_check_finished_notification_subtitle
                ) as String,
                AccessibilityUtil.adjustStringWithPeriod(title) + "" +
                        AccessibilityUtil.adjustStringWithPeriod(
                            invokeByName(
                                application, "", "",
                                arrayOf(Int::class.javaPrimitiveType!!),
                                R.string.diagnostic_check_finished_notification_accessibility_subtitle
                            ) as String
                        ),
                0L
            )
        }
    }

    companion object {
        const val CHECK_AGAIN_BUTTON_INACTIVE_ALPHA = 0.4F
        const val ENROLLMENT_INFO_KEY = ""

        /**
         * Creates new intent object for the `TroubleshooterActivity`
         */
        fun createTroubleshooterIntent(
            context: Context,
            enrollmentDisplayInfo: EnrollmentDisplayInfo
        ): Intent {
            return Intent(context, TroubleshooterActivity::class.java)
                .apply {
                    putExtra(ENROLLMENT_INFO_KEY, enrollmentDisplayInfo)
                }
        }
    }
}
