package com.okta.android.auth.activity

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import android.widget.TextView

import androidx.annotation.StringRes

import com.okta.android.auth.databinding.ManageAccountToggleBinding

class ToggleViewHolder(
    manageAccountToggleBinding: ManageAccountToggleBinding
) : ManageAccountViewHolder(manageAccountToggleBinding.root) {

    val toggleOverlay: View = manageAccountToggleBinding.manageAccountToggleOverlay
    val titleView: TextView = manageAccountToggleBinding.manageAccountToggleTitle
    val descriptionView: TextView = manageAccountToggleBinding.manageAccountToggleDescription
    val switchView: SwitchCompat = manageAccountToggleBinding.manageAccountToggleSwitch

    fun setTextAndDescriptionAndListener(
        @StringRes textStringRes: Int,
        @StringRes descriptionStringRes: Int,
        switchListener: CompoundButton.OnCheckedChangeListener,
        isChecked: Boolean,
        displayAsDisabled: Boolean
    ) {
        val context = itemView.context
        titleView.text = context.getText(textStringRes)
        descriptionView.text = context.getText(descriptionStringRes)
        switchView.isEnabled = !displayAsDisabled
        switchView.setOnCheckedChangeListener(null)
        switchView.isChecked = isChecked
        switchView.setOnCheckedChangeListener(switchListener)
        if (displayAsDisabled) {
            toggleOverlay.visibility = View.VISIBLE
            // The disabled switch cannot be tapped, so the overlay forwards the tap to the listener
            toggleOverlay.setOnClickListener {
                switchListener.onCheckedChanged(switchView, !isChecked)
            }
        } else {
            toggleOverlay.visibility = View.GONE
            toggleOverlay.setOnClickListener(null)
        }
    }
}
