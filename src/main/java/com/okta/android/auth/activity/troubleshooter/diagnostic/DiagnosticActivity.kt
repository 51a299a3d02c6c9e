package com.okta.android.auth.activity.troubleshooter.diagnostic

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.activity.ToolbarActivity
import com.okta.android.auth.activity.troubleshooter.TroubleshooterGroupItem
import com.okta.android.auth.activity.troubleshooter.diagnostic.items.DiagnosticItemsCreator
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.databinding.DiagnosticActivityBinding
import com.okta.android.auth.util.AndroidSystemActions
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Runs the checks of one troubleshooter group (time, network, notifications, screen lock, ...) for
 * an account and lists each check's result with the action that mends it.
 */
class DiagnosticActivity : ToolbarActivity() {

    @Inject
    lateinit var diagnosticViewModelCreator: DiagnosticViewModelCreator

    @Inject
    lateinit var diagnosticItemsCreator: DiagnosticItemsCreator

    @Inject
    lateinit var androidSystemActions: AndroidSystemActions

    lateinit var diagnosticActivityBinding: DiagnosticActivityBinding

    lateinit var diagnosticViewModel: DiagnosticViewModel

    lateinit var diagnosticItemAdapter: DiagnosticItemAdapter

    override fun inject(oktaComponent: OktaComponent) = oktaComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        diagnosticActivityBinding = DiagnosticActivityBinding.inflate(layoutInflater)
        setContentView(diagnosticActivityBinding.root)
        showToolbarButton(ButtonType.UP, ResourcesCompat.getDrawable(resources, R.drawable.ico_backarrow_white_selector, null))
        showToolbarButtons(ButtonType.UP, ButtonType.OVERFLOW)

        val groupItem = intent.getSerializableExtra(EXTRA_GROUP_ITEM) as TroubleshooterGroupItem
        val enrollmentDisplayInfo = checkNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_ENROLLMENT, EnrollmentDisplayInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(EXTRA_ENROLLMENT)
            }
        )

        diagnosticViewModel = diagnosticViewModelCreator.create(this, groupItem, enrollmentDisplayInfo)
        val items = diagnosticItemsCreator.create(
            this,
            diagnosticViewModel,
            diagnosticViewModel.diagnosticItemChecker.second,
            enrollmentDisplayInfo
        )
        diagnosticItemAdapter = DiagnosticItemAdapter(items)
        diagnosticActivityBinding.diagnosticItemsRecyclerView.layoutManager = LinearLayoutManager(this)
        diagnosticActivityBinding.diagnosticItemsRecyclerView.adapter = diagnosticItemAdapter
        diagnosticActivityBinding.textButtonCheck.setOnClickListener { diagnosticViewModel.check(false) }

        lifecycleScope.launch {
            diagnosticViewModel.currentCheckUIState.collect { state -> render(state) }
        }
        if (savedInstanceState == null) {
            diagnosticViewModel.check(false)
        }
    }

    private fun render(state: DiagnosticUIState) {
        val binding = diagnosticActivityBinding
        when (state) {
            is DiagnosticUIState.Initialized -> binding.progressBar.visibility = View.GONE
            DiagnosticUIState.CheckInitiated -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.textButtonCheck.isEnabled = false
            }
            is DiagnosticUIState.PartialCheckInitiated ->
                state.checkers.forEach { diagnosticItemAdapter.setCheckingStatus(it, true) }
            is DiagnosticUIState.PartialCheckComplete ->
                state.checkers.forEach { diagnosticItemAdapter.setCheckingStatus(it, false) }
            is DiagnosticUIState.AllChecksComplete -> {
                binding.progressBar.visibility = View.GONE
                binding.textButtonCheck.isEnabled = true
                binding.resultsHeaderText.visibility = View.VISIBLE
                diagnosticItemAdapter.notifyDataSetChanged()
            }
            is DiagnosticUIState.Error -> {
                binding.progressBar.visibility = View.GONE
                binding.textButtonCheck.isEnabled = true
                notificationGenerator.reportHighPriorityFailure(
                    state.title ?: getString(R.string.unknown_error),
                    state.errorMessage,
                    null,
                    null
                )
                if (state.mustRestart) {
                    finish()
                }
            }
        }
    }

    companion object {
        const val EXTRA_GROUP_ITEM = "troubleshooter_group_item"
        const val EXTRA_ENROLLMENT = "enrollment_display_info"

        @JvmStatic
        fun createIntent(
            context: Context,
            troubleshooterGroupItem: TroubleshooterGroupItem,
            enrollmentDisplayInfo: EnrollmentDisplayInfo
        ): Intent = Intent(context, DiagnosticActivity::class.java)
            .putExtra(EXTRA_GROUP_ITEM, troubleshooterGroupItem)
            .putExtra(EXTRA_ENROLLMENT, enrollmentDisplayInfo)
    }
}
