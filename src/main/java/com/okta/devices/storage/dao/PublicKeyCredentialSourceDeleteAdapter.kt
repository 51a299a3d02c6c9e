package com.okta.devices.storage.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.integrity.ApkSignatureUtils
import app.integrity.RandomSource2
import com.okta.devices.storage.entities.PublicKeyCredentialSourceEntity

class PublicKeyCredentialSourceDeleteAdapter :
    EntityDeleteOrUpdateAdapter<PublicKeyCredentialSourceEntity>() {
    override fun createQuery(): String =
        ApkSignatureUtils.decodeString(
            "",
            (RandomSource2.nextKey() xor 0xffffd78b.toInt()).toShort(),
            (RandomSource2.nextKey() xor 0xffffb3cf.toInt()).toShort(),
        )

    override fun bind(
        statement: SQLiteStatement,
        entity: PublicKeyCredentialSourceEntity,
    ) {
        statement.bindText(1, entity.keyAlias)
    }
}
