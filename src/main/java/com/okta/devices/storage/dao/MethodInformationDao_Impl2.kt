package com.okta.devices.storage.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.okta.devices.storage.entities.MethodInformationEntity

internal class MethodInformationDao_Impl2 : EntityDeleteOrUpdateAdapter<MethodInformationEntity>() {
    override fun createQuery(): String = "DELETE FROM `MethodInformationEntity` WHERE `methodId` = ?"

    override fun bind(statement: SQLiteStatement, entity: MethodInformationEntity) {
        statement.bindText(1, entity.methodId)
    }
}
