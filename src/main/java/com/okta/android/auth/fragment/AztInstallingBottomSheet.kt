package com.okta.android.auth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.okta.android.auth.R
import com.okta.android.auth.databinding.AztInstallingBottomSheetBinding

class AztInstallingBottomSheet : RoundedBottomSheet<Unit>() {

    lateinit var aztInstallingBottomSheetBinding: AztInstallingBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        aztInstallingBottomSheetBinding = AztInstallingBottomSheetBinding.inflate(inflater)
        return aztInstallingBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        aztInstallingBottomSheetBinding.aztInstallingCloseBtn.setOnClickListener {
            userClosed()
        }
        aztInstallingBottomSheetBinding.aztInstallingCloseXBtn.setOnClickListener {
            userClosed()
        }

        val appName = getString(R.string.azt_android_device_policy_app_name)
        val title = getString(
            R.string.azt_adp_installing_title_ellipsis,
            getString(R.string.azt_adp_installing_title, appName)
        )
        aztInstallingBottomSheetBinding.aztInstallingTitle.text = title
        aztInstallingBottomSheetBinding.aztInstallingDescription.text = getString(R.string.azt_adp_app_description, appName)
    }

    val userClosed: () -> Unit = {
        eventHandler?.invoke(Unit)
        dismiss()
    }
}
