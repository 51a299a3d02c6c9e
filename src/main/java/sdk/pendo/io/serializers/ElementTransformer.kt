package sdk.pendo.io.serializers

import reflect.KeyTable
import app.reflect.Mapper2
import app.reflect.SeedSource
import app.reflect.TextCursor
import sdk.pendo.io.json.ElementSerializer
import sdk.pendo.io.json.JsonElement
import sdk.pendo.io.json.KeyFactory2
import sdk.pendo.io.json.MapElement
import sdk.pendo.io.layout.Element

class ElementTransformer : ElementSerializer<Element>(Element.serializer()) {
    /**
     * Replaces an object with the inner object stored under its first key,
     * adding that key as a primitive under one more entry.
     */
    override fun transform(element: JsonElement): JsonElement {
        if (element is MapElement) {
            val fieldKey = element.keys.first()
            val valueMap = element[fieldKey] as MapElement
            val primitiveKey = KeyFactory2.create(fieldKey)
            // Entry name is decoded at runtime.
            val entryKey = run {
                val key = (SeedSource.seed() xor 0xffffd301.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val code = cursor.nextCode()
                    val mapper = Mapper2.forCode(code)
                    val value = mapper.codeToInt(code)
                    val keys = KeyTable.keys
                    codes[index] = mapper.intToCode(value - (keys[index % keys.size].toInt() xor (key + index)))
                    index++
                }
                String(codes, 0, index)
            }

            return MapElement(valueMap + Pair(entryKey, primitiveKey))
        }

        return element
    }
}
