package com.okta.android.auth.framework.jobs.onetime.auditdatabase

import android.os.Bundle
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.mobileworkmanager.MobileWorker
import com.okta.android.auth.security.KeyPairManager
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticKeyManager
import com.okta.android.auth.util.TAG
import com.okta.android.auth.util.nonfatal
import kotlinx.coroutines.runBlocking

/**
 * Audits the stored legacy factors: each one's encrypted domain and secret must decrypt alike through the key
 * pair manager and through the key manager that picks its helper from the stored keystore data type. Reports each
 * factor that fails or disagrees as a diagnostic event; the data is left as it is.
 */
class AuditDatabaseJob(
    private val authenticatorRepository: AuthenticatorRepository,
    private val roomAgnosticKeyManager: RoomAgnosticKeyManager,
    private val keyPairManager: KeyPairManager
) : MobileWorker {

    override fun doWork(data: Bundle): MobileWorker.Result {
        val totpFactors = runBlocking { authenticatorRepository.getLegacyTotpFactors() }
        val pushFactors = runBlocking { authenticatorRepository.getLegacyPushFactors() }
        var failures = 0
        totpFactors.forEach { factor ->
            if (!audit(factor.factorId, factor.keyAlias, factor.domain, factor.secret)) failures++
        }
        pushFactors.forEach { factor ->
            if (!audit(factor.factorId, factor.keyAlias, factor.domain)) failures++
        }
        OkLog.i(TAG, "${totpFactors.size} ${pushFactors.size} $failures")
        return MobileWorker.Result.SUCCESS
    }

    private fun audit(factorId: String, keyAlias: String, vararg values: ByteArray): Boolean =
        values.all { encrypted ->
            val result = runCatching {
                keyPairManager.decryptAsString(encrypted, keyAlias) == roomAgnosticKeyManager.decryptAsString(encrypted, keyAlias)
            }
            result.exceptionOrNull()?.let { OkLog.e(TAG, factorId, it) }
            if (result.getOrNull() == false) {
                OkLog.nonfatal("$TAG $factorId")
            }
            result.getOrNull() == true
        }
}
