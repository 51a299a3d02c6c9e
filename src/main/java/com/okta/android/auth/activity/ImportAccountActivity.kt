package com.okta.android.auth.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.util.BluetoothUtil
import com.okta.android.auth.util.getTAG
import javax.inject.Inject
import app.integrity.___8
import app.integrity.u909u5d7

class ImportAccountActivity : TextActivity(), TextUiController {
    @VisibleForTesting
    var bluetoothSetupHandler = BluetoothSetupHandler(this)
    @VisibleForTesting
    var untrustedOVHandler = UntrustedOVHandler(this)

    @Inject
    lateinit var bluetoothUtil: BluetoothUtil
    private val chooseOktaOptionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            handleChooseOktaOptionResult(result)
        }

    override val controller: TextUiController get() = this

    private fun startUntrustedOVActivity() {
        untrustedOVHandler.startUntrustedOV()
    }

    @VisibleForTesting
    fun handleChooseOktaOptionResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK && result.data != null) {
            setResult(1004, result.data)
            finish()
        }
    }

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bluetoothSetupHandler.setupCompletedLiveData.observe(this@ImportAccountActivity) { isSetupCompleted: Boolean? ->
            if (isSetupCompleted!!) {
                startUntrustedOVActivity()
            } else {
                OkLog.i(
                    getTAG(),
                    ___8.ρ("", (u909u5d7.ח() xor 0x6d5f).toShort(), (u909u5d7.ח() xor 0x48bc).toShort())
                )
            }
        }

        untrustedOVHandler.untrustedOVResultLiveData.observe(this@ImportAccountActivity) { result: UntrustedOVHandler.UntrustedOVResult ->
            when (result) {
                is UntrustedOVHandler.UntrustedOVResult.RegularEnrollmentUriReceived -> {
                    setResult(1006,
                              AddAccountActivity.createAddAccountIntentWithEnrollmentUriFromBootstrap(result.enrollmentUri))
                    finish()
                }
                is UntrustedOVHandler.UntrustedOVResult.EnrollmentBootstrapReceived -> {
                    setResult(1005,
                              AddAccountActivity.createAddAccountIntentForBootstrap(result.bootstrapOtdt))
                    finish()
                }
                UntrustedOVHandler.UntrustedOVResult.ScanSuccess -> {
                    finish()
                }
                UntrustedOVHandler.UntrustedOVResult.Cancelled -> {
                    // Do nothing
                }
            }
        }
    }

    override fun onPrimaryButtonClick(activity: AppCompatActivity) {
        chooseOktaOptionLauncher.launch(ChooseOktaOptionActivity.createChooseOktaOptionIntent(this))
    }

    override fun onSecondaryButtonClick(activity: AppCompatActivity) {
        if (bluetoothUtil.isSupported()) {
            if (bluetoothUtil.hasBluetoothPermissions() && bluetoothUtil.isEnabled()) {
                startUntrustedOVActivity()
            } else {
                bluetoothSetupHandler.setupBluetooth(false)
            }
        } else {
            alertDialogBuilderCreator.create(this)
                    .setCancelable(true)
                    .setTitle(R.string.device_not_supported_title)
                    .setMessage(getString(
                            R.string.device_not_supported_hardware,
                            getString(R.string.bluetooth)))
                    .setPositiveButton(R.string.got_it_normal_casing) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                    .show()
        }
    }

    override fun takeUi(textUi: TextUi, savedInstanceState: Bundle?) {
        textUi.configure(
            toolbarRes = R.string.add_account,
            titleRes = R.string.untrusted_add_account_from_another_question,
            bodyRes = R.string.untrusted_add_account_from_another_description,
            bodyArgs = arrayOf(getString(R.string.app_name_short)),
            secondaryButtonRes = R.string.skip_button,
            primaryButtonRes = R.string.untrusted_add_account_from_another)
    }
}
