package com.okta.android.auth.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.okta.android.auth.R
import com.okta.android.auth.databinding.AztInstallSuccessBottomSheetBinding
import kotlin.Unit

class AztInstallSuccessBottomSheet : RoundedBottomSheet<Unit>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        aztInstallSuccessBottomSheetBinding =
            AztInstallSuccessBottomSheetBinding.inflate(inflater)
        return aztInstallSuccessBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(aztInstallSuccessBottomSheetBinding) {
            aztInstallSuccessCloseBtn.setOnClickListener {
                dismiss()
            }
            aztInstallSuccessCloseXBtn.setOnClickListener {
                dismiss()
            }

            val appNameTitle = getString(R.string.azt_android_device_policy_app_name)
            aztInstallSuccessTitle.text = getString(
                R.string.azt_adp_install_succeess_title,
                appNameTitle
            )
            val description = getString(R.string.azt_adp_install_succeess_description)
            aztInstallSuccessDescription.text = getString(
                R.string.azt_adp_install_succeess_description_period,
                description
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        eventHandler?.invoke(Unit)
        super.onDismiss(dialog)
    }
    private lateinit var aztInstallSuccessBottomSheetBinding: AztInstallSuccessBottomSheetBinding
}
