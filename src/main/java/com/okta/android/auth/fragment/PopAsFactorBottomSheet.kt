package com.okta.android.auth.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.integrity.CharDecoder
import app.integrity.KeyTable
import integrity.RandomSource
import app.integrity.RegisterBank
import app.integrity.SecurityChecks
import app.integrity.SeededRandom
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor
import integrity.StringDecoder
import com.okta.android.auth.R

class PopAsFactorBottomSheet : RoundedBottomSheet<Boolean>() {

    var isFinishingDueToConfigChange = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pop_bottom_sheet_content, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!isFinishingDueToConfigChange) {
            eventHandler?.invoke(false)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val unknown = getString(R.string.unknown)

        val dialogTitle: TextView = view.findViewById(R.id.pop_dialog_title)
        val dialogOrgUrl: TextView = view.findViewById(R.id.pop_dialog_org_url)
        val dialogContinueBtn: Button = view.findViewById(R.id.pop_dialog_continue_btn)
        val dialogCloseBtn: ImageView = view.findViewById(R.id.pop_dialog_close_btn)
        val appName = arguments?.getString(
            StringDecoder.decodeText(
                "",
                (RandomSource.seed() xor 0xffffdfdc.toInt()).toShort(),
                (RandomSource.seed() xor 0xffff9211.toInt()).toShort()
            )
        )
        dialogTitle.text = if (appName.isNullOrBlank()) {
            getString(R.string.verify_identity_title)
        } else {
            getString(R.string.user_consent_title, appName)
        }

        val orgUrl = arguments?.getString(
            KeyTable.decodeSeeded("", (RandomSource.seed() xor 0xffffb649.toInt()).toShort())
        ) ?: unknown
        dialogOrgUrl.text = orgUrl

        val userName = arguments?.getString(
            SecurityChecks.decodeString(
                "",
                (RegisterBank.seed() xor 0x5ac0).toShort(),
                (RegisterBank.seed() xor 0x2312).toShort()
            )
        ) ?: unknown
        dialogContinueBtn.text = getString(R.string.user_consent_continue_btn, userName)

        dialogContinueBtn.setOnClickListener { eventHandler?.invoke(true) }
        dialogCloseBtn.setOnClickListener {
            dismiss() // triggers onDismiss
        }
    }

    companion object {
        @JvmField
        val TAG: String = KeyTable.decodePlain("", (RandomSource.seed() xor 0xfffff05e.toInt()).toShort())

        fun newInstance(appName: String, userName: String, orgUrl: String): PopAsFactorBottomSheet =
            PopAsFactorBottomSheet().apply {
                val bundle = Bundle()

                val appNameShift = (SeedKeyProviderB.seed() xor 0xffff92c6.toInt()).toShort()
                val appNameOffset = (SeedKeyProviderB.seed() xor 0xffffb403.toInt()).toShort()
                val appNameCodes = IntArray("".length)
                val appNameCursor = StringCursor("")
                var appNameIndex = 0
                while (appNameCursor.hasNext()) {
                    val code = appNameCursor.next()
                    val decoder = CharDecoder.forCodePoint(code)
                    appNameCodes[appNameIndex] =
                        decoder.charFor(appNameShift + appNameIndex + decoder.codeOf(code) - appNameOffset)
                    appNameIndex++
                }
                bundle.putString(String(appNameCodes, 0, appNameIndex), appName)

                val userNameShift = (RandomSource.seed() xor 0xffffd97b.toInt()).toShort()
                val userNameCodes = IntArray("".length)
                val userNameCursor = StringCursor("")
                var userNameIndex = 0
                while (userNameCursor.hasNext()) {
                    val code = userNameCursor.next()
                    val decoder = CharDecoder.forCodePoint(code)
                    userNameCodes[userNameIndex] =
                        decoder.charFor(decoder.codeOf(code) - (userNameShift + userNameShift + userNameIndex))
                    userNameIndex++
                }
                bundle.putString(String(userNameCodes, 0, userNameIndex), userName)

                val orgUrlShift = (SeededRandom.seed() xor 0x5f34).toShort()
                val orgUrlCodes = IntArray("".length)
                val orgUrlCursor = StringCursor("")
                var orgUrlIndex = 0
                while (orgUrlCursor.hasNext()) {
                    val code = orgUrlCursor.next()
                    val decoder = CharDecoder.forCodePoint(code)
                    val value = decoder.codeOf(code)
                    orgUrlCodes[orgUrlIndex] = decoder.charFor(
                        (KeyTable.TABLE[orgUrlIndex % KeyTable.TABLE.size] xor (orgUrlShift + orgUrlShift + orgUrlIndex)) + value
                    )
                    orgUrlIndex++
                }
                bundle.putString(String(orgUrlCodes, 0, orgUrlIndex), orgUrl)

                arguments = bundle
            }
    }
}
