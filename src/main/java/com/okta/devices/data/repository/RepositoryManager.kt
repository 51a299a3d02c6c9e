package com.okta.devices.data.repository

import android.database.sqlite.SQLiteConstraintException

import com.okta.devices.data.SharedPreferencesStorage
import com.okta.devices.model.deviceError
import com.okta.devices.model.infoErrorDnf
import com.okta.devices.model.infoErrorEnf
import com.okta.devices.model.infoErrorMnf
import com.okta.devices.model.infoErrorOnf
import com.okta.devices.model.infoErrorUnf
import com.okta.devices.request.DeviceResult
import com.okta.devices.storage.api.AccountInformationStore
import com.okta.devices.storage.api.BaseStore
import com.okta.devices.storage.api.DeviceInformationStore
import com.okta.devices.storage.api.DeviceStore
import com.okta.devices.storage.api.EnrollmentInformationStore
import com.okta.devices.storage.api.MethodInformationStore
import com.okta.devices.storage.api.OrganizationInformationStore
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.storage.model.DeviceInformation
import com.okta.devices.storage.model.EnrollmentInformation
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.OrganizationInformation
import com.okta.devices.util.lifecyclePrefsKey

import app.integrity.CharDecoder
import integrity.CipherDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import integrity.LabelDecoder
import integrity.MaskSource
import integrity.MessageDecoder
import integrity.NameDecoder
import integrity.RandomSource
import app.integrity.RegisterBank
import integrity.SeedKeyProvider
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TextDecoder

