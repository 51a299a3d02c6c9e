package com.okta.android.auth.security.unmanagedchecks.remediation

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.okta.android.auth.fragment.AztInstallFailedBottomSheet
import com.okta.android.auth.fragment.AztInstallFailedBottomSheet.Companion.UserEvent
import com.okta.android.auth.fragment.AztInstallSuccessBottomSheet
import com.okta.android.auth.fragment.AztInstallingBottomSheet
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.integrity.BiasSource
import app.integrity.CharDecoder
import app.integrity.DualKeyCodec
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.OffsetSource
import app.integrity.PadSource
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.ShiftSource
import app.integrity.ShortKeyCodec
import app.integrity.SplitKeyCodec
import app.integrity.StringCursor
import app.integrity.TextCipher
import app.integrity.TextCodec
import app.integrity.TweakSource

/**
 * An implementation of [AztInstallRemediationUi] that uses bottom sheets to display the
 * installation state.
 *
 * @param context the [Context] associated with this instance
 * @param activityScope the [CoroutineScope] associated with the hosting activity
 * @param supportFragmentManager the [FragmentManager] to use to display the bottom sheets
 */
class AztBottomSheetRemediationUi(
    private val context: Context,
    val activityScope: CoroutineScope,
    private val supportFragmentManager: FragmentManager
) : AztInstallRemediationUi {
    private val _events = MutableSharedFlow<AztInstallRemediationUi.Event>()
    override val events: Flow<AztInstallRemediationUi.Event> = _events.asSharedFlow()

    override fun displayState(state: AztInstallRemediationUi.State) {
        dismissAllSheets()

        if (supportFragmentManager.isDestroyed || supportFragmentManager.isStateSaved) {
            return
        }

        when (state) {
            AztInstallRemediationUi.State.IN_PROGRESS -> displayInstallingSheet()
            AztInstallRemediationUi.State.INSTALL_SUCCESS -> displayInstallSucceededSheet()
            AztInstallRemediationUi.State.INSTALL_FAILED -> displayInstallFailedSheet()
        }
    }

    private fun displayInstallingSheet() {
        val sheet = AztInstallingBottomSheet()
        sheet.setOnEventHandler {
            activityScope.launch {
                handleInstallingCloseEvent()
            }
        }
        sheet.showNow(supportFragmentManager,
            run {
                val base = (OffsetSource.value() xor 0xffffff90.toInt()).toShort()
                val step = (OffsetSource.value() xor 0xffffaea9.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val decoder = CharDecoder.of(cp)
                    codes[i] = decoder.fromValue(
                        decoder.toValue(cp) - (KeyTable.KEYS[i % KeyTable.KEYS.size] xor (i * step + base))
                    )
                    i++
                }
                String(codes, 0, i)
            })
    }

    private fun displayInstallSucceededSheet() {
        val sheet = AztInstallSuccessBottomSheet()
        sheet.setOnEventHandler {
            activityScope.launch {
                handleInstallSuccessDismissEvent()
            }
        }
        sheet.showNow(supportFragmentManager,
            SplitKeyCodec.decode(
                "",
                (ShiftSource.value() xor 0x652b).toShort(),
                (ShiftSource.value() xor 0x52a3).toShort()
            ))
    }

    private fun displayInstallFailedSheet() {
        val sheet = AztInstallFailedBottomSheet()
        sheet.setOnEventHandler { userEvent ->
            activityScope.launch {
                handleInstallFailedUserEvent(userEvent)
            }
        }
        sheet.showNow(supportFragmentManager,
            DualKeyCodec.decode(
                "",
                (BiasSource.value() xor 0xffffa324.toInt()).toShort(),
                (BiasSource.value() xor 0xffffc7e4.toInt()).toShort()
            ))
    }

    private fun dismissAllSheets() {
        val second = KeyTable.decodeRolling("", (ShiftSource.value() xor 0x1ded).toShort())
        val third = KeyTable.decodeIndexed("", (OffsetSource.value() xor 0xffffebe5.toInt()).toShort())
        listOf(
            ShortKeyCodec.decode("", (PadSource.value() xor 0x1ec5).toShort()),
            second,
            third
        ).forEach { tag ->
            (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }

    private suspend fun handleInstallingCloseEvent() {
        val intent = Intent(context, AztRemediationService::class.java)
        val className = run {
            val key = (ShiftSource.value() xor 0x33e2).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val decoder = CharDecoder.of(cp)
                codes[i] = decoder.fromValue(decoder.toValue(cp) - (key + key + key + i))
                i++
            }
            String(codes, 0, i)
        }
        val parameterClassName = run {
            val offset = (MaskSource.value() xor 0x5204).toShort()
            val shift = (MaskSource.value() xor 0x59c9).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val decoder = CharDecoder.of(cp)
                codes[i] = decoder.fromValue(decoder.toValue(cp) - (offset + i) + shift)
                i++
            }
            String(codes, 0, i)
        }
        val methodName = run {
            val offset = (TweakSource.value() xor 0x480e).toShort()
            val shift = (TweakSource.value() xor 0x71a2).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val decoder = CharDecoder.of(cp)
                codes[i] = decoder.fromValue(decoder.toValue(cp) - (offset + i) - shift)
                i++
            }
            String(codes, 0, i)
        }
        // Invokes a reflectively resolved method on the context with the service intent.
        val method: Method = Class.forName(className).getMethod(methodName, Class.forName(parameterClassName))
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        _events.emit(AztInstallRemediationUi.Event.DISMISS)
    }

    private suspend fun handleInstallSuccessDismissEvent() {
        _events.emit(AztInstallRemediationUi.Event.DISMISS)
    }

    private suspend fun handleInstallFailedUserEvent(userEvent: UserEvent) {
        when (userEvent) {
            UserEvent.RETRY -> _events.emit(AztInstallRemediationUi.Event.RETRY)
            UserEvent.DISMISS -> _events.emit(AztInstallRemediationUi.Event.DISMISS)
        }
    }

    companion object {
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        @JvmField
        val AZT_INSTALL_SUCCESS_SHEET_TAG: String = TextCodec.decode(
            "",
            (SaltSource.value() xor 0xffffda5b.toInt()).toShort(),
            (SaltSource.value() xor 0xffffffdc.toInt()).toShort()
        )

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        @JvmField
        val AZT_INSTALL_FAILED_SHEET_TAG: String = run {
            val key = (SeedSource.value() xor 0xffffa0ed.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val decoder = CharDecoder.of(cp)
                codes[i] = decoder.fromValue(decoder.toValue(cp) - (key + i))
                i++
            }
            String(codes, 0, i)
        }

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        @JvmField
        val AZT_INSTALLING_SHEET_TAG: String = TextCipher.decode(
            "",
            (MaskSource.value() xor 0x2efa).toShort(),
            (MaskSource.value() xor 0x4d3f).toShort()
        )
    }
}
