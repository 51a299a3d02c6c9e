package com.okta.devices.storage.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.StringCursor
import com.okta.devices.storage.entities.PublicKeyCredentialSourceEntity

class PublicKeyCredentialSourceInsertAdapter : EntityInsertAdapter<PublicKeyCredentialSourceEntity>() {
    override fun createQuery(): String {
        val key = (IntSource.nextKey() xor 0x170a).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        // Decodes the embedded string one code point at a time.
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[count] = decoder.encode(decoder.decode(codePoint) - (key + key + count))
            count++
        }
        return String(codePoints, 0, count)
    }

    override fun bind(statement: SQLiteStatement, entity: PublicKeyCredentialSourceEntity) {
        statement.bindText(1, entity.keyAlias)
        statement.bindText(2, entity.rpId)
        statement.bindLong(3, entity.signCount.toLong())
        statement.bindBlob(4, entity.credentialId)
        statement.bindText(5, entity.userName)
        statement.bindText(6, entity.userDisplayName)
        statement.bindBlob(7, entity.userHandle)
        statement.bindLong(8, entity.alg.toLong())
        statement.bindText(9, entity.otherUI)
    }
}
