package com.okta.android.auth.activity.enrollmentbootstrap

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.activity.ToolbarActivity
import com.okta.android.auth.databinding.EnterPairingInfoBinding
import com.okta.android.auth.devicetransport.AdvertiseInfoValidator
import com.okta.android.auth.devicetransport.ConnectionInfo
import com.okta.android.auth.view.InputFieldWrapper
import com.okta.android.auth.view.TextInputLayoutWrapper
import app.integrity.CharDecoder
import decoding.ConstantDecoder
import decoding.KeyMaskSource
import app.integrity.KeyTable
import decoding.SeedMaskSource
import decoding.ShiftMaskSource
import app.integrity.StringCursor
import decoding.XorMaskSource
import javax.inject.Inject
import timber.log.Timber

// Lets the user enter a pairing code manually and returns it to the caller.
class ManualPairingEntryActivity : ToolbarActivity(), TextView.OnEditorActionListener {
    companion object {
        @JvmField
        val TAG = ManualPairingEntryActivity::class.java.simpleName

        const val CONNECTION_URI = ""

        @JvmField
        val BLE_MANUAL_ENTRY_PAIRING_CODE_KEY: String = ConstantDecoder.decode(
            "",
            (KeyMaskSource.value() xor 0xffffecc1.toInt()).toShort(),
            (KeyMaskSource.value() xor 0xfffffe81.toInt()).toShort()
        )
    }

    @Inject
    lateinit var advertiseInfoValidator: AdvertiseInfoValidator

    lateinit var viewBinding: EnterPairingInfoBinding
    private lateinit var pairingCodeEditText: InputFieldWrapper

    private fun setupUI() {
        viewBinding = EnterPairingInfoBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // setup toolbar
        showToolbarButton(
            buttonType = ToolbarActivity.ButtonType.UP,
            drawable = ResourcesCompat.getDrawable(resources,
                R.drawable.ico_backarrow_white_selector,
                null)
        )
        setToolbarTitle(R.string.untrusted_add_account_from_another)
        setToolbarElevation(resources.getDimension(R.dimen.toolbar_elevation))
        pairingCodeEditText = TextInputLayoutWrapper(viewBinding.pairingInputLayout)
        pairingCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // check if a partial value is valid.  If a failure is returned, then the input is
                // definitely bad and an error should be displayed.
                if (advertiseInfoValidator.validatePartialManualInput(s?.toString() ?: "").isFailure) {
                    // Display error for invalid character and return early.
                    if (Timber.treeCount > 0) {
                        val first = (SeedMaskSource.value() xor 0xffff9d86.toInt()).toShort().toInt()
                        val step = (SeedMaskSource.value() xor 0xffffbf05.toInt()).toShort().toInt()
                        val logCodes = IntArray("".length)
                        val logCursor = StringCursor("")
                        var logIndex = 0
                        while (logCursor.hasNext()) {
                            val codePoint = logCursor.next()
                            val decoder = CharDecoder.of(codePoint)
                            val value = decoder.decode(codePoint)
                            logCodes[logIndex] = decoder.encode(
                                (KeyTable.KEYS[logIndex % KeyTable.KEYS.size] xor (first + first + logIndex * step)) + value
                            )
                            logIndex++
                        }
                        Timber.tag(TAG).d(null as Throwable?, String(logCodes, 0, logIndex))
                    }
                    val activity = this@ManualPairingEntryActivity
                    val messageId = R.string.untrusted_manual_pairing_invalid_character
                    // its hidden class and method names are empty: the direct call they name
                    val message = activity.getString(messageId)
                    activity.showError(message)
                    return
                }

                hideError()
            }
        })
        pairingCodeEditText.setOnEditorActionListener(this@ManualPairingEntryActivity)
        pairingCodeEditText.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        pairingCodeEditText.setOnFocusChangeListener { _, hasFocus ->
            // Tint the edit line according to the focus state.
            val color = if (hasFocus) R.color.divider_focus else R.color.divider_default
            // its hidden class and method names are empty: the direct call they name
            val resolved = getColor(color)
            pairingCodeEditText.setEditLineColor(resolved as Int)
        }

        viewBinding.doneButton.setOnClickListener {
            sendInputIfValid()
        }
    }

    private fun sendInputIfValid(): Boolean{
        val advertiseInfo = advertiseInfoValidator.validateManualInput(pairingCodeEditText.text.toString())
        advertiseInfo.onSuccess { info ->
            if (info is ConnectionInfo.BluetoothConnectionInfo) {
                // Return the value of manual input for `BLE_MANUAL_ENTRY_PAIRING_CODE`
                val result = Intent()
                val keyMask = (XorMaskSource.value() xor 0xfffff4e5.toInt()).toShort().toInt()
                val keyCodes = IntArray("".length)
                val keyCursor = StringCursor("")
                var keyIndex = 0
                while (keyCursor.hasNext()) {
                    val codePoint = keyCursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    keyCodes[keyIndex] = decoder.encode(
                        decoder.decode(codePoint) - (keyMask + keyMask + keyMask + keyIndex)
                    )
                    keyIndex++
                }
                result.putExtra(String(keyCodes, 0, keyIndex), info.servicePrefix)
                setResult(RESULT_OK, result)
                this@ManualPairingEntryActivity.finish()
                return true
            }
        }.onFailure { exception ->
            if (Timber.treeCount > 0) {
                val first = (XorMaskSource.value() xor 0xffff9b8f.toInt()).toShort().toInt()
                val second = (XorMaskSource.value() xor 0xffffc5ee.toInt()).toShort().toInt()
                val logCodes = IntArray("".length)
                val logCursor = StringCursor("")
                var logIndex = 0
                while (logCursor.hasNext()) {
                    val codePoint = logCursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    logCodes[logIndex] = decoder.encode(decoder.decode(codePoint) - (first + logIndex) - second)
                    logIndex++
                }
                Timber.tag(TAG).w(exception, String(logCodes, 0, logIndex))
            }
            // Instead of showing exception's message directly, show a specific parse error.
            // its hidden class and method names are empty: the direct call they name
            val message = getString(R.string.untrusted_manual_pairing_invalid_character)
            showError(message)
        }
        return false
    }

    private fun showError(message: String) {
        pairingCodeEditText.showError(message)
    }

    private fun hideError() {
        pairingCodeEditText.hideError()
    }

    override fun inject(component: OktaComponent) {
        component.inject(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUI()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (Timber.treeCount > 0) {
                    val logKey = (ShiftMaskSource.value() xor 0x2a08).toShort().toInt()
                    val logCodes = IntArray("".length)
                    val logCursor = StringCursor("")
                    var logIndex = 0
                    while (logCursor.hasNext()) {
                        val codePoint = logCursor.next()
                        val decoder = CharDecoder.of(codePoint)
                        logCodes[logIndex] = decoder.encode((logKey xor logIndex) + decoder.decode(codePoint))
                        logIndex++
                    }
                    Timber.tag(ManualPairingEntryActivity.TAG).d(null as Throwable?, String(logCodes, 0, logIndex))
                }
                setResult(RESULT_CANCELED)
                this@ManualPairingEntryActivity.finish()
            }
        })
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            return sendInputIfValid()
        }
        return false
    }
}
