package com.okta.android.auth.activity.enrollmentbootstrap

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.activity.AddAccountActivity
import com.okta.android.auth.activity.FactorListActivity
import com.okta.android.auth.activity.QRScannerActivity
import com.okta.android.auth.activity.ToolbarActivity
import com.okta.android.auth.core.UriParser
import com.okta.android.auth.databinding.UntrustedOvActivityBinding
import com.okta.android.auth.devicetransport.AdvertiseInfoValidator
import com.okta.android.auth.devicetransport.ConnectionInfo
import com.okta.android.auth.devicetransport.UntrustedOVViewModelCreator
import com.okta.android.auth.util.OktaClickableSpan
import com.okta.android.auth.util.SpannableUtils
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Activity responsible for allowing user to connect an untrusted OV by scanning/handling bluetooth connection.
 * The Activity reacts to the device connection state emitted by the [viewModel].
 */
class UntrustedOVActivity : ToolbarActivity() {

    @Inject
    lateinit var viewModelCreator: UntrustedOVViewModelCreator
    lateinit var viewModel: UntrustedOVViewModel

    @Inject
    lateinit var advertiseInfoValidator: AdvertiseInfoValidator

    @Inject
    lateinit var enrollmentUriParser: UriParser

    @Inject
    lateinit var spannableUtils: SpannableUtils

    lateinit var viewBinding: UntrustedOvActivityBinding

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = viewModelCreator.create(this)
        viewModel.setGlobalTimeout()

        viewBinding = UntrustedOvActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        showToolbarButton(ButtonType.OVERFLOW, ResourcesCompat.getDrawable(resources, R.drawable.overflow_btn, null))
        showToolbarButton(ButtonType.UP, ResourcesCompat.getDrawable(resources, R.drawable.ico_backarrow_white_selector, null))
        setToolbarTitle(R.string.untrusted_add_account_from_another)

