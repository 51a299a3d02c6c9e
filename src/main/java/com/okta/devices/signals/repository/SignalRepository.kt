package com.okta.devices.signals.repository

import android.database.sqlite.SQLiteConstraintException
import com.okta.devices.api.errors.DeviceAuthenticatorError.LocalResourceError
import com.okta.devices.api.model.signals.SignalTaskStatus
import com.okta.devices.model.ErrorCode
import com.okta.devices.storage.api.signals.SignalInformationStore
import com.okta.devices.storage.api.signals.SignalStore
import com.okta.devices.storage.model.signals.SignalInformation
import integrity.CharCodec
import integrity.CodePointReader
import integrity.MaskTable
import integrity.OffsetTable
import integrity.PadTable
import integrity.SaltTable
import integrity.SeedTable
import integrity.ShiftTable
import integrity.StringDecoder
import integrity.TextDecoder
import integrity.TweakTable

class SignalRepository(signalStore: SignalStore) {

    @JvmField
    val store: SignalInformationStore = signalStore.signalInformationStore()


    /**
     * Save the [SignalInformation]
     *
     * @param signalInformation Signal information to be saved
     */
    suspend fun save(signalInformation: SignalInformation): Result<Long> {
        try {
            return Result.success(store.insert(signalInformation))
        } catch (e: Throwable) {
            // The record already exists, so it is updated instead.
            if (e is SQLiteConstraintException) {
                return try {
                    Result.success(store.update(signalInformation).toLong())
                } catch (e: Throwable) {
                    val key = (TweakTable.key() xor 0x483f).toShort()
                    val offset = (TweakTable.key() xor 0x3596).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        codes[index] = codec.encode(codec.decode(codePoint) - (key + index) - offset)
                        index++
                    }
                    Result.failure(LocalResourceError(ErrorCode.EXCEPTION.value, String(codes, 0, index), e))
                }
            }
            val key = (SeedTable.key() xor 0xffffe8d2.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[index] = codec.encode(key + key + key + index + codec.decode(codePoint))
                index++
            }
            return Result.failure(LocalResourceError(ErrorCode.EXCEPTION.value, String(codes, 0, index), e))
        }
    }


    suspend fun getAll(): Result<List<SignalInformation>> {
        return try {
            Result.success(store.getAll())
        } catch (e: Throwable) {
            Result.failure(LocalResourceError(ErrorCode.EXCEPTION.value,
                TextDecoder.decode("", (SaltTable.key() xor 0x2165).toShort()), e))
        }
    }

    suspend fun deleteAll(): Result<Unit> {
        return try {
            store.deleteAll()
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(LocalResourceError(ErrorCode.EXCEPTION.value,
                StringDecoder.decode("", (TweakTable.key() xor 0x3ca4).toShort(), (TweakTable.key() xor 0x16ca).toShort()), e))
        }
    }

    suspend fun delete(id: String): Result<Int> {
        return try {
            Result.success(store.deleteById(id) ?: 0)
        } catch (e: Throwable) {
            Result.failure(LocalResourceError(ErrorCode.EXCEPTION.value,
                StringDecoder.decode("", (MaskTable.key() xor 0xffffb033.toInt()).toShort()), e))
        }
    }


    /**
     * Get Signal Information by orgId.
     *
     * @param id the orgId supplied
     *
     * @return [SignalInformation]
     */
    suspend fun getSignalInfoByOrgId(id: String): Result<SignalInformation> {
        return try {
            val signalInfo = store.getByOrgId(id)
            signalInfo?.let {
                Result.success(it)
            } ?: run {
                val key = (ShiftTable.key() xor 0xffffaabf.toInt()).toShort()
                val offset = (ShiftTable.key() xor 0xffffd9c9.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codes[index] = codec.encode(key + index + codec.decode(codePoint) - offset)
                    index++
                }
                Result.failure(LocalResourceError(ErrorCode.SIGNAL_INFO_NOT_FOUND.value, String(codes, 0, index), null))
            }
        } catch (e: Throwable) {
            val key = (PadTable.key() xor 0xffff8395.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[index] = codec.encode(codec.decode(codePoint) - (key + key + index))
                index++
            }
            Result.failure(LocalResourceError(ErrorCode.EXCEPTION.value, String(codes, 0, index), e))
        }
    }

    /**
     * Get all the Signal information based on [status].
     *
     * @param status - Status of the signal
     *
     * @return List[SignalInformation]
     */
    suspend fun getSignalInfoByStatus(status: SignalTaskStatus): Result<List<SignalInformation>> {
        return try {
            Result.success(store.getByStatus(status.name))
        } catch (e: Throwable) {
            val key = (OffsetTable.key() xor 0x5d94).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index))
                index++
            }
            Result.failure(LocalResourceError(ErrorCode.EXCEPTION.value,
                String(codes, 0, index) + status, e))
        }
    }

}
