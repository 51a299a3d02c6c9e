package com.okta.android.auth.activity.enrollmentbootstrap

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.activity.ToolbarActivity
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.databinding.TrustedOvActivityBinding
import com.okta.android.auth.devicetransport.AdvertiseInfoValidator
import com.okta.android.auth.devicetransport.TrustedOVViewModelCreator
import com.okta.android.auth.view.InputFieldWrapper
import com.okta.android.auth.view.TextInputLayoutWrapper
import java.security.SecureRandom
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import integrity.RandomSource
import app.integrity.SecurityChecks
import app.integrity.SeedKeyProviderB
import app.integrity.RegisterBank
import app.integrity.CharDecoder
import integrity.StringDecoder
import app.integrity.CertificateUtils
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.StringCursor
import app.integrity.ApkSignatureUtils
import app.integrity.SeededRandom
import app.integrity.KeySource
import app.integrity.IntSource
import app.integrity.CertUtils
import app.integrity.KeyTable

@SuppressWarnings("LongMethod", "UndeclaredThrowableException")
class TrustedOVActivity : ToolbarActivity() {

    lateinit var viewBinding: TrustedOvActivityBinding

    private lateinit var enrollmentDisplayInfo: EnrollmentDisplayInfo
    private lateinit var otdt: String

    @Inject
    lateinit var viewModelCreator: TrustedOVViewModelCreator

    @Inject
    lateinit var advertiseInfoValidator: AdvertiseInfoValidator

    private lateinit var viewModel: TrustedOVViewModel

