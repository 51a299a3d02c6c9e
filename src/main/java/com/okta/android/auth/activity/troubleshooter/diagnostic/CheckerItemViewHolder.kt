package com.okta.android.auth.activity.troubleshooter.diagnostic

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.okta.android.auth.R
import com.okta.android.auth.databinding.DiagnosticDetailItemBinding
import com.okta.android.auth.util.AccessibilityUtil
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemState

class CheckerItemViewHolder(binding: DiagnosticDetailItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private val accessibilityViewGroup: ConstraintLayout = binding.accessibilityViewGroup
    @VisibleForTesting
    val titleView: TextView = binding.diagnosticMethodTitle
    @VisibleForTesting
    val descriptionView: TextView = binding.diagnosticMethodDescription
    @VisibleForTesting
    val statusIconView: ImageView = binding.diagnosticCheckIcon
    @VisibleForTesting
    val actionButtonView: Button = binding.diagnosticSetupButton
    private val progressBar: ProgressBar = binding.progressBar

    fun updateUI(diagnosticItem: DiagnosticItem, isChecking: Boolean) {
        val itemState = diagnosticItem.itemChecker.itemState.value
        val diagnosticItemUiState = diagnosticItem.toDiagnosticItemUIState(itemState)
        val accessibleTitle = diagnosticItemUiState.title
        titleView.text = accessibleTitle
        var accessibleWholeText = AccessibilityUtil.adjustStringWithPeriod(accessibleTitle)
        if (isChecking) {
            val accessibleSubTitle = descriptionView.context.getString(R.string.troubleshooter_accessibility_status_checking)
            descriptionView.setText(R.string.diagnostic_common_item_checking_in_progress)
            accessibleWholeText += AccessibilityUtil.adjustStringWithPeriod(accessibleSubTitle)

            // Hide action button and status icon when checking
            actionButtonView.visibility = View.GONE
            statusIconView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        } else {
            val accessibleSubTitle = diagnosticItemUiState.subtitle
            descriptionView.text = accessibleSubTitle
            accessibleWholeText += AccessibilityUtil.adjustStringWithPeriod(accessibleSubTitle)

            if (diagnosticItemUiState.actionButton != null) {
                actionButtonView.visibility = View.VISIBLE
                actionButtonView.text = diagnosticItemUiState.actionButton
                actionButtonView.contentDescription = AccessibilityUtil.adjustStringWithPeriod(
                    diagnosticItemUiState.actionButtonContentDescription ?: diagnosticItemUiState.actionButton
                )
                actionButtonView.setOnClickListener {
                    diagnosticItemUiState.onActionButtonClick?.invoke()
                }
            } else {
                actionButtonView.visibility = View.GONE
            }

            when (itemState) {
                TroubleshooterItemState.Passed -> {
                    val accessibleItemStatus = itemView.context.getString(R.string.troubleshooter_no_issues)
                    accessibleWholeText += AccessibilityUtil.adjustStringWithPeriod(accessibleItemStatus)

                    statusIconView.setImageDrawable(
                        AppCompatResources.getDrawable(statusIconView.context, R.drawable.ic_check_green)
                    )
                    statusIconView.visibility = View.VISIBLE
                }
                is TroubleshooterItemState.Warning -> {
                    val accessibleItemStatus = itemView.context.getString(R.string.common_possible_issues)
                    accessibleWholeText += AccessibilityUtil.adjustStringWithPeriod(accessibleItemStatus)

                    statusIconView.setImageDrawable(
                        AppCompatResources.getDrawable(statusIconView.context, R.drawable.ic_warning)
                    )
                    statusIconView.visibility = View.VISIBLE
                }
                else -> {
                    val accessibleItemStatus = itemView.context.getString(R.string.troubleshooter_incomplete_check)
                    accessibleWholeText += AccessibilityUtil.adjustStringWithPeriod(accessibleItemStatus)

                    statusIconView.visibility = View.GONE
                }
            }
            progressBar.visibility = View.GONE
        }
        accessibilityViewGroup.contentDescription = accessibleWholeText
    }
}
