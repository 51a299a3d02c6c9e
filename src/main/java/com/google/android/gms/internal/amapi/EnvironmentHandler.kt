package com.google.android.gms.internal.amapi

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import app.integrity.u13a0
import app.integrity.u44f
import app.integrity.u909u5d7

open class EnvironmentHandler(context: CoroutineContext = EmptyCoroutineContext) : AbstractContextHolder(context) {

    open suspend fun processRequest(request: SecondTemplateRequest): Any {
        throw NullPointerException()
    }

    final override fun buildSession(): Task2 {
        val taskBuilder = Task2.of(ServiceTemplates.getKeyset())
        val context = getContext()
        val firstTemplate = ServiceTemplates.getFirstTemplate()
        taskBuilder.addFlow(
            buildFlow(context, firstTemplate) { _: FirstTemplateRequest ->
                val offset = (u909u5d7.ח() xor 0x19a8).toShort()
                val shift = (u909u5d7.ח() xor 0x6eed).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codePoints[index] = decoder.п(offset + index + decoder.___18(codePoint) + shift)
                    index++
                }
                val errorType = com.google.android.gms.internal.amapi.MigrationErrorType.resolver.fromCode(String(codePoints, 0, index))
                throw com.google.android.gms.internal.amapi.MigrationCallException(errorType, null)
            },
        )
        val context1 = getContext()
        val secondTemplate = ServiceTemplates.getSecondTemplate()
        taskBuilder.addFlow(buildFlow(context1, secondTemplate, this::processRequest))
        return taskBuilder.build()
    }
}
