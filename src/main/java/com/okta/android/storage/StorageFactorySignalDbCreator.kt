package com.okta.android.storage

import android.content.Context
import com.okta.android.storage.api.DatabaseCreator
import com.okta.devices.storage.EncryptionOption
import com.okta.devices.storage.signals.SignalDatabase
import com.okta.devices.storage.api.signals.SignalStore
import java.io.File
import java.lang.reflect.InvocationTargetException

object StorageFactorySignalDbCreator : DatabaseCreator<SignalStore> {
    override fun create(
        context: Context,
        encryptionOption: EncryptionOption,
        encryptionState: StorageFactory.EncryptionState
    ): Result<SignalStore> {
        val databaseName = ""
        // check whether the file resolved for databaseName exists; a failed lookup counts as missing
        val exists = runCatching {
            val method = Class.forName("").getMethod("", Class.forName(""))
            method.isAccessible = true
            val file = try {
                method.invoke(context, databaseName)
            } catch (e: InvocationTargetException) {
                throw e.cause ?: e
            }
            (file as File).exists()
        }
        return if (exists.getOrDefault(false) && (encryptionState == StorageFactory.EncryptionState.INIT) && encryptionOption is EncryptionOption.SQLCipher) {
            // call encrypt and on success create the database or return error
            encryptionOption
                .encryptDb(
                    context = context,
                    unencryptedDbName = databaseName
                )
                .fold(
                    onSuccess = {
                        Result.success(
                            SignalDatabase.instance(
                                context = context,
                                encryptionOption = encryptionOption
                            )
                        )
                    },
                    onFailure = { error ->
                        Result.failure(
                            error
                        )
                    }
                )
        } else {
            Result.success(
                SignalDatabase.instance(
                    context = context,
                    encryptionOption = encryptionOption
                )
            )
        }
    }
}
