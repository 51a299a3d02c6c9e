package com.okta.android.auth.util.troubleshooter

import android.content.Context
import com.okta.android.auth.util.NotificationUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u909u5d7

@Singleton
class NotificationDiagnostic @Inject constructor(
    private val context: Context
) : TroubleshooterItemChecker {
    private val tag = NotificationDiagnostic::class.java.simpleName

    private val _itemState = MutableStateFlow<TroubleshooterItemState>(TroubleshooterItemState.Unknown)
    override val itemState: StateFlow<TroubleshooterItemState> = _itemState.asStateFlow()

    override suspend fun check(): TroubleshooterItemState {
        if (Timber.treeCount > 0) {
            Timber.tag(tag).i(null as Throwable?, u44d_.___14("", (_u5d7.ח() xor 0x68d4).toShort()))
        }

        val itemState = if (NotificationUtil.hasNotificationPermission(context)) {
            TroubleshooterItemState.Passed
        } else {
            TroubleshooterItemState.Warning(NotificationsNotEnabled)
        }

        // Decode the state message prefix
        val first = (u909u5d7.ח() xor 0x58e9).toShort()
        val second = (u909u5d7.ח() xor 0x4ca1).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val decoder = u13a0.ח(codePoint)
            codePoints[index] = decoder.п(first + index + decoder.___18(codePoint) - second)
            index++
        }
        val message = "${String(codePoints, 0, index)}$itemState"
        if (Timber.treeCount > 0) {
            Timber.tag(tag).d(null as Throwable?, message)
        }

        return itemState.also {
            _itemState.value = it
        }
    }
}
