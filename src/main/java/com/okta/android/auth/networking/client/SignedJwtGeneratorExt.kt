package com.okta.android.auth.networking.client

import android.security.keystore.KeyPermanentlyInvalidatedException
import com.okta.android.auth.logger.OkLog
import com.okta.devices.Authenticator
import com.okta.devices.model.local.PushJwt
import com.okta.devices.request.DeviceResult
import com.okta.devices.util.UserVerificationMethod
import com.okta.lib.android.networking.framework.token.JWTToken
import app.integrity.CharDecoder
import app.integrity.FileCacheUtilKt
import app.integrity.KeyTable
import integrity.RandomSource
import app.integrity.RegisterBank
import app.integrity.StringCursor
import io.jsonwebtoken.impl.DefaultClaims
import kotlinx.coroutines.runBlocking

fun <T> checkNotNullArgs(vararg values: T): Boolean {
    return try {
        values.forEach {
            if (it == null) {
                // Decodes the exception message code point by code point
                val seed = (0xfffff3a5.toInt() xor RegisterBank.getHashSeed()).toShort()
                val step = (0xffff885b.toInt() xor RegisterBank.getHashSeed()).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codePoints[index] = decoder.encode(
                        decoder.decode(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (index * step + seed))
                    )
                    index++
                }
                throw IllegalStateException(String(codePoints, 0, index))
            }
        }
        true
    } catch (e: IllegalStateException) {
        false
    }
}

@Throws(KeyPermanentlyInvalidatedException::class, IllegalStateException::class, InterruptedException::class)
fun signPushJwt(
    jti: String,
    domain: String,
    factorId: String,
    transactionId: String,
    userId: String,
    enrollmentId: String?,
    extraClaims: Map<String, Any>?,
    userVerificationMethods: List<UserVerificationMethod>,
    appInstanceName: String?,
    requestReferrer: String?
): JWTToken? = runBlocking {
    var authenticator: Authenticator? = null

    enrollmentId?.let { id ->
        when (val authenticatorResponse = Authenticator.Device.getAuthenticatorByEnrollmentId(id)) {
            is DeviceResult.Success -> authenticator = authenticatorResponse.value as Authenticator
            is DeviceResult.Error -> Unit
        }
    }

    // Falls back to the method id when no authenticator was found by enrollment id
    if (authenticator == null) {
        when (val authenticatorResponse = Authenticator.Device.getAuthenticatorByMethodId(factorId)) {
            is DeviceResult.Success -> authenticator = authenticatorResponse.value as Authenticator
            is DeviceResult.Error -> Unit
        }
    }
    if (authenticator == null) return@runBlocking null

    val pushJwt = PushJwt(
        factorId,
        domain,
        jti,
        userId,
        transactionId,
        DefaultClaims(extraClaims),
        userVerificationMethods,
        appInstanceName ?: "",
        requestReferrer ?: ""
    )
    when (val pushJwtResponse = authenticator.signPushJwt(pushJwt)) {
        is DeviceResult.Success -> JWTToken(pushJwtResponse.value)
        is DeviceResult.Error -> {
            OkLog.w(
                SignedJwtGenerator::class.java.simpleName,
                FileCacheUtilKt.decodeString("", (0xffff9ab9.toInt() xor RandomSource.nextInt()).toShort(), (0xffffd629.toInt() xor RandomSource.nextInt()).toShort()) + (pushJwtResponse.error.errorSummary ?: ""),
                pushJwtResponse.error.exception
            )
            pushJwtResponse.exceptionOrNull()?.let { throw it }
            null
        }
    }
}
