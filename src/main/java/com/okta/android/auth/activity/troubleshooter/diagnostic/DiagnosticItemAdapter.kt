package com.okta.android.auth.activity.troubleshooter.diagnostic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.okta.android.auth.databinding.DiagnosticDetailItemBinding
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemChecker

/**
 * An adapter for connecting instances of [DiagnosticItem] with the [CheckerItemViewHolder].
 *
 * Intended to serve as a single source of truth for all diagnostic item data. Preventing the need for manual bookkeeping
 * between the data ([DiagnosticItem]) and its corresponding views.
 */
class DiagnosticItemAdapter(val diagnosticItems: List<DiagnosticItem>) :
    RecyclerView.Adapter<CheckerItemViewHolder>() {
    
    private val checkingStatusMap = mutableMapOf<DiagnosticItem, Boolean>()

    init {
        for (diagnosticItem in diagnosticItems) {
            checkingStatusMap[diagnosticItem] = false
        }
    }

    override fun onBindViewHolder(viewHolder: CheckerItemViewHolder, position: Int) {
        val diagnosticItem = diagnosticItems[position]
        val isPendingCheckResult = checkingStatusMap[diagnosticItem]!!
        viewHolder.updateUI(diagnosticItem, isPendingCheckResult)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckerItemViewHolder {
        val itemBinding = DiagnosticDetailItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckerItemViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return diagnosticItems.size
    }

    /**
     * Toggle the checking status of the corresponding diagnostic item based on the result status of the checker; the view will be
     * updated via notifyItemChanged (data changed) mechanism.
     *
     * @param item The checker with check result status
     * @param isChecking The updated checking status
     */
    fun setCheckingStatus(item: TroubleshooterItemChecker, isChecking: Boolean) {
        for (diagnosticItem in checkingStatusMap.keys) {
            if (diagnosticItem.itemChecker == item) {
                if (checkingStatusMap[diagnosticItem] != isChecking) {
                    checkingStatusMap[diagnosticItem] = isChecking
                    notifyItemChanged(diagnosticItems.indexOf(diagnosticItem))
                }
                return
            }
        }

        throw NoSuchElementException("")
    }
}
