package com.okta.android.auth.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.databinding.ManageAccountTroubleshooterBinding

class AccountTroubleshooter(
    @StringRes private val title: Int,
    private val titleArgsRes: Array<Int>? = null,
    @StringRes private val description: Int,
    private val descriptionArgsRes: Array<Int>? = null,
    @DrawableRes private val statusIconRes: Int? = null,
    @StringRes private val statusIconAccessibilityDescriptionRes: Int? = null,
    private val listener: View.OnClickListener
) : ManageAccountRowType<AccountTroubleshooterViewHolder>(viewType++) {
    override fun bindInternal(
        holder: AccountTroubleshooterViewHolder,
        enrollment: EnrollmentDisplayInfo
    ) {
        holder.setTextAndListener(
            title, titleArgsRes, description, descriptionArgsRes, statusIconRes,
            statusIconAccessibilityDescriptionRes, listener
        )
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewModel: ManageAccountViewModel
    ): AccountTroubleshooterViewHolder {
        val binding = ManageAccountTroubleshooterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AccountTroubleshooterViewHolder(binding)
    }
}
