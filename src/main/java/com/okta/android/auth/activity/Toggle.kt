package com.okta.android.auth.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.annotation.StringRes

import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.databinding.ManageAccountToggleBinding

class Toggle(
    @param:StringRes val textStringRes: Int,
    @param:StringRes val descriptionStringRes: Int,
    val switchListener: CompoundButton.OnCheckedChangeListener,
    val isChecked: Boolean,
    val displayAsDisabled: Boolean
) : ManageAccountRowType<ToggleViewHolder>(viewType++) {

    override fun createViewHolder(parent: ViewGroup, viewModel: ManageAccountViewModel): ToggleViewHolder {
        val manageAccountToggleBinding = ManageAccountToggleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ToggleViewHolder(manageAccountToggleBinding)
    }

    override fun bindInternal(holder: ToggleViewHolder, enrollment: EnrollmentDisplayInfo) {
        holder.setTextAndDescriptionAndListener(
            textStringRes,
            descriptionStringRes,
            switchListener,
            isChecked,
            displayAsDisabled
        )
    }
}
