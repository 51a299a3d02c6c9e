package com.okta.android.auth.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.databinding.ManageAccountButtonBinding

class Button(
    @StringRes val textStringRes: Int,
    @StringRes val descriptionStringRes: Int,
    @StringRes val buttonTextStringRes: Int,
    val listener: View.OnClickListener,
    @StringRes val descriptionStringParameterRes: Int? = null
) : ManageAccountRowType<ButtonViewHolder>(viewType++) {

    override fun bindInternal(holder: ButtonViewHolder, enrollment: EnrollmentDisplayInfo) {
        holder.setTextAndDescriptionAndListener(textStringRes, descriptionStringRes, buttonTextStringRes, listener, descriptionStringParameterRes)
    }

    override fun createViewHolder(parent: ViewGroup, viewModel: ManageAccountViewModel): ButtonViewHolder {
        val binding = ManageAccountButtonBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ButtonViewHolder(binding)
    }
}
