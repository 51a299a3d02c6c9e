package com.instabug.library.diagnostics.customtraces.network

import com.instabug.library.diagnostics.customtraces.model.IBGCustomTrace
import com.instabug.library.diagnostics.customtraces.utils.CustomTraceJsonMapper
import com.instabug.library.internal.device.InstabugDeviceProperties
import org.json.JSONObject
import app.integrity.u13a0
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.ue14u44a

internal class TracesPayloadBuilder : NetworkTraces {
    override fun buildPayload(traces: List<IBGCustomTrace>): JSONObject {
        val json = JSONObject()
        json.put(run {
            val seed = (u4eae.ח() xor 0xf15).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codes[index] = decoder.п(decoder.___18(codePoint) - (seed xor index))
                index++
            }
            String(codes, 0, index)
        }, InstabugDeviceProperties.getDeviceType())
        json.put(run {
            val seed = (u4eb0u44a.ח() xor 0x2518).toShort().toInt()
            val step = (u4eb0u44a.ח() xor 0x1fdf).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                val shift = decoder.___18(codePoint)
                codes[index] = decoder.п(
                    (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (seed + seed + index * step)) + shift
                )
                index++
            }
            String(codes, 0, index)
        }, InstabugDeviceProperties.getCurrentOSLevel().toString())
        json.put(
            ue14u44a.___13("", (u4eb0u44a.ח() xor 0x6ec9).toShort()),
            CustomTraceJsonMapper.toJsonArray(traces)
        )
        return json
    }
}
