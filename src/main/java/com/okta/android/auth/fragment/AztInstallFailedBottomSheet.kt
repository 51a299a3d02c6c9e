package com.okta.android.auth.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.okta.android.auth.R
import com.okta.android.auth.databinding.AztInstallFailedBottomSheetBinding

/** The sheet shown when the device policy app could not be installed: retry, or dismiss. */
class AztInstallFailedBottomSheet : RoundedBottomSheet<AztInstallFailedBottomSheet.Companion.UserEvent>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        aztInstallFailedBottomSheetBinding = AztInstallFailedBottomSheetBinding.inflate(inflater)
        return aztInstallFailedBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(aztInstallFailedBottomSheetBinding) {
            aztInstallFailedRetryBtn.setOnClickListener {
                userEvent = UserEvent.RETRY
                dismiss()
            }
            aztInstallFailedCloseXBtn.setOnClickListener {
                dismiss()
            }
            aztInstallFailedTitle.text = getString(
                R.string.azt_adp_install_failed_title,
                getString(R.string.azt_android_device_policy_app_name)
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        eventHandler?.invoke(userEvent)
        super.onDismiss(dialog)
    }

    private var userEvent = UserEvent.DISMISS
    private lateinit var aztInstallFailedBottomSheetBinding: AztInstallFailedBottomSheetBinding

    companion object {
        enum class UserEvent { RETRY, DISMISS }
    }
}
