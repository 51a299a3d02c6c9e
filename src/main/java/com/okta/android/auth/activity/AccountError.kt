package com.okta.android.auth.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.okta.android.auth.R
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.databinding.ManageAccountErrorBinding

class AccountError(
    @StringRes
    val title: Int,
    val titleArgsRes: Array<Int>? = null,
    @StringRes
    val description: Int,
    val descriptionArgsRes: Array<Int>? = null,

    @StringRes
    val buttonText: Int? = null,
    @DrawableRes
    val iconRes: Int = R.drawable.account_error,
    @StringRes
    val iconAccessibilityDescriptionRes: Int = R.string.common_error,
    val showNextArrow: Boolean = false,
    val listener: View.OnClickListener? = null,
) : ManageAccountRowType<AccountErrorViewHolder>(viewType++) {
    override fun createViewHolder(
        parent: ViewGroup,
        viewModel: ManageAccountViewModel,
    ): AccountErrorViewHolder {
        val binding = ManageAccountErrorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return AccountErrorViewHolder(binding)
    }

    override fun bindInternal(holder: AccountErrorViewHolder, enrollment: EnrollmentDisplayInfo) {
        holder.setTextAndListener(
            title,
            titleArgsRes,
            description,
            descriptionArgsRes,
            buttonText,
            iconRes,
            iconAccessibilityDescriptionRes,
            showNextArrow,
            listener,
        )
    }
}
