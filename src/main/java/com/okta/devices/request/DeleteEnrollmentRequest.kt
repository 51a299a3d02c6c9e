package com.okta.devices.request

import com.okta.devices.Authenticator
import com.okta.devices.api.http.DeviceHttpClient
import com.okta.devices.api.http.DeviceHttpResponse
import com.okta.devices.data.repository.AccountStatus
import com.okta.devices.data.repository.MethodType
import com.okta.devices.event.UserVerificationEventType
import com.okta.devices.http.Delete
import com.okta.devices.http.errorResponse
import com.okta.devices.model.AuthorizationType
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.ErrorResponse
import com.okta.devices.model.deviceError
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.util.JwsHelper
import com.okta.devices.util.lifecyclePrefsKey

import java.net.URI

import integrity.CharCodec
import app.integrity.CharDecoder
import integrity.KeySeed
import integrity.MaskSeed
import integrity.OffsetSeed
import integrity.SaltSeed
import integrity.ShiftSeed
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.SymbolDecoder
import integrity.TextDecoder

import kotlinx.coroutines.coroutineScope

internal class DeleteEnrollmentRequest internal constructor(
    private val accountInformation: AccountInformation,
    private val httpClient: DeviceHttpClient,
    private val accessToken: String? = null,
    private val enrollmentDomain: String?,
    private val callback: suspend (Boolean) -> DeviceResult<Boolean>
) : AbstractRequest() {
    
    private val path: String = accountInformation.organizationInformation.organizationUrl +
        StringDecoder.decode("", (OffsetSeed.current() xor 0x6909).toShort(), (OffsetSeed.current() xor 0x625c).toShort()) +
        accountInformation.enrollmentInformation.enrollmentId
    
    private fun isDeletedError(errorResponse: ErrorResponse): Boolean {
        return errorResponse.errorCode == ErrorCode.RESOURCE_NOT_FOUND.value ||
            when (errorResponse.toAccountStatus()) {
                AccountStatus.DELETED_USER,
                AccountStatus.DELETED_ENROLLMENT,
                AccountStatus.DELETED_DEVICE -> true
                else -> false
            }
    }
    
    override suspend fun request(): DeviceResult<Boolean> = runCatching {
        val signedNonceMethod = accountInformation.methodInformation.firstOrNull {
            MethodType.SIGNED_NONCE.isEqual(it.methodType)
        }
        // Decodes an obfuscated string literal
        val missingKeyMessage = run {
            val first = (ShiftSeed.current() xor 0xadde).toShort()
            val second = (ShiftSeed.current() xor 0xc24b).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                codes[index] = codec.fromCode(first + index + codec.toCode(code) + second)
                index++
            }
            String(codes, 0, index)
        }
        // Prefer the signed nonce method's keys, fall back to the push method's keys
        val authorization = signedNonceMethod?.let {
            val key = it.proofOfPossessionKey ?: error(missingKeyMessage)
            key to it.userVerificationKeys
        } ?: accountInformation.methodInformation.firstOrNull {
            MethodType.PUSH.isEqual(it.methodType)
        }?.let {
            val key = it.proofOfPossessionKey ?: error(missingKeyMessage)
            key to it.userVerificationKeys
        }
        val delimiter = TextDecoder.decodeWithKey("", (SaltSeed.current() xor 0x97a1).toShort())
        val headerValue: String = accessToken?.let {
            AuthorizationType.BEARER.value + delimiter + it
        } ?: run {
            val (authKey, userVerificationKey) = authorization ?: return deviceError(
                IllegalStateException(
                    TextDecoder.decodeWithRange(
                        "",
                        (KeySeed.current() xor 0x338f).toShort(),
                        (KeySeed.current() xor 0x4f9c).toShort()
                    )
                )
            )
            
            when (
                val result = JwsHelper.issueAuthorizationJws(
                    keyManager = Authenticator.Device.keyManager,
                    accountInformation = accountInformation,
                    key = authKey,
                    userVerificationKeys = userVerificationKey,
                    userVerificationEventType = UserVerificationEventType.DELETE_ENROLLMENT,
                    enrollmentDomain = enrollmentDomain
                )
            ) {
                is DeviceResult.Error -> return result
                is DeviceResult.Success -> AuthorizationType.SSWS.value + delimiter + result.value
            }
        }
        val req = object : Delete() {
            override val uri: URI get() {
                return URI(path)
            }
        }
        val authorizationHeaderName = CharDecoder.decode("", (OffsetSeed.current() xor 0xafd).toShort())
        req.addHeaders(
            authorizationHeaderName,
            headerValue
        )
        val extraHeaderName = TextDecoder.decodeWithPair(
            "",
            (KeySeed.current() xor 0x2abc).toShort(),
            (KeySeed.current() xor 0x3a48).toShort()
        )
        val extraHeaderValue = run {
            val key = (SaltSeed.current() xor 0x86bd).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                codes[index] = codec.fromCode(key + index + codec.toCode(code))
                index++
            }
            String(codes, 0, index)
        }
        req.addHeaders(
            extraHeaderName,
            extraHeaderValue
        )

        val clientHeaderName = run {
            val key = (ShiftSeed.current() xor 0xc7a3).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                codes[index] = codec.fromCode(key + key + index + codec.toCode(code))
                index++
            }
            String(codes, 0, index)
        }
        val clientHeaderValue = SymbolDecoder.decode("", (MaskSeed.current() xor 0xe2e4).toShort())
        req.addHeaders(
            clientHeaderName,
            clientHeaderValue
        )

        val result =
            httpClient.connect(req).use { httpResponse: DeviceHttpResponse ->
                val result: DeviceResult<Boolean> =
                    if (httpResponse.statusCode == 200 || httpResponse.statusCode == 204) {
                        DeviceResult.Success(true)
                    } else {
                        val response = httpResponse.errorResponse()
                        if (isDeletedError(response)) {
                            DeviceResult.Success(true)
                        } else {
                            DeviceResult.Error((response))
                        }
                    }
                result
            }
        when (result) {
            is DeviceResult.Success -> {
                Authenticator.Device.repositoryManager.clearAccountErrorStatus(accountInformation.lifecyclePrefsKey())
                coroutineScope {
                    callback(result.value)
                }
            }
            is DeviceResult.Error -> {
                result.error.toAccountStatus()?.let {
                    Authenticator.Device.repositoryManager.setAccountErrorStatus(
                        accountInformation.lifecyclePrefsKey(),
                        it
                    )
                }
                result
            }
        }
    }.getOrElse {
        deviceError(it)
    }
}
