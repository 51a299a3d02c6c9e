package com.okta.android.auth.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.okta.android.auth.core.ItemTouchHelperAdapter
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.FactorListOrderManager
import com.okta.android.auth.databinding.ListItemFactorBinding
import com.okta.android.auth.tools.InstaBugReporter
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager
import java.util.Collections

class FactorListAdapter(
    private val onItemClickListener: OnItemClickListener,
    private val itemTouchCallback: ItemTouchHelper.Callback,
    private val bugReporter: InstaBugReporter,
    private val viewModel: FactorListViewModel,
    private val factorListOrderManager: FactorListOrderManager,
    private val appLevelDiagnosticsManager: AppLevelDiagnosticsManager
) : RecyclerView.Adapter<FactorListItemHolder>(), ItemTouchHelperAdapter {

    private val mItemTouchHelperDelegate = lazy { ItemTouchHelper(itemTouchCallback) }

    var enrollmentInfo = emptyList<EnrollmentDisplayInfo>()
    private var totpCodesMap = emptyMap<String, String>()
    private var dashboardUrlsMap = emptyMap<String, String>()
    private var hasLoadedTotp = false

    init {
        setHasStableIds(true)
    }

    private fun generateSortedEnrollmentInfo(enrollmentDisplayInfoList: List<EnrollmentDisplayInfo>): List<EnrollmentDisplayInfo> {
        val manualOrder = factorListOrderManager.getEnrollments() ?: return enrollmentDisplayInfoList
        val result = mutableListOf<EnrollmentDisplayInfo>()

        val idToEnrollmentInfoMap = enrollmentDisplayInfoList.associateBy { it.id }.toMutableMap()

        manualOrder.forEach { id ->
            idToEnrollmentInfoMap.remove(id)?.let {
                result.add(it)
            }
        }

        // enrollments missing from the saved order go last
        result.addAll(idToEnrollmentInfoMap.values)

        return result
    }

    private fun getAccountState(enrollment: EnrollmentDisplayInfo) =
        when (enrollment.accountErrorState.alertLevel) {
            AccountAlertLevel.NONE -> appLevelDiagnosticsManager.getRelevantAccountAlertLevel(
                enrollment.enabledMethods
            )
            else -> enrollment.accountErrorState.alertLevel
        }

    private val mItemTouchHelper get() = mItemTouchHelperDelegate.value

    private fun saveCurrentOrder() {
        factorListOrderManager.setEnrollments(enrollmentInfo.map { it.id })
    }

    fun applyRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = this
        mItemTouchHelper.attachToRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int {
        return if (hasLoadedTotp) {
            enrollmentInfo.count()
        } else {
            0
        }
    }

    override fun getItemId(position: Int): Long {
        return enrollmentInfo[position].hashCode().toLong()
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val enrollmentList = enrollmentInfo
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(enrollmentList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(enrollmentList, i, i - 1)
            }
        }
        saveCurrentOrder()
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    fun searchEnrollments(searchEnrollments: List<EnrollmentDisplayInfo>) {
        enrollmentInfo = generateSortedEnrollmentInfo(searchEnrollments)
        if (hasLoadedTotp) {
            notifyDataSetChanged()
        }
    }

    fun updateAccountStates() {
        if (hasLoadedTotp) {
            notifyDataSetChanged()
        }
    }

    fun updateDashboardUrls(dashboardUrlsMap: Map<String, String>) {
        this.dashboardUrlsMap = dashboardUrlsMap
        if (hasLoadedTotp) {
            notifyDataSetChanged()
        }
    }

    fun updateEnrollments(newEnrollments: List<EnrollmentDisplayInfo>) {
        enrollmentInfo = generateSortedEnrollmentInfo(newEnrollments)
        saveCurrentOrder()
        if (hasLoadedTotp) {
            notifyDataSetChanged()
        }
    }

    fun updateTotpCode(item: EnrollmentDisplayInfo) {
        val index = enrollmentInfo.indexOfFirst { it.id == item.id }
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }

    fun updateTotpCodes(newTotpCodesMap: Map<String, String>) {
        enrollmentInfo.forEachIndexed { index, enrollmentDisplayInfo ->
            if (newTotpCodesMap[enrollmentDisplayInfo.id] != null) {
                notifyItemChanged(index)
            }
        }

        totpCodesMap = newTotpCodesMap

        // updates list initially
        if (!hasLoadedTotp) {
            notifyDataSetChanged()
            hasLoadedTotp = true
        }
    }

    override fun onBindViewHolder(holder: FactorListItemHolder, position: Int) {
        val enrollmentInfo = enrollmentInfo[position]
        holder.bindFactor(
            enrollmentInfo,
            totpCodesMap[enrollmentInfo.id],
            dashboardUrlsMap[enrollmentInfo.id],
            getAccountState(enrollmentInfo)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FactorListItemHolder {
        val binding = ListItemFactorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FactorListItemHolder(binding, onItemClickListener, bugReporter, viewModel)
    }

}
