package com.instabug.library.user.handlepushtoken

import com.instabug.library.networkv2.request.Request
import com.instabug.library.networkv2.request.RequestParameter
import com.instabug.library.sessionV3.di.SessionServiceLocator
import app.integrity.CharDecoder
import integrity.ConstantSourceA
import integrity.ConstantSourceD
import integrity.ConstantSourceE
import integrity.ConstantSourceG
import app.integrity.KeyTable
import app.integrity.StringCursor

internal class PushTokenHandler {

    fun sendToken(token: String, runnable: Runnable?) {
        val callback = PushTokenCallback(runnable)
        val request = buildRequest(token)
        if (request != null) {
            // request type 1
            SessionServiceLocator.getNetworkManager().doRequestOnSameThread(1, request, callback)
        }
    }

    private fun buildRequest(token: String?): Request? {
        val builder = Request.Builder()

        val methodKey = (ConstantSourceD.value() xor 0xffffa5fd.toInt()).toShort()
        val methodChars = IntArray("".length)
        val methodCursor = StringCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val codeUnit = methodCursor.next()
            val decoder = CharDecoder.of(codeUnit)
            methodChars[methodLength] = decoder.encode(decoder.decode(codeUnit) - (methodKey + methodKey + methodLength))
            methodLength++
        }
        val method = String(methodChars, 0, methodLength)
        val requestBuilder = builder.method(method)

        val endpointKey = (ConstantSourceG.value() xor 0xffffc4b9.toInt()).toShort()
        val endpointChars = IntArray("".length)
        val endpointCursor = StringCursor("")
        var endpointLength = 0
        while (endpointCursor.hasNext()) {
            val codeUnit = endpointCursor.next()
            val decoder = CharDecoder.of(codeUnit)
            val decoded = decoder.decode(codeUnit)
            endpointChars[endpointLength] = decoder.encode(
                (KeyTable.KEYS[endpointLength % KeyTable.KEYS.size] xor (endpointKey + endpointKey + endpointLength)) + decoded
            )
            endpointLength++
        }
        val endpoint = String(endpointChars, 0, endpointLength)
        val requestBuilder1 = requestBuilder.endpoint(endpoint)

        val nameKey = (ConstantSourceE.value() xor 0xffffe343.toInt()).toShort()
        val nameChars = IntArray("".length)
        val nameCursor = StringCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val codeUnit = nameCursor.next()
            val decoder = CharDecoder.of(codeUnit)
            nameChars[nameLength] = decoder.encode(decoder.decode(codeUnit) - (nameKey + nameKey + nameKey + nameLength))
            nameLength++
        }
        val parameterName = String(nameChars, 0, nameLength)
        val tokenParameter = RequestParameter(parameterName, token)
        return requestBuilder1.addParameter(tokenParameter).build()
    }

    companion object
}
