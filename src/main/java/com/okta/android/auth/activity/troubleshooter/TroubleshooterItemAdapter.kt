package com.okta.android.auth.activity.troubleshooter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.okta.android.auth.databinding.TroubleshooterDiagnosticDetailItemBinding

class TroubleshooterItemAdapter(
    val diagnosticItems: List<TroubleshooterDiagnosticItem>
) : RecyclerView.Adapter<TroubleshooterCheckerItemViewHolder>() {

    private val checkingStatusMap = mutableMapOf<TroubleshooterDiagnosticItem, Boolean>().apply {
        diagnosticItems.forEach { item ->
            put(item, false)
        }
    }

    override fun onBindViewHolder(viewHolder: TroubleshooterCheckerItemViewHolder, position: Int) {
        val diagnosticItem = diagnosticItems[position]
        val showLoading = checkingStatusMap[diagnosticItem]!!

        viewHolder.updateUI(diagnosticItem, showLoading)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TroubleshooterCheckerItemViewHolder {
        val binding = TroubleshooterDiagnosticDetailItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TroubleshooterCheckerItemViewHolder(binding)
    }

    override fun getItemCount() = diagnosticItems.size

    fun setCheckingStatus(troubleshooterGroupItem: TroubleshooterGroupItem, enableLoading: Boolean) {
        val itemToBeUpdated = checkingStatusMap.keys.firstOrNull { it.troubleshooterGroupItem == troubleshooterGroupItem }
        itemToBeUpdated?.let {
            if (checkingStatusMap[itemToBeUpdated] != enableLoading) {
                checkingStatusMap[itemToBeUpdated] = enableLoading
                notifyItemChanged(diagnosticItems.indexOf(itemToBeUpdated))
            }
        }
    }
}
