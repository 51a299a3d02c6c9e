package com.okta.android.auth.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.databinding.ManageAccountHeaderBinding

class Header(@StringRes val title: Int) : ManageAccountRowType<HeaderViewHolder>(viewType++) {
    override fun createViewHolder(parent: ViewGroup, viewModel: ManageAccountViewModel): HeaderViewHolder {
        val binding = ManageAccountHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderViewHolder(binding)
    }

    override fun bindInternal(holder: HeaderViewHolder, enrollment: EnrollmentDisplayInfo) {
        holder.setText(title)
    }
}
