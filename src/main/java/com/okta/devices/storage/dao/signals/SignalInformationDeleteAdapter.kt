package com.okta.devices.storage.dao.signals

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.integrity.CharDecoder
import app.integrity.RandomSource2
import app.integrity.StringCursor
import com.okta.devices.storage.entities.signals.SignalInformationEntity

class SignalInformationDeleteAdapter : EntityDeleteOrUpdateAdapter<SignalInformationEntity>() {
    override fun createQuery(): String {
        val key = (RandomSource2.nextKey() xor 0xffffb754.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        // Decodes the embedded string one code point at a time.
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[count] = decoder.encode(key + key + key + count + decoder.decode(codePoint))
            count++
        }
        return String(codePoints, 0, count)
    }

    override fun bind(
        statement: SQLiteStatement,
        entity: SignalInformationEntity,
    ) {
        statement.bindText(1, entity.orgId)
    }
}
