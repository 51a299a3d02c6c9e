package com.okta.android.storage.store

import android.database.sqlite.SQLiteConstraintException
import com.okta.android.storage.DataAdapter
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.storage.api.AccountInformationStore
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.storage.model.DeviceInformation
import com.okta.devices.storage.model.EnrollmentInformation
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.OrganizationInformation
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.SeedKeyProvider
import app.integrity.StringCursor

internal class AccountInformationStoreImpl(
    val adapter: DataAdapter,
    val roomStore: AccountInformationStore,
    val log: DeviceLog
) : AccountInformationStore {
    val tag: String

    init {
        // Builds the log tag from its encoded form
        val seed = (KeySource.seed() xor 0x6acd).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val point = cursor.next()
            val decoder = CharDecoder.forCodePoint(point)
            codes[i] = decoder.encode(decoder.decode(point) - (seed.toInt() xor i))
            i++
        }
        tag = String(codes, 0, i)
    }

    override suspend fun insert(deviceInformation: DeviceInformation) {
        roomStore.insert(deviceInformation)
    }

    override suspend fun insert(enrollmentInformation: EnrollmentInformation): Long {
        return roomStore.insert(enrollmentInformation)
    }

    override suspend fun insert(organizationInformation: OrganizationInformation) {
        roomStore.insert(organizationInformation)
    }

    override suspend fun insert(methodsInformation: Array<MethodInformation>) {
        roomStore.insert(methodsInformation)
    }

    private suspend fun saveCatching(accountInformation: AccountInformation) {
        try {
            roomStore.save(accountInformation)
        } catch (err: Throwable) {
            // Builds the log message from its encoded form
            val seed = (SeedKeyProvider.seed() xor 0xffffff89.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val decoder = CharDecoder.forCodePoint(point)
                val value = decoder.decode(point)
                codes[i] = decoder.encode((KeyTable.keys[i % KeyTable.keys.size] xor (seed + seed + i)) + value)
                i++
            }
            log.println(4, tag, String(codes, 0, i), err)
        }
    }

    override suspend fun getAll(): List<AccountInformation> {
        val realmAccountInformation = adapter.getAllAccountInformation()
        val roomAccountInformation = roomStore.getAll()
        val roomAccountInfoIdList = roomAccountInformation.map {
            it.enrollmentInformation.enrollmentId
        }
        val realmAccountInfoIdList = realmAccountInformation.map { it.enrollmentInformation.enrollmentId }
        if (roomAccountInformation.isEmpty()) {
            realmAccountInformation.forEach {
                saveCatching(it)
            }
            return realmAccountInformation
        } else if (roomAccountInfoIdList.containsAll(realmAccountInfoIdList)) {
            return roomAccountInformation
        } else {
            val missingDataInRoom: List<AccountInformation> =
                realmAccountInformation.filter {
                    it.enrollmentInformation.enrollmentId !in roomAccountInfoIdList
                }
            missingDataInRoom.forEach {
                saveCatching(it)
            }
            val mergedList = roomAccountInformation + missingDataInRoom
            return mergedList
        }
    }

    override suspend fun getByAuthenticatorKey(key: String): List<AccountInformation> {
        val accountInformation = roomStore.getByAuthenticatorKey(key)
        if (accountInformation.isNotEmpty()) {
            return accountInformation
        } else {
            val result = adapter.getAllAccountInformation { it.authenticatorKey == key }
            result.forEach {
                saveCatching(it)
            }
            return result
        }
    }

    override suspend fun getByEnrollmentId(id: String): AccountInformation? {
        val accountInformation = roomStore.getByEnrollmentId(id)
        if (accountInformation != null) {
            return accountInformation
        } else {
            val result = adapter.getAccountInformation { it.enrollmentId == id }
            result?.let {
                saveCatching(result)
            }
            return result
        }
    }

    override suspend fun getByOrgId(id: String): List<AccountInformation> {
        val accountInformation = roomStore.getByOrgId(id)
        if (accountInformation.isNotEmpty()) {
            return accountInformation
        } else {
            val result = adapter.getAllAccountInformation { it.oktaOrganization.id == id }
            result.forEach {
                saveCatching(it)
            }
            return result
        }
    }

    override suspend fun getByOrgUrl(url: String): List<AccountInformation> {
        val accountInformation = roomStore.getByOrgUrl(url)
        if (accountInformation.isNotEmpty()) {
            return accountInformation
        } else {
            val result = adapter.getAllAccountInformation { it.orgUrl == url }
            result.forEach {
                saveCatching(it)
            }
            return result
        }
    }

    override suspend fun getByUserId(id: String): List<AccountInformation> {
        val accountInformation = roomStore.getByUserId(id)
        if (accountInformation.isNotEmpty()) {
            return accountInformation
        } else {
            val result = adapter.getAllAccountInformation { (it.user?.id ?: "") == id }
            result.forEach {
                saveCatching(it)
            }
            return result
        }
    }

    override suspend fun save(accountInformation: AccountInformation) {
        roomStore.save(accountInformation)
    }

    override suspend fun update(enrollmentInformation: EnrollmentInformation) {
        try {
            val insert = roomStore.insert(enrollmentInformation)
            if (insert == -1L) {
                roomStore.update(enrollmentInformation)
            }
        } catch (throwable: Throwable) {
            if (throwable is SQLiteConstraintException) {
                roomStore.update(enrollmentInformation)
            }
        }
    }
}