class RepositoryManager(
    val deviceStore: DeviceStore,
    private val lifecycleErrorSharedPrefs: SharedPreferencesStorage
) {

    val accountInformationRepository: AccountInformationRepository by lazy {
        AccountInformationRepository(deviceStore.accountInformationStore())
    }
    val organizationInformationRepository: OrganizationInformationRepository by lazy {
        OrganizationInformationRepository(deviceStore.organizationInformationStore())
    }
    val deviceInformationRepository: DeviceInformationRepository by lazy {
        DeviceInformationRepository(deviceStore.deviceInformationStore())
    }
    val enrollmentInformationRepository: EnrollmentInformationRepository by lazy {
        EnrollmentInformationRepository(deviceStore.enrollmentInformationStore())
    }
    val methodInformationRepository: MethodInformationRepository by lazy {
        MethodInformationRepository(deviceStore.methodInformationStore())
    }

    interface BaseRepository<T> {
        suspend fun save(data: T): DeviceResult<Long>
        suspend fun delete(vararg data: T): DeviceResult<Long>
    }

    class Repository<T, V : BaseStore<T>>(private val store: V) : BaseRepository<T> {

        override suspend fun save(data: T): DeviceResult<Long> {
            return try {
                // this will do a direct insert. If entity already exists, then it will throw SQLiteConstraintException
                DeviceResult.Success(store.insert(data))
            } catch (exception: Throwable) {
                if (exception is SQLiteConstraintException) {
                    // SQLiteConstraintException exception means this row has an existing unique key, which means we should do update
                    try {
                        DeviceResult.Success(store.update(data).toLong())
                    } catch (updateException: Throwable) {
                        val mask = (MaskSource.value() xor 0x6d89).toShort()
                        val shift = (MaskSource.value() xor 0x93c).toShort()
                        val codePoints = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            codePoints[index] = decoder.encode(mask + index + decoder.decode(codePoint) + shift)
                            index++
                        }
                        deviceError(updateException, String(codePoints, 0, index))
                    }
                } else {
                    val mask = (KeySource.value() xor 0x19b4).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        codePoints[index] = decoder.encode((mask.toInt() xor index) + decoder.decode(codePoint))
                        index++
                    }
                    deviceError(exception, String(codePoints, 0, index))
                }
            }
        }

        override suspend fun delete(vararg data: T): DeviceResult<Long> {
            return try {
                @Suppress("UNCHECKED_CAST")
                DeviceResult.Success((store.delete(data as Array<T>) ?: 0).toLong())
            } catch (exception: Throwable) {
                deviceError(
                    exception,
                    CipherDecoder.decode(
                        "",
                        (RegisterBank.value() xor 0xffff92d9.toInt()).toShort(),
                        (RegisterBank.value() xor 0xffff87b1.toInt()).toShort()
                    )
                )
            }
        }

    }

    class AccountInformationRepository(private val store: AccountInformationStore) {
        private val failureMessage: String

        init {
            val mask = (SeededRandom.value() xor 0xffffb5fd.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.encode(
                    decoder.decode(codePoint) -
                        (StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt() xor (mask + index))
                )
                index++
            }
            failureMessage = String(codePoints, 0, index)
        }

        suspend fun getAllAccount(): DeviceResult<List<AccountInformation>> {
            return try {
                DeviceResult.Success(store.getAll())
            } catch (e: Throwable) {
                deviceError(
                    e,
                    MessageDecoder.decode(
                        "",
                        (SeedKeyProvider.value() xor 0xffffc7dd.toInt()).toShort(),
                        (SeedKeyProvider.value() xor 0xffffcb54.toInt()).toShort()
                    )
                )
            }
        }

        suspend fun getAccountListByOrgId(orgId: String): DeviceResult<List<AccountInformation>> {
            return try {
                DeviceResult.Success(
                    store.getByOrgId(orgId).takeIf { it.isNotEmpty() } ?: return infoErrorOnf
                )
            } catch (e: Throwable) {
                deviceError(e, failureMessage.format(orgId))
            }
        }

        suspend fun getAccountListByOrgUrl(orgUrl: String): DeviceResult<List<AccountInformation>> {
            return try {
                DeviceResult.Success(
                    store.getByOrgUrl(orgUrl).takeIf { it.isNotEmpty() } ?: return infoErrorOnf
                )
            } catch (e: Throwable) {
                deviceError(e, failureMessage.format(orgUrl))
            }
        }

        suspend fun getAccountListByUserId(userId: String): DeviceResult<List<AccountInformation>> {
            return try {
                DeviceResult.Success(
                    store.getByUserId(userId).takeIf { it.isNotEmpty() } ?: return infoErrorUnf
                )
            } catch (e: Throwable) {
                deviceError(e, failureMessage.format(userId))
            }
        }

        suspend fun getAccountListByAuthenticatorKey(authenticatorKey: String): DeviceResult<List<AccountInformation>> {
            return try {
                DeviceResult.Success(
                    store.getByAuthenticatorKey(authenticatorKey)
                        .takeIf { it.isNotEmpty() } ?: return infoErrorEnf
                )
            } catch (e: Throwable) {
                deviceError(e, failureMessage.format(authenticatorKey))
            }
        }

        suspend fun getAccountByEnrollmentId(enrollmentId: String): DeviceResult<AccountInformation> {
            return try {
                DeviceResult.Success(
                    store.getByEnrollmentId(enrollmentId) ?: return infoErrorEnf
                )
            } catch (e: Throwable) {
                deviceError(e, failureMessage.format(enrollmentId))
            }
        }

        suspend fun saveAccount(accountInformation: AccountInformation): DeviceResult<Boolean> {
            return try {
                store.save(accountInformation)
                DeviceResult.Success(true)
            } catch (e: Throwable) {
                val mask = (IntSource.value() xor 0x19da).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codePoints[index] = decoder.encode(decoder.decode(codePoint) - (mask.toInt() xor index))
                    index++
                }
                deviceError(e, String(codePoints, 0, index))
            }
        }
    }

    class OrganizationInformationRepository(private val store: OrganizationInformationStore) :
        BaseRepository<OrganizationInformation> by Repository(store) {

        suspend fun getAllOrganizationInformation(): DeviceResult<List<OrganizationInformation>> {
            return try {
                DeviceResult.Success(store.getAll())
            } catch (e: Throwable) {
                val mask = (RandomSource.value() xor 0x5a49).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    val offset = decoder.decode(codePoint)
                    codePoints[index] = decoder.encode(
                        (StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt() xor (mask + mask + index)) + offset
                    )
                    index++
                }
                deviceError(e, String(codePoints, 0, index))
            }
        }

        suspend fun getOrganizationInformationById(orgId: String): DeviceResult<OrganizationInformation> {
            return try {
                DeviceResult.Success(
                    store.getByOrgId(orgId) ?: return infoErrorOnf
                )
            } catch (e: Throwable) {
                val mask = (RegisterBank.value() xor 0xffffeb80.toInt()).toShort()
                val shift = (RegisterBank.value() xor 0xffffaf06.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codePoints[index] = decoder.encode(decoder.decode(codePoint) - (mask + index) + shift)
                    index++
                }
                deviceError(e, String(codePoints, 0, index) + orgId)
            }
        }

        suspend fun getOrganizationInformationByUrl(orgUrl: String): DeviceResult<OrganizationInformation> {
            return try {
                DeviceResult.Success(
                    store.getByOrgUrl(orgUrl) ?: return infoErrorOnf
                )
            } catch (e: Throwable) {
                val mask = (MaskSource.value() xor 0x918).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codePoints[index] = decoder.encode(mask + mask + mask + index + decoder.decode(codePoint))
                    index++
                }
                deviceError(e, String(codePoints, 0, index) + orgUrl)
            }
        }
    }

    class DeviceInformationRepository(private val store: DeviceInformationStore) :
        BaseRepository<DeviceInformation> by Repository(store) {

        suspend fun getAllDeviceInformation(): DeviceResult<List<DeviceInformation>> {
            return try {
                DeviceResult.Success(store.getAll())
            } catch (e: Throwable) {
                val mask = (RegisterBank.value() xor 0xffffc4e8.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codePoints[index] = decoder.encode(mask + mask + index + decoder.decode(codePoint))
                    index++
                }
                deviceError(e, String(codePoints, 0, index))
            }
        }

        suspend fun getDeviceInformationById(orgId: String): DeviceResult<DeviceInformation> {
            return try {
                DeviceResult.Success(
                    store.getByOrgId(orgId) ?: return infoErrorDnf
                )
            } catch (e: Throwable) {
                deviceError(
                    e,
                    LabelDecoder.decode(
                        "",
                        (RandomSource.value() xor 0x7549).toShort(),
                        (RandomSource.value() xor 0x3132).toShort()
                    ) + orgId
                )
            }
        }
    }

    class EnrollmentInformationRepository(private val store: EnrollmentInformationStore) :
        BaseRepository<EnrollmentInformation> by Repository(store) {

        suspend fun getAllEnrollmentInformation(): DeviceResult<List<EnrollmentInformation>> {
            return try {
                DeviceResult.Success(store.getAll())
            } catch (e: Throwable) {
                deviceError(e, StringDecoder.unmask("", (KeySource.value() xor 0x4688).toShort()))
            }
        }

        suspend fun getEnrollmentInformationById(enrollmentId: String): DeviceResult<EnrollmentInformation> {
            return try {
                DeviceResult.Success(
                    store.getByEnrollmentId(enrollmentId) ?: return infoErrorEnf
                )
            } catch (e: Throwable) {
                deviceError(
                    e,
                    NameDecoder.decode(
                        "",
                        (RegisterBank.value() xor 0xffffd4d4.toInt()).toShort(),
                        (RegisterBank.value() xor 0xffffca88.toInt()).toShort()
                    ) + enrollmentId
                )
            }
        }
    }

    class MethodInformationRepository(private val store: MethodInformationStore) :
        BaseRepository<MethodInformation> by Repository(store) {
        suspend fun getMethodListByEnrollmentId(enrollmentId: String): DeviceResult<List<MethodInformation>> {
            return try {
                DeviceResult.Success(
                    store.getByEnrollmentId(enrollmentId)
                        .takeIf { it.isNotEmpty() }
                        ?: return infoErrorMnf)
            } catch (e: Throwable) {
                val mask = (RandomSource.value() xor 0x67b0).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codePoints[index] = decoder.encode((mask.toInt() xor index) + decoder.decode(codePoint))
                    index++
                }
                deviceError(
                    e,
                    String(codePoints, 0, index) + enrollmentId
                )
            }
        }

        suspend fun getMethodInformationById(methodId: String): DeviceResult<MethodInformation> {
            return try {
                DeviceResult.Success(
                    store.getByMethodId(methodId) ?: return infoErrorMnf
                )
            } catch (e: Throwable) {
                val mask = (RandomSource.value() xor 0x2992).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codePoints[index] = decoder.encode(decoder.decode(codePoint) - (mask + index))
                    index++
                }
                deviceError(
                    e,
                    String(codePoints, 0, index) + methodId
                )
            }
        }

        suspend fun getAllMethodInformation(): DeviceResult<List<MethodInformation>> {
            return try {
                DeviceResult.Success(store.getAll())
            } catch (e: Throwable) {
                val mask = (KeySource.value() xor 0x28c9).toShort()
                val step = (KeySource.value() xor 0x1baa).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codePoints[index] = decoder.encode(((index * step) xor mask.toInt()) + decoder.decode(codePoint))
                    index++
                }
                deviceError(e, String(codePoints, 0, index))
            }
        }

        suspend fun updateMethodInformationStatus(newStatusMap: Map<String, String>): DeviceResult<Unit> {
            return try {
                store.updateStatus(newStatusMap)
                DeviceResult.Success(Unit)
            } catch (e: Throwable) {
                deviceError(e, TextDecoder.decode("", (IntSource.value() xor 0x39bf).toShort()))
            }
        }

        suspend fun saveMethodInformationList(methods: List<MethodInformation>): DeviceResult<List<Long>> {
            return try {
                // this will do a direct insert. If entity already exists, then it will throw SQLiteConstraintException
                DeviceResult.Success(store.insert(methods.toTypedArray()))
            } catch (exception: Throwable) {
                if (exception is SQLiteConstraintException) {
                    // SQLiteConstraintException exception means this row has an existing unique key, which means we should do update
                    try {
                        DeviceResult.Success(
                            listOf(
                                store.update(methods.toTypedArray())
                                    .toLong()
                            )
                        )
                    } catch (updateException: Throwable) {
                        val mask = (SeededRandom.value() xor 0xffffe42d.toInt()).toShort()
                        val step = (SeededRandom.value() xor 0xffffbead.toInt()).toShort()
                        val codePoints = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            val offset = decoder.decode(codePoint)
                            codePoints[index] = decoder.encode(
                                (StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt() xor (mask + mask + index * step)) + offset
                            )
                            index++
                        }
                        deviceError(updateException, String(codePoints, 0, index))
                    }
                } else {
                    val mask = (SeededRandom.value() xor 0xfffff508.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        codePoints[index] = decoder.encode(mask + index + decoder.decode(codePoint))
                        index++
                    }
                    deviceError(exception, String(codePoints, 0, index))
                }
            }
        }
    }

    suspend fun delete(accountInformation: AccountInformation): DeviceResult<List<KeyInformation>> {
        return try {
            val keysToBeDeleted = mutableListOf<KeyInformation>()
            keysToBeDeleted.add(accountInformation.enrollmentInformation.encryptionKey)
            accountInformation.methodInformation.forEach { methodInformation ->
                methodInformation.userVerificationKeys?.keys?.forEach {
                    keysToBeDeleted.add(it)
                }
                methodInformation.proofOfPossessionKey?.let { keysToBeDeleted.add(it) }
            }
            clearAccountErrorStatus(
                accountInformation.lifecyclePrefsKey()
            )
            enrollmentInformationRepository.delete(accountInformation.enrollmentInformation).let {
                when (it) {
                    is DeviceResult.Error -> {
                        return@delete it
                    }
                    is DeviceResult.Success -> DeviceResult.Success(keysToBeDeleted)
                }
            }
        } catch (e: Throwable) {
            deviceError(e, TextDecoder.decode("", (KeySource.value() xor 0x7a84).toShort()))
        }

    }

    suspend fun deleteAll(): DeviceResult<List<KeyInformation>> {
        return try {
            lifecycleErrorSharedPrefs.removeAll()
            accountInformationRepository.getAllAccount().let {
                val prefix = StringDecoder.decode("", (IntSource.value() xor 0x57b5).toShort())
                when (it) {
                    is DeviceResult.Error -> {
                        val mask = (KeySource.value() xor 0x5214).toShort()
                        val codePoints = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            codePoints[index] = decoder.encode(decoder.decode(codePoint) - (mask + mask + mask + index))
                            index++
                        }
                        val separator = String(codePoints, 0, index)
                        throw(it.error.exception
                            ?: IllegalArgumentException(prefix + separator + it.error))
                    }
                    is DeviceResult.Success -> {
                        val keysToBeDeleted = mutableListOf<KeyInformation>()
                        it.value?.forEach { accountInfo ->
                            delete(accountInfo).let {
                                when (it) {
                                    is DeviceResult.Error -> {
                                        return@deleteAll it
                                    }
                                    is DeviceResult.Success -> keysToBeDeleted.addAll(it.value)
                                }
                            }
                        } ?: run {
                            val mask = (RandomSource.value() xor 0x262b).toShort()
                            val codePoints = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val decoder = CharDecoder.forCodePoint(codePoint)
                                val offset = decoder.decode(codePoint)
                                codePoints[index] = decoder.encode(
                                    (StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt() xor (mask + mask + index)) + offset
                                )
                                index++
                            }
                            throw NullPointerException(String(codePoints, 0, index))
                        }
                        val allDevices = deviceStore.deviceInformationStore().getAll()
                        allDevices.forEach {
                            keysToBeDeleted.add(it.clientInstanceKey)
                        }
                        val keysToBeDeletedList = keysToBeDeleted.toList()
                        deviceStore.deviceInformationStore().deleteAll()
                        deviceStore.organizationInformationStore().deleteAll()
                        DeviceResult.Success(keysToBeDeletedList)
                    }
                }
            }
        } catch (t: Throwable) {
            deviceError(t)
        }
    }

    fun getLastKnownStatusForAccount(accountPrefsKey: String): AccountStatus {
        var accountStatus =
            lifecycleErrorSharedPrefs.get(
                accountPrefsKey
            )
        if (accountStatus.isBlank()) {
            accountStatus = AccountStatus.ACTIVE.name
        }

        return AccountStatus.valueOf(accountStatus)
    }


    fun clearAccountErrorStatus(accountPrefsKey: String) {
        lifecycleErrorSharedPrefs.remove(accountPrefsKey)
    }

    fun setAccountErrorStatus(accountPrefsKey: String, accountStatus: AccountStatus) {
        lifecycleErrorSharedPrefs.put(accountPrefsKey, accountStatus.name)
    }
}