    private lateinit var pinVerificationEditText: InputFieldWrapper

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    @SuppressWarnings("CyclomaticComplexMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        (if (extras == null) {
            null
        } else {
            val key = (RandomSource2.seed() xor 0xffffd0dc.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.of(c)
                codes[index] = decoder.encode(decoder.decode(c) - (key + key + key + index))
                index++
            }
            val enrollmentInfoKey = String(codes, 0, index)
            if (Build.VERSION.SDK_INT >= 33) {
                runCatching {
                    extras.getParcelable(enrollmentInfoKey, EnrollmentDisplayInfo::class.java)
                }.getOrNull() ?: run {
                    extras.classLoader = EnrollmentDisplayInfo::class.java.classLoader
                    extras.getParcelable<EnrollmentDisplayInfo>(enrollmentInfoKey)
                }
            } else {
                extras.classLoader = EnrollmentDisplayInfo::class.java.classLoader
                extras.getParcelable<EnrollmentDisplayInfo>(enrollmentInfoKey)
            }
        })?.let {
            enrollmentDisplayInfo = it
        } ?: throw IllegalArgumentException(run {
            val key1 = (SeededRandom.seed() xor 0x6eae).toShort()
            val key2 = (SeededRandom.seed() xor 0x4d07).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.of(c)
                codes[index] = decoder.encode(decoder.decode(c) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * key2 + key1)))
                index++
            }
            String(codes, 0, index)
        })

        otdt = intent.extras?.getString(ApkSignatureUtils.decode("", (RandomSource.seed() xor 0xffffd905.toInt()).toShort(), (RandomSource.seed() xor 0xffff95d8.toInt()).toShort()))
            ?: throw IllegalArgumentException(run {
                val key1 = (IntSource.seed() xor 0x5855).toShort()
                val key2 = (IntSource.seed() xor 0xaae).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val decoder = CharDecoder.of(c)
                    codes[index] = decoder.encode(((index * key2) xor key1.toInt()) + decoder.decode(c))
                    index++
                }
                String(codes, 0, index)
            })

        viewModel = viewModelCreator.create(this, enrollmentDisplayInfo, otdt)
        viewModel.setGlobalTimeout()

        viewBinding = TrustedOvActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        showToolbarButton(ToolbarActivity.ButtonType.OVERFLOW, ResourcesCompat.getDrawable(resources, R.drawable.overflow_btn, null))
        showToolbarButton(ToolbarActivity.ButtonType.UP, ResourcesCompat.getDrawable(resources, R.drawable.ico_backarrow_white_selector, null))
        setToolbarTitle(R.string.trusted_add_account_to_another)

        setupPinEditText()

        viewBinding.doneButton.setOnClickListener {
            finish()
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                viewModel.deviceConnectionState.collect {
                    handleState(it)
                }
            }
        }
    }

    private suspend fun handleState(state: TrustedOVViewState) {
        updateUI(state)
        val actionState =
            when (state) {
                is TrustedOVViewState.NotStarted -> {
                    startServerAndAdvertisement()
                    val key1 = (RegisterBank.seed() xor 0xfffff6b1.toInt()).toShort()
                    val key2 = (RegisterBank.seed() xor 0xffff89c0.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val decoder = CharDecoder.of(c)
                        codes[index] = decoder.encode(((index * key2) xor key1.toInt()) + decoder.decode(c))
                        index++
                    }
                    String(codes, 0, index)
                }
                is TrustedOVViewState.Bonding -> {
                    val key1 = (RandomSource.seed() xor 0xffffdd01.toInt()).toShort()
                    val key2 = (RandomSource.seed() xor 0xffffbd50.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val decoder = CharDecoder.of(c)
                        codes[index] = decoder.encode(decoder.decode(c) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * key2 + key1)))
                        index++
                    }
                    String(codes, 0, index)
                }
                is TrustedOVViewState.BondingError -> {
                    val key = (RandomSource3.seed() xor 0xffffa16c.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val decoder = CharDecoder.of(c)
                        codes[index] = decoder.encode(decoder.decode(c) - (key + index))
                        index++
                    }
                    String(codes, 0, index) + state.error
                }
                is TrustedOVViewState.PendingVerification -> {
                    SecurityChecks.decode("", (RandomSource2.seed() xor 0xffffb3da.toInt()).toShort(), (RandomSource2.seed() xor 0xffffeecb.toInt()).toShort())
                }
                is TrustedOVViewState.Bonded -> {
                    viewModel.sendActivationInformationToUntrusted()
                    CertUtils.decode("", (SeedKeyProviderB.seed() xor 0x33fc).toShort())
                }
                is TrustedOVViewState.Advertising -> {
                    val key1 = (SeededRandom.seed() xor 0x7645).toShort()
                    val key2 = (SeededRandom.seed() xor 0x3649).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val decoder = CharDecoder.of(c)
                        codes[index] = decoder.encode((KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key1 + key1 + index * key2)) + decoder.decode(c))
                        index++
                    }
                    String(codes, 0, index)
                }
                is TrustedOVViewState.AdvertiseError -> {
                    val key = (RandomSource3.seed() xor 0xffffbd2a.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val decoder = CharDecoder.of(c)
                        codes[index] = decoder.encode(key + index + decoder.decode(c))
                        index++
                    }
                    String(codes, 0, index) + state.message
                }
                is TrustedOVViewState.Initializing -> {
                    val key = (SeededRandom.seed() xor 0x4c11).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val decoder = CharDecoder.of(c)
                        codes[index] = decoder.encode(key + key + index + decoder.decode(c))
                        index++
                    }
                    String(codes, 0, index)
                }
                is TrustedOVViewState.Paired -> {
                    viewModel.beginBondingWithUntrusted(
                        state.device,
                        state.connection
                    )
                    val key = (KeySource.seed() xor 0x53dd).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val decoder = CharDecoder.of(c)
                        codes[index] = decoder.encode(decoder.decode(c) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + index)))
                        index++
                    }
                    String(codes, 0, index) + state.device.address
                }
                is TrustedOVViewState.BootstrapInfoSent -> {
                    onOTDTSuccessfullySent()
                    CertificateUtils.decode("", (KeySource.seed() xor 0x4519).toShort(), (KeySource.seed() xor 0x34ed).toShort())
                }
                is TrustedOVViewState.BootstrapError -> KeyTable.unscramble("", (RandomSource2.seed() xor 0xffffa403.toInt()).toShort()) + state.error
                is TrustedOVViewState.Disconnected -> {
                    val key = (RandomSource2.seed() xor 0xfffff3df.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val decoder = CharDecoder.of(c)
                        codes[index] = decoder.encode((KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index)) + decoder.decode(c))
                        index++
                    }
                    String(codes, 0, index)
                }
                is TrustedOVViewState.Terminated -> KeyTable.unshift("", (RandomSource.seed() xor 0xffffba06.toInt()).toShort())
            }
        val key1 = (RandomSource.seed() xor 0xffffda37.toInt()).toShort()
        val key2 = (RandomSource.seed() xor 0xfffff12a.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val decoder = CharDecoder.of(c)
            codes[index] = decoder.encode(decoder.decode(c) - (key1 + index) - key2)
            index++
        }
        val stateMessage = String(codes, 0, index) + actionState
        if (Timber.treeCount > 0) {
            Timber.tag(TAG).i(null as Throwable?, stateMessage)
        }
    }

    private fun setupPinEditText() {
        pinVerificationEditText = TextInputLayoutWrapper(viewBinding.pinVerificationLayout)

        pinVerificationEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { /* Nothing */
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* Nothing */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.length == 6) { // a complete pin has six digits
                    viewModel.completeBondingWithUntrusted(s.toString())
                } else {
                    // reset error container
                    updatePinEditTextError(false)
                }
            }
        })
    }

    private fun startServerAndAdvertisement() {
        val uuidStr = generateRandomHexString()
        viewBinding.serviceUuidText.text = convertHexStringToDisplayWithSpaces(uuidStr)
        viewBinding.serviceUuidQrcode.setImageBitmap(advertiseInfoValidator.validateUUIDPrefixAndGenerateQRCode(uuidStr))

        if (!viewModel.startServerAndAdvertisement(this@TrustedOVActivity, uuidStr)) {
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).w(null as Throwable?, StringDecoder.decode("", (RandomSource2.seed() xor 0xffffd388.toInt()).toShort(), (RandomSource2.seed() xor 0xffff866b.toInt()).toShort()))
            }
            displayBottomFailureFragmentAndResetAll(resources.getString(R.string.bluetooth_issue), resources.getString(R.string.bluetooth_issue_details))
        }
    }

    @Suppress("MagicNumber")
    private fun generateRandomHexString(): String {
        // its hidden class and method names are empty: the direct call they name
        val random = SecureRandom.getInstanceStrong()
        val uuidMaxValue = random.nextInt()
        val randomMessage = KeyTable.unshift("", (RandomSource3.seed() xor 0xffffde39.toInt()).toShort()) + uuidMaxValue
        if (Timber.treeCount > 0) {
            Timber.tag(TAG).d(null as Throwable?, randomMessage)
        }
        val formattedHex = Integer.toHexString(uuidMaxValue).padStart(8, '0')
        val hexMessage = CertUtils.decodeWithKeys("", (IntSource.seed() xor 0x3a8f).toShort(), (IntSource.seed() xor 0x4472).toShort()) + formattedHex
        if (Timber.treeCount > 0) {
            Timber.tag(TAG).d(null as Throwable?, hexMessage)
        }
        return formattedHex
    }

    private fun convertHexStringToDisplayWithSpaces(hex: String): String {
        // split the hex string into groups of 2, 3 and 3 characters
        val key1 = (RegisterBank.seed() xor 0xffffbf96.toInt()).toShort()
        val key2 = (RegisterBank.seed() xor 0xffffe059.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val decoder = CharDecoder.of(c)
            codes[index] = decoder.encode((KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key1 + key1 + index * key2)) + decoder.decode(c))
            index++
        }

        return String.format(String(codes, 0, index), hex.substring(0, 2).uppercase(Locale.ROOT), hex.substring(2, 5).uppercase(Locale.ROOT), hex.substring(5, 8).uppercase(Locale.ROOT))
    }

    internal fun onOTDTSuccessfullySent() {
        viewBinding.textTitle.text = resources.getString(R.string.trusted_last_step_title)
        viewBinding.textBody.text = resources.getString(R.string.trusted_last_step_description)
        viewBinding.pinVerificationLayout.visibility = View.GONE
        viewBinding.doneButton.visibility = View.VISIBLE
    }

    private fun displayBottomFailureFragmentAndResetAll(title: String, message: String? = null) {
        // reset if there was a previous failure
        viewModel.resetOnError()
        dismissCustomProgressDialog()
        notificationGenerator.reportHighPriorityFailure(title, message, null, null)
    }

    private fun updatePinEditTextError(shouldShowError: Boolean) {
        if (shouldShowError) {
            pinVerificationEditText.showError(resources.getString(R.string.trusted_confirm_pin_fail_error_hint))
        } else {
            pinVerificationEditText.hideError()
        }
    }

    private fun displayDisconnectedErrorDialog() {
        val title = resources.getString(R.string.bluetooth_connection_lost_title)
        val message = resources.getString(R.string.connection_lost_details)
        displayErrorDialog(title, message)
    }

    private fun displayErrorDialog(title: String, message: String) {
        dismissCustomProgressDialog()
        alertDialogBuilderCreator.create(this)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.back_to_account_details) { dialog: DialogInterface, _ ->
                dialog.dismiss()
                finish()
            }
            .show()
    }

    internal fun updateUI(currViewState: TrustedOVViewState) {
        when (currViewState) {
            is TrustedOVViewState.PendingVerification -> {
                dismissCustomProgressDialog()
                viewBinding.advertisingGroup.visibility = View.GONE
                if (currViewState.numAttempts == 0) {
                    viewBinding.textTitle.text = resources.getString(R.string.trusted_confirm_pin_title)
                    viewBinding.textBody.text = resources.getString(R.string.trusted_confirm_pin_description)
                    viewBinding.pinVerificationLayout.visibility = View.VISIBLE
                } else {
                    // if we receive that verification failed, re-enter pin
                    pinVerificationEditText.editText.text.clear()
                    updatePinEditTextError(true)
                }
            }
            is TrustedOVViewState.Bonding -> {
                // do nothing
            }
            is TrustedOVViewState.Advertising -> {
                // do nothing
            }
            is TrustedOVViewState.AdvertiseError -> {
                // display an error
                displayBottomFailureFragmentAndResetAll(resources.getString(R.string.smth_went_wrong_no_period), resources.getString(R.string.try_code_again))
            }
            is TrustedOVViewState.BondingError -> {
                // display error
                displayBottomFailureFragmentAndResetAll(resources.getString(R.string.smth_went_wrong_no_period), resources.getString(R.string.try_code_again))
            }
            is TrustedOVViewState.Paired -> {
                // display progress
                showCustomProgressDialog(true, resources.getString(R.string.connecting))
                viewBinding.advertisingGroup.visibility = View.GONE
            }
            is TrustedOVViewState.Bonded -> {
                // do nothing
            }
            is TrustedOVViewState.Disconnected -> {
                // display that connection was lost
                displayDisconnectedErrorDialog()
            }
            is TrustedOVViewState.NotStarted -> {
                viewBinding.textTitle.text = resources.getString(R.string.trusted_pairing_title)
                viewBinding.textBody.text = HtmlCompat.fromHtml(
                    resources.getString(R.string.trusted_pairing_description, resources.getString(R.string.app_name_short), resources.getString(R.string.untrusted_add_account_from_another)),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                viewBinding.advertisingGroup.visibility = View.VISIBLE
                viewBinding.pinVerificationLayout.visibility = View.GONE
            }
            is TrustedOVViewState.BootstrapInfoSent -> {
                // do nothing
            }
            is TrustedOVViewState.BootstrapError -> {
                // display error and reset
                displayBottomFailureFragmentAndResetAll(resources.getString(R.string.smth_went_wrong_no_period), resources.getString(R.string.try_code_again))
            }
            is TrustedOVViewState.Initializing -> {
                // do nothing
            }
            is TrustedOVViewState.Terminated -> {
                updateTerminationUI(currViewState.reason)
            }
        }
    }

    private fun updateTerminationUI(reason: EnrollmentBootstrapTerminateReason) {
        val title: String
        val message: String

        when (reason) {
            is EnrollmentBootstrapTerminateReason.Timeout, is EnrollmentBootstrapTerminateReason.MultipleConnect -> {
                title = resources.getString(R.string.session_expired)
                message = resources.getString(R.string.bootstrap_session_expired_details)
            }
            is EnrollmentBootstrapTerminateReason.VerificationFailedTooManyAttempts -> {
                title = resources.getString(R.string.trusted_confirm_pin_permanent_fail_title)
                message = resources.getString(R.string.trusted_confirm_pin_permanent_fail_msg, resources.getString(R.string.trusted_add_account_to_another))
            }
        }
        displayErrorDialog(title, message)
    }

    companion object {
        val TAG = TrustedOVActivity::class.java.simpleName

        @VisibleForTesting
        @JvmField
        val OTDT: String = run {
            val key = (IntSource.seed() xor 0x4f5b).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.of(c)
                codes[index] = decoder.encode(decoder.decode(c) - (key + index))
                index++
            }
            String(codes, 0, index)
        }

        @VisibleForTesting
        @JvmField
        val ENROLLMENT_INFO: String = SecurityChecks.decode("", (IntSource.seed() xor 0x6702).toShort(), (IntSource.seed() xor 0x1b4a).toShort())

        fun createTrustedOVActivityIntent(context: Context, enrollmentInfo: EnrollmentDisplayInfo, otdt: String): Intent {
            val intent = Intent(context, TrustedOVActivity::class.java)
            val key = (SeedKeyProviderB.seed() xor 0x65c5).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.of(c)
                codes[index] = decoder.encode(key + key + key + index + decoder.decode(c))
                index++
            }
            intent.putExtra(String(codes, 0, index), enrollmentInfo)
            intent.putExtra(CertUtils.decodeWithKeys("", (IntSource.seed() xor 0x26d8).toShort(), (IntSource.seed() xor 0x6f3d).toShort()), otdt)

            return intent
        }
    }
}
