package com.okta.android.auth.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.databinding.ManageAccountWaysSignInBinding

/**
 * Row that shows the enrollment's sign-in methods and passes setup requests to [setupListener].
 */
class Methods(val setupListener: (Int, Boolean) -> Unit) :
    ManageAccountRowType<MethodsViewHolder>(viewType++) {

    override fun bindInternal(holder: MethodsViewHolder, enrollment: EnrollmentDisplayInfo) {
        holder.setMethodState(enrollment)
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewModel: ManageAccountViewModel
    ): MethodsViewHolder {
        val binding = ManageAccountWaysSignInBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MethodsViewHolder(binding, viewModel, setupListener)
    }

}