        setSpannableTextBody()

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (hasSuccessfullyScanned()) { // set result to trusted device has a pending connection
                        setResult(RESULT_UNTRUSTED_SCAN_SUCCESSFUL)
                    }
                    finish()
                }
            }
        )

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.deviceConnectionState.collect { currViewState ->
                    updateUI(currViewState)
                    val currState = when (currViewState) {
                        is UntrustedOVViewState.NotStarted -> "NOT_STARTED"
                        is UntrustedOVViewState.Scanning -> "SCANNING"
                        is UntrustedOVViewState.ScanSuccess -> {
                            viewModel.connect(this@UntrustedOVActivity, currViewState.device, currViewState.uuid)
                            "CONNECTING_TO: " + currViewState.device.address
                        }
                        is UntrustedOVViewState.ScanError -> {
                            currViewState.message
                        }
                        is UntrustedOVViewState.Paired -> {
                            viewModel.beginBondingWithTrusted(currViewState.connection)
                            "BONDING_WITH_TRUSTED: " + currViewState.device.address
                        }
                        is UntrustedOVViewState.Bonding -> "BONDING_HAS_STARTED"
                        is UntrustedOVViewState.BondingError -> "BONDING_ERROR: " + currViewState.error
                        is UntrustedOVViewState.PendingVerification -> {
                            viewModel.completeBondingWithTrusted()
                            "PENDING_VERIFICATION"
                        }
                        is UntrustedOVViewState.Bonded -> {
                            viewModel.readActivationInformationFromTrusted()
                            "BONDED"
                        }
                        is UntrustedOVViewState.BootstrapInfoReceived -> {
                            finishAndReturnBootstrapInfo(currViewState.bootstrapInfo)
                            "BOOTSTRAP_INFO_RECEIVED"
                        }
                        is UntrustedOVViewState.BootstrapError -> {
                            displayBottomFailureFragmentAndResetAll(
                                getString(R.string.unknown_error)
                            )
                            "BOOTSTRAP_ERROR"
                        }
                        is UntrustedOVViewState.Disconnected -> {
                            displayDisconnectedErrorDialog()
                            "DISCONNECTED"
                        }
                        is UntrustedOVViewState.Terminated -> {
                            updateTerminationUI()
                            "TERMINATED"
                        }
                    }
                    Timber.tag(TAG).i("currentViewstate: $currState")
                }
            }
        }

        viewBinding.scanQrButton.setOnClickListener {
            launchScanner.launch(Intent(this, QRScannerActivity::class.java))
        }

        viewBinding.enterCodeButton.setOnClickListener {
            launchManualCodeEntry.launch(Intent(this, ManualPairingEntryActivity::class.java))
        }
    }

    private fun setSpannableTextBody() {
        val url = getString(R.string.untrusted_scan_qr_code_help_link)
        val fullText = getString(R.string.untrusted_scan_qr_code_description, url)
        val spannableText = spannableUtils.buildTextWithSpan(
            fullText,
            url,
            OktaClickableSpan(color = getColor(R.color.secondary)) {
                displayQRCodeHelpDialog()
            }
        )
        viewBinding.textBody.apply {
            text = spannableText
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun updateUI(currViewState: UntrustedOVViewState) {
        Timber.tag(TAG).v("updateUI(): $currViewState")
        if (currViewState is UntrustedOVViewState.PendingVerification) {
            val verificationPin = currViewState.verificationPin
            val concatenatedVerificationPin = "${verificationPin.substring(0, 3)}-${verificationPin.substring(3)}"
            viewBinding.apply {
                textTitle.text = getString(R.string.untrusted_pin_conf_title)
                textBody.text = getString(R.string.untrusted_pin_conf_description)
                pinText.text = concatenatedVerificationPin
                pinConfGroup.visibility = View.VISIBLE
                textMiddleIcon.visibility = View.GONE
                buttonGroup.visibility = View.GONE
            }
            dismissCustomProgressDialog()
        }
        if (currViewState is UntrustedOVViewState.BondingError ||
            currViewState is UntrustedOVViewState.ScanError
            ) {
            dismissCustomProgressDialog()
            displayBottomFailureFragmentAndResetAll(
                getString(R.string.smth_went_wrong_no_period),
                getString(R.string.try_code_again)
            )
        }
        // hide the progress dialog when either connection breaks or the device terminates the session
        if (currViewState is UntrustedOVViewState.Disconnected ||
            currViewState is UntrustedOVViewState.Terminated
        ) {
            dismissCustomProgressDialog()
        }
    }

    private fun displayBottomFailureFragmentAndResetAll(
        message: String,
        detailedErrMsg: String? = null
    ) {
        viewModel.resetOnError()
        dismissCustomProgressDialog()
        notificationGenerator.reportHighPriorityFailure(message, detailedErrMsg, null, null)
    }

    internal fun displayDisconnectedErrorDialog() {
        // if the connection drops, displays default error message stating that the connection has been lost
        val title = getString(R.string.bluetooth_connection_lost_title)
        val bodyMsg = getString(R.string.connection_lost_details)
        displayErrorDialog(title, bodyMsg)
    }

    private fun displayErrorDialog(title: String, bodyMsg: String) {
        dismissCustomProgressDialog()
        alertDialogBuilderCreator.create(this)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(bodyMsg)
            .setNegativeButton(R.string.back_to_accounts_list) { dialog: DialogInterface, _: Int ->
                dialog.dismiss() // finish activity and go back to home screen
                finishAndGoToFactorsListActivity()
            }.show()
    }

    private fun finishAndGoToFactorsListActivity() {
        val factorListIntent = FactorListActivity.createFactorListEmptyIntent(this).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // back to the home screen
        startActivity(factorListIntent)
        finishAndRemoveTask()
    }

    internal fun updateTerminationUI() {
        val title = resources.getString(R.string.session_expired)
        val bodyMsg = resources.getString(R.string.bootstrap_session_expired_details)
        displayErrorDialog(title, bodyMsg)
    }

    internal fun displayQRCodeHelpDialog() {
        val dialogBody = getString(
            R.string.untrusted_scan_qr_code_dialog_body,
            getString(R.string.app_name_short),
            getString(R.string.trusted_add_account_to_another)
        )
        alertDialogBuilderCreator.create(this)
            .setCancelable(true)
            .setTitle(getString(R.string.qr_code_help_dialog_title))
            .setMessage(dialogBody)
            .setNegativeButton(R.string.got_it_normal_casing) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }.show()
    }

    private val launchScanner = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        analyzeScannerResult(result.data, result.resultCode)
    }

    private fun analyzeScannerResult(scanResult: Intent?, resultCode: Int) {
        when (resultCode) {
            RESULT_UNTRUSTED_SCAN_SUCCESSFUL -> {
                // the QR code scanned from OV
                Timber.tag(TAG).i("user scanned an untrusted OV enrollment QR code")
                val untrustedOvEnrollQR = scanResult?.getStringExtra(QRScannerActivity.QR_CODE_DATA)
                if (untrustedOvEnrollQR.isNullOrBlank()) {
                    Timber.tag(TAG).e("Scanned QR had no content")
                    displayBottomFailureFragmentAndResetAll(getString(R.string.unknown_error))
                    return
                }
                val uri = Uri.parse(untrustedOvEnrollQR)
                advertiseInfoValidator.parseUri(uri)
                    .onSuccess {
                        startDiscovery((it as ConnectionInfo.BluetoothConnectionInfo).servicePrefix) // connect to untrusted OV
                    }
                    .onFailure {
                        handleInvalidAdvertisingQRScan(uri, it)
                    }
            }
            RESULT_UNTRUSTED_BOOTSTRAP_INFO -> {
                Timber.tag(TAG).e("Failed to initiate connection with trusted OV")
                displayBottomFailureFragmentAndResetAll(
                    getString(R.string.smth_went_wrong_no_period),
                    getString(R.string.try_code_again)
                )
            }
            RESULT_UNTRUSTED_REGULAR_ENROLL_QR -> {
                launchManualCodeEntry.launch(Intent(this, ManualPairingEntryActivity::class.java))
            }
            else -> {
                // User pressed 'back' (Activity.RESULT_CANCELED) or unknown error (default case)
                Timber.tag(TAG).i("Exiting QR screen")
            }
        }
    }

    private val launchManualCodeEntry = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        analyzeManualEntryResult(result.data, result.resultCode)
    }

    private fun analyzeManualEntryResult(entryResult: Intent?, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            var connectionUri: String? = null
            entryResult?.let {
                connectionUri = it.getStringExtra(ManualPairingEntryActivity.CONNECTION_URI)
            }
            if (connectionUri != null) {
                startDiscovery(connectionUri!!)
            } else {
                Timber.tag(TAG).w("Connection URI empty on manual scan. Can't scan for UUID of OV")
            }
        } else {
            Timber.tag(TAG).i("Manual code entry not completed. resultCode: $resultCode")
        }
    }

    private fun hasSuccessfullyScanned(): Boolean {
        return viewModel.deviceConnectionState.value !is
        UntrustedOVViewState.NotStarted &&
            viewModel.deviceConnectionState.value !is UntrustedOVViewState.Scanning &&
            viewModel.deviceConnectionState.value !is UntrustedOVViewState.ScanError
    }

    private fun startDiscovery(servicePrefix: String) {
        if (viewModel.startScan(servicePrefix)) {
            showCustomProgressDialog(cancelable = true, message = getString(R.string.connecting))
        } else {
            Timber.tag(TAG).w("Failed to start scanning due to bluetooth adapter null or ble scanner null")
            displayBottomFailureFragmentAndResetAll(
                getString(R.string.bluetooth_issue),
                getString(R.string.bluetooth_issue_details)
            )
        }
    }

    private fun finishAndReturnBootstrapInfo(bootstrapInfo: EnrollmentBootstrapOtdt) {
        Timber.tag(TAG).d("got bootstrap: $bootstrapInfo")
        setResult(RESULT_UNTRUSTED_BOOTSTRAP_INFO, AddAccountActivity.createAddAccountIntentForBootstrap(bootstrapInfo))
        finish()
    }

    private fun finishAndReturnRegularEnrollUri(enrollmentUri: Uri) {
        Timber.tag(TAG).i("got regular enroll uri from manual entry")
        setResult(RESULT_UNTRUSTED_REGULAR_ENROLL_QR, AddAccountActivity.createAddAccountIntentWithEnrollmentUriFromBootstrap(enrollmentUri))
        finish()
    }

    private fun handleInvalidAdvertisingQRScan(scannedUri: Uri, error: Throwable) {
        try {
            // re-try to parse it as a regular enroll qr
            enrollmentUriParser.parse(scannedUri)
            finishAndReturnRegularEnrollUri(scannedUri)
        } catch (e: ParseException) {
            Timber.tag(TAG).e(error, error.message ?: "Couldn't parse advertising QR content")
            displayBottomFailureFragmentAndResetAll(getString(R.string.unrecognized_qr_code_error))
        }
    }

    companion object {
        val TAG: String = UntrustedOVActivity::class.java.simpleName

        const val RESULT_UNTRUSTED_SCAN_SUCCESSFUL = 1001
        const val RESULT_UNTRUSTED_BOOTSTRAP_INFO = 1002
        const val RESULT_UNTRUSTED_REGULAR_ENROLL_QR = 1003
    }
}
