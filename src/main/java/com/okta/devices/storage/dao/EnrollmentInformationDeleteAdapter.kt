package com.okta.devices.storage.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.okta.devices.storage.entities.EnrollmentInformationEntity

internal class EnrollmentInformationDeleteAdapter : EntityDeleteOrUpdateAdapter<EnrollmentInformationEntity>() {
    override fun createQuery(): String = "DELETE FROM `EnrollmentInformationEntity` WHERE `enrollmentId` = ?"

    override fun bind(statement: SQLiteStatement, entity: EnrollmentInformationEntity) {
        statement.bindText(1, entity.enrollmentId)
    }
}
