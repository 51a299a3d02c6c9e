package com.okta.android.auth.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.databinding.ManageAccountDefaultAccountBinding

class DefaultAccount(
    private val listener: View.OnClickListener,
    private val isDefault: Boolean
) : ManageAccountRowType<DefaultAccountViewHolder>(viewType++) {
    override fun createViewHolder(
        parent: ViewGroup,
        viewModel: ManageAccountViewModel
    ): DefaultAccountViewHolder {
        val binding = ManageAccountDefaultAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DefaultAccountViewHolder(binding)
    }

    override fun bindInternal(
        holder: DefaultAccountViewHolder,
        enrollment: EnrollmentDisplayInfo
    ) {

        holder.setTextAndListener(enrollment, isDefault, listener)
    }
}
