package com.okta.devices.storage.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.okta.devices.storage.entities.OrganizationInformationEntity

internal class OrganizationInformationDeleteAdapter : EntityDeleteOrUpdateAdapter<OrganizationInformationEntity>() {
    override fun createQuery(): String = "DELETE FROM `OrganizationInformationEntity` WHERE `orgId` = ?"

    override fun bind(statement: SQLiteStatement, entity: OrganizationInformationEntity) {
        statement.bindText(1, entity.orgId)
    }
}
