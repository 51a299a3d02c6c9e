package com.okta.android.auth.util.troubleshooter

import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.util.coroutines.IoDispatcher
import java.net.Inet4Address
import java.net.InetAddress
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.SaltSource
import app.integrity.StringCursor
import app.integrity.StringDecoder

@Singleton
class DNSRebindDiagnostic @Inject constructor(
    private val networkDiagnostic: NetworkDiagnostic,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : TroubleshooterItemChecker {
    private val tag = DNSRebindDiagnostic::class.java.simpleName
    private val reboundHost: String = run {
        val start = (SaltSource.value() xor 0xffffc28b.toInt()).toShort()
        val offset = (SaltSource.value() xor 0xfffff731.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[index] = decoder.encode(decoder.decode(codePoint) - (start + index) + offset)
            index++
        }
        String(codePoints, 0, index)
    }

    private val _itemState: MutableStateFlow<TroubleshooterItemState> =
        MutableStateFlow(TroubleshooterItemState.Unknown)
    override val itemState: StateFlow<TroubleshooterItemState> = _itemState.asStateFlow()

    private suspend fun getState(): TroubleshooterItemState {
        if (!networkDiagnostic.internetIsConnected()) {
            OkLog.d(tag, run {
                val mask = (MaskSource.value() xor 0x25f2).toShort()
                val step = (MaskSource.value() xor 0x203c).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codePoints[index] = decoder.encode(decoder.decode(codePoint) - ((index * step) xor mask.toInt()))
                    index++
                }
                String(codePoints, 0, index)
            })
            return TroubleshooterItemState.CannotCheck(NoConnectivity)
        }

        return if (reboundHostIsResolvable()) {
            TroubleshooterItemState.Passed
        } else {
            TroubleshooterItemState.Warning(BlockLocalResolution)
        }
    }

    private suspend fun reboundHostIsResolvable(): Boolean {
        return try {
            val inetAddresses = withContext(ioDispatcher) {
                InetAddress.getAllByName(reboundHost)
            }
            val rebindAddress = inetAddresses.firstOrNull { it is Inet4Address && it.isLoopbackAddress }

            rebindAddress != null
        } catch (t: Throwable) {
            OkLog.w(tag, KeyTable.decode("", (MaskSource.value() xor 0x254b).toShort()), t)
            false
        }
    }

    override suspend fun check(): TroubleshooterItemState {
        OkLog.i(tag, StringDecoder.decode("", (KeySource.value() xor 0x6425).toShort()))
        val state = getState()
        OkLog.d(tag, run {
            val start = (SaltSource.value() xor 0xffffb57d.toInt()).toShort()
            val step = (SaltSource.value() xor 0xfffffe0d.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.encode(
                    (KeyTable.keys[index % KeyTable.keys.size] xor (start + start + index * step)) + decoder.decode(codePoint)
                )
                index++
            }
            String(codePoints, 0, index)
        } + state)

        _itemState.value = state
        return state
    }
}
