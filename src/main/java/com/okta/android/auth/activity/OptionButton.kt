package com.okta.android.auth.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.databinding.ManageAccountOptionButtonBinding

/**
 * A [ManageAccountRowType] that represents a button with the action dependent on the type of button pressed.
 *
 * @param text the [StringRes] for the text to be displayed
 * @param listener a [View.OnClickListener] for the button
 * @param indexInList the index in the list of button (0 is first)
 * @param totalInList the total number of buttons in a particularly group
 */
class OptionButton(
    @StringRes val text: Int,
    val listener: View.OnClickListener,
    val indexInList: Int,
    val totalInList: Int
) :
    ManageAccountRowType<OptionButtonViewHolder>(
    viewType++
) {

    override fun bindInternal(holder: OptionButtonViewHolder, enrollment: EnrollmentDisplayInfo) {
        holder.setTextAndListener(text, listener, indexInList, totalInList)
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewModel: ManageAccountViewModel
    ): OptionButtonViewHolder {
        val binding = ManageAccountOptionButtonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return OptionButtonViewHolder(binding)
    }
}
