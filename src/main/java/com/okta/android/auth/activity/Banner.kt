package com.okta.android.auth.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.databinding.ManageAccountBannerBinding

object Banner : ManageAccountRowType<BannerViewHolder>(viewType++) {

    override fun bindInternal(holder: BannerViewHolder, enrollment: EnrollmentDisplayInfo) {
        holder.setOrgName(enrollment.orgDisplayName)
        holder.setUserName(enrollment.username)
    }

    override fun createViewHolder(parent: ViewGroup, viewModel: ManageAccountViewModel): BannerViewHolder =
            BannerViewHolder(
                    ManageAccountBannerBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false))
}
