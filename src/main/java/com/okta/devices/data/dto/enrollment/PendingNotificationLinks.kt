package com.okta.devices.data.dto.enrollment

import com.okta.devices.data.dto.Href
import kotlinx.serialization.Serializable

@Serializable
data class PendingNotificationLinks(val pending: Href = Href()) {
	override fun toString(): String =
		app.reflect.ReflectUtil.decodeString("", (app.reflect.SeedSource.nextSeedInt() xor 0xffffd846.toInt()).toShort()) +
				"$pending" + (app.reflect.Entropy.nextInt() xor 0x30c0).toShort().let { s ->
					// Builds the trailing part from the encoded text, one code point at a time
					val codes = IntArray("".length)
					val cursor = app.reflect.TextCursor("")
					var i = 0
					while (cursor.hasNext()) {
						val codePoint = cursor.nextCodePoint()
						val mapper = app.reflect.Mapper2.forIndex(codePoint)
						val table = app.reflect.KeyTable.table
						codes[i] = mapper.mapChar((table[i % table.size].toInt() xor (s + s + i)) + mapper.widthOf(codePoint))
						i++
					}
					String(codes, 0, i)
				}
}
