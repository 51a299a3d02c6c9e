package com.okta.android.auth.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.databinding.ManageAccountDividerBinding

// Each row type takes the next free view type id.
object Divider : ManageAccountRowType<DividerViewHolder>(viewType++) {
    override fun bindInternal(holder: DividerViewHolder, enrollment: EnrollmentDisplayInfo) {
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewModel: ManageAccountViewModel
    ): DividerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ManageAccountDividerBinding.inflate(layoutInflater, parent, false)

        return DividerViewHolder(binding)
    }

}
