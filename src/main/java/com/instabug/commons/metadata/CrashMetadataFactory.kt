package com.instabug.commons.metadata

import com.instabug.anr.model.AnrIncident
import com.instabug.commons.models.Incident
import com.instabug.crash.models.CrashIncident
import com.instabug.crash.models.CrashMetadata
import com.instabug.library.model.State
import com.instabug.library.util.extenstions.toMap
import org.json.JSONObject
import app.reflect._u41f
import app.reflect.u3bdu5d7
import app.reflect.u3bfu5d7
import app.reflect.u3c2u41f
import app.reflect.u42du5d7
import app.reflect.u44a
import app.reflect.u44du41f
import app.reflect.u5d9u5d7
import app.reflect.u5da
import app.reflect.ue16

/**
 * Parses the raw JSONObject provided by the Anr and Crash plugins to generate the CrashMetadata
 */
internal class CrashMetadataFactory : DataCollectionChecker {

    private fun parseUserAttributes(state: State): Map<String, String>? {
        return state.userAttributes?.let { attributesJson ->
            JSONObject(attributesJson).toMap()
                ?.filterValues { it != null }
                ?.mapValues { it.value.toString() }
        }
    }

    /**
     *  Helper function to extract a nested object from a given JSONObject.
     *
     *  @param jsonObject The JSONObject containing the nested object.
     *  @return The extracted object or `null` if not found.
     */
    private fun extractMetadataObject(
        jsonObject: JSONObject
    ): JSONObject? {
        return jsonObject
            .optJSONObject(
                u3c2u41f.ũ(
                    "",
                    (ue16.亱() xor 0xfffffe5e.toInt()).toShort(),
                    (ue16.亱() xor 0xfffff89c.toInt()).toShort()
                )
            )
    }

    override fun toCrashMetadata(
        incident: AnrIncident
    ): CrashMetadata {
        val metadata = incident
            .title?.let { JSONObject(it) }
            ?.let { extractMetadataObject(it) }
        
        val errorMessage =
            metadata?.readStringField()
                ?.takeIf { it.isNotBlank() }
                ?: run {
                    // String decoded at runtime, used when no usable value is present
                    val seed = (u5da.乊() xor 0x4ebc).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44a("")
                    var index = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        codePoints[index] = mapper.П(mapper.щ(codePoint) - (seed + index))
                        index++
                    }
                    String(codePoints, 0, index)
                }

        return CrashMetadata(
            errorMessage = incident.message,
            crashType = run {
                // String decoded at runtime
                val seed = (u5d9u5d7.___23() xor 0x436a).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44a("")
                var index = 0
                while (cursor.ҁ()) {
                    val codePoint = cursor.Щ()
                    val mapper = u3bdu5d7.___12(codePoint)
                    codePoints[index] = mapper.П(mapper.щ(codePoint) - (seed + seed + index))
                    index++
                }
                String(codePoints, 0, index)
            },
            exceptionType = incident.type.getTypeName(),
            errorClass = errorMessage,
            userAttributes = incident.state?.let { parseUserAttributes(it) }
        )
    }

    override fun toCrashMetadata(crashModel: CrashIncident): CrashMetadata {
        val metadata = crashModel.metadata
            ?.let { JSONObject(it) }
            ?.let { extractMetadataObject(it) }

        return CrashMetadata(
            errorMessage = crashModel.message.toString(),
            crashType = metadata?.readFallbackField().orEmpty(),
            exceptionType = crashModel.type.getTypeName(),
            errorClass = metadata?.readAlternateField(),
            userAttributes = crashModel.state?.let { parseUserAttributes(it) }
        )
    }

    private fun JSONObject.readStringField(): String {
        return this.optString(u44du41f.П("", (ue16.亱() xor 0xfffff089.toInt()).toShort()))
    }

    private fun JSONObject.readAlternateField(): String {
        // Key decoded at runtime
        val seed = (u3bfu5d7.亰() xor 0x512b).toShort()
        val step = (u3bfu5d7.亰() xor 0x6fb4).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44a("")
        var index = 0
        while (cursor.ҁ()) {
            val codePoint = cursor.Щ()
            val mapper = u3bdu5d7.___12(codePoint)
            codePoints[index] = mapper.П(mapper.щ(codePoint) - ((index * step) xor seed.toInt()))
            index++
        }
        return this.optString(String(codePoints, 0, index))
    }

    private fun JSONObject.readFallbackField(): String {
        return this.optString(
            u3c2u41f.Ꭴ(
                "",
                (u3bfu5d7.亰() xor 0xa06).toShort(),
                (u3bfu5d7.亰() xor 0x3b07).toShort()
            )
        )
    }

    private fun Incident.Type.getTypeName(): String = when (this) {
        Incident.Type.NonFatalCrash -> run {
            // Name decoded at runtime
            val seed = (u42du5d7.י() xor 0x4252).toShort()
            val step = (u42du5d7.י() xor 0x15db).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44a("")
            var index = 0
            while (cursor.ҁ()) {
                val codePoint = cursor.Щ()
                val mapper = u3bdu5d7.___12(codePoint)
                codePoints[index] = mapper.П(((index * step) xor seed.toInt()) + mapper.щ(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        Incident.Type.FatalCrash -> _u41f.___13("", (u3bfu5d7.亰() xor 0x66bc).toShort())
        else -> this.name
    }
}
