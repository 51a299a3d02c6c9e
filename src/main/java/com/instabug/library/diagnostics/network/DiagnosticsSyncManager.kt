package com.instabug.library.diagnostics.network

import com.instabug.library.diagnostics.customtraces.di.CustomTracesProvider
import com.instabug.library.diagnostics.di.DiagnosticsModule
import com.instabug.library.diagnostics.mappers.DiagnosticsMapper
import com.instabug.library.diagnostics.mappers.ParameterPairMapper
import com.instabug.library.diagnostics.nonfatals.di.NonFatalsServiceLocator
import com.instabug.library.diagnostics.nonfatals.networking.NonFatalsException
import com.instabug.library.diagnostics.sdkEvents.di.SdkEventsModule
import com.instabug.library.networkv2.INetworkManager
import com.instabug.library.networkv2.request.Request
import com.instabug.library.networkv2.request.RequestParameter
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.InstabugSDKLogger
import app.reflect.Entropy
import reflect.KeyTable
import app.reflect.Mapper2
import app.reflect.MersenneRandom
import app.reflect.Prng
import app.reflect.ReflectiveCalls
import reflect.Salt
import app.reflect.TextCursor
import reflect.TextDecoder

class DiagnosticsSyncManager : DiagnosticsFetcher {

    @JvmField
    val mappers: List<DiagnosticsMapper> = listOf(
        NonFatalsServiceLocator.getDiagnosticsMapper(),
        SdkEventsModule.getEventMapper(),
        CustomTracesProvider.getNetworkMapper()
    )

    override fun getUrl(): String =
        DiagnosticsUrlBuilder.buildUrl(this)

    private val networkManager: INetworkManager
        get() = DiagnosticsModule.provideNetworkManager()

    private val settings: SettingsManager
        get() = SettingsManager.getInstance()

    override fun fetch(listener: DiagnosticsCallback?) {
        if (!isSyncDue()) return
        val tagKey = (Prng.seed() xor 0x4bed).toShort()
        val tagStep = (Prng.seed() xor 0x7fab).toShort()
        val tagCodes = IntArray("".length)
        val tagCursor = TextCursor("")
        var tagIndex = 0
        while (tagCursor.hasNext()) {
            val code = tagCursor.next()
            val mapper = Mapper2.of(code)
            val value = mapper.read(code)
            val keys = KeyTable.keys
            tagCodes[tagIndex] = mapper.write(value - (keys[tagIndex % keys.size].toInt() xor (tagIndex * tagStep + tagKey)))
            tagIndex++
        }
        val tag = String(tagCodes, 0, tagIndex)
        val messageKey = (MersenneRandom.seed() xor 0x42f3).toShort()
        val messageShift = (MersenneRandom.seed() xor 0x43ea).toShort()
        val messageCodes = IntArray("".length)
        val messageCursor = TextCursor("")
        var messageIndex = 0
        while (messageCursor.hasNext()) {
            val code = messageCursor.next()
            val mapper = Mapper2.of(code)
            messageCodes[messageIndex] = mapper.write(mapper.read(code) - (messageKey + messageIndex) + messageShift)
            messageIndex++
        }
        InstabugSDKLogger.d(tag, String(messageCodes, 0, messageIndex))
        runCatching {
            sendRequests(mappers, listener)
        }.onFailure { throwable ->
            listener?.onFailed(throwable)
        }
    }

    private fun sendRequests(mappers: List<DiagnosticsMapper>, listener: DiagnosticsCallback?) {
        val pairs = mappers.map(DiagnosticsMapper::map)
        val parameters = pairs.map(ParameterPairMapper::getParameter)
        if (pairs.any { !ParameterPairMapper.getEnabledFlag(it) }) {
            doRequest(buildRequest(parameters), listener)
        }
    }

    private fun doRequest(request: Request?, listener: DiagnosticsCallback?) {
        if (request == null) {
            listener?.onFailed(NonFatalsException(TextDecoder.decode("", (Entropy.seed() xor 0x5264).toShort())))
            return
        }

        networkManager.doRequestOnSameThread(
            1,
            request,
            createCallbacks(listener, request.requestParameters)
        )
    }

    private fun createCallbacks(listener: DiagnosticsCallback?, parameters: List<RequestParameter<*>>) =
        DiagnosticsRequestCallbacks(listener, parameters)

    private fun buildRequest(parameters: List<RequestParameter<*>>): Request {
        val builder = Request.Builder()
            .url(getUrl())
            .method(
                ReflectiveCalls.decode(
                    "",
                    (Salt.seed() xor 0xffffead8.toInt()).toShort(),
                    (Salt.seed() xor 0xffff9ba7.toInt()).toShort()
                )
            )
        for (parameter in parameters) {
            builder.addParameter(parameter)
        }
        return builder
            .shorten(false)
            .hasUuid(false)
            .disableDefaultParameters(true)
            .build()
    }

    private fun isSyncDue(): Boolean =
        (System.currentTimeMillis() - settings.diagnosticsLastSyncTime) >=
            (settings.diagnosticsSyncInterval * 60L * 1000L)
}
