package com.okta.android.auth.activity.troubleshooter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.okta.android.auth.R
import com.okta.android.auth.databinding.TroubleshooterDiagnosticDetailItemBinding
import com.okta.android.auth.util.AccessibilityUtil
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemState

class TroubleshooterCheckerItemViewHolder(binding: TroubleshooterDiagnosticDetailItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @VisibleForTesting
    val titleView: TextView = binding.diagnosticName
    @VisibleForTesting
    val iconImageView: ImageView = binding.textIcon
    @VisibleForTesting
    val statusImageView: ImageView = binding.statusIcon
    @VisibleForTesting
    val progressBar: ProgressBar = binding.progressBar

    fun updateUI(diagnosticItem: TroubleshooterDiagnosticItem, isChecking: Boolean) {
        val allItemState = diagnosticItem.troubleshooterItemTypes.map { it.itemState.value }
        itemView.setOnClickListener {
            diagnosticItem.onClickItem()
        }
        titleView.setText(diagnosticItem.titleRes)
        var accessibilityString =
            AccessibilityUtil.adjustStringWithPeriod(titleView.text.toString())
        iconImageView.setImageResource(diagnosticItem.iconRes)

        val resources = itemView.context
        if (isChecking) {
            val statusString = resources.getString(R.string.troubleshooter_accessibility_status_checking)
            accessibilityString += AccessibilityUtil.adjustStringWithPeriod(statusString)
            statusImageView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        } else {
            // An empty list counts as passed
            val allPassed = allItemState.all { it is TroubleshooterItemState.Passed }
            val drawableRes = when {
                allPassed -> {
                    val statusString = resources.getString(R.string.troubleshooter_no_issues)
                    accessibilityString += AccessibilityUtil.adjustStringWithPeriod(statusString)
                    R.drawable.ic_baseline_check_circle_outline
                }
                allItemState.any { it is TroubleshooterItemState.Warning } -> {
                    val statusString = resources.getString(R.string.common_possible_issues)
                    accessibilityString += AccessibilityUtil.adjustStringWithPeriod(statusString)
                    R.drawable.ic_warning_outline
                }
                else -> {
                    val statusString = resources.getString(R.string.troubleshooter_incomplete_check)
                    accessibilityString += AccessibilityUtil.adjustStringWithPeriod(statusString)
                    R.drawable.ic_diagnostic_incomplete_outline
                }
            }
            val statusIcon = AppCompatResources.getDrawable(resources, drawableRes)
            statusImageView.visibility = View.VISIBLE
            statusImageView.setImageDrawable(statusIcon)
            progressBar.visibility = View.GONE
        }
        itemView.contentDescription = accessibilityString
        AccessibilityUtil.adjustViewAsButton(itemView)
    }
}
