package com.okta.devices.request.myaccount

import com.okta.devices.AuthenticatorContext
import com.okta.devices.api.device.TransactionType
import com.okta.devices.data.dto.enroll.Keys
import com.okta.devices.data.dto.enroll.myaccount.MethodToEnroll
import com.okta.devices.data.dto.enroll.myaccount.PatchRequestBody
import com.okta.devices.data.dto.enroll.myaccount.PushMethod
import com.okta.devices.data.repository.MethodType
import com.okta.devices.http.Patch
import com.okta.devices.http.errorResponse
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.model.deviceError
import com.okta.devices.request.AbstractRequest
import com.okta.devices.request.DeviceResult
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.util.jsonSerializer
import java.net.URI
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonObject
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u90a_
import app.integrity.ue14u44a

internal class PatchRequest(
    @JvmField val authToken: AuthorizationToken,
    @JvmField val patchOp: PatchOp,
    @JvmField val ctx: AuthenticatorContext,
    @JvmField val accountInfo: AccountInformation
) : AbstractRequest() {
    override suspend fun request(): DeviceResult<Boolean> {
        return try {
            val linkType = run {
                val key = (_u5d7.ח() xor 0x6602).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var i = 0
                while (cursor.亲()) {
                    val c = cursor.___21()
                    val codec = u13a0.ח(c)
                    codes[i] = codec.п(codec.___18(c) - (key + key + i))
                    i++
                }
                String(codes, 0, i)
            }
            val selfLink = accountInfo.methodInformation.find {
                it.methodType == MethodType.PUSH.serializedName
            }
            if (selfLink == null) {
                val error = IllegalStateException()
                val message = run {
                    val key = (u44au44a.ח() xor 0xffffe988.toInt()).toShort()
                    val offset = (u44au44a.ח() xor 0xffff9187.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var i = 0
                    while (cursor.亲()) {
                        val c = cursor.___21()
                        val codec = u13a0.ח(c)
                        codes[i] = codec.п(key + i + codec.___18(c) - offset)
                        i++
                    }
                    String(codes, 0, i)
                }
                return error.deviceError(message)
            }
            // Falls back to a URL built from the organization and the enrollment id
            val updateLink = selfLink.links?.find {
                it.linkType == linkType
            }?.href ?: selfLink.run {
                val organizationUrl = accountInfo.organizationInformation.organizationUrl
                val path = run {
                    val key = (u4eb0u44a.ח() xor 0x2aec).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var i = 0
                    while (cursor.亲()) {
                        val c = cursor.___21()
                        val codec = u13a0.ח(c)
                        val code = codec.___18(c)
                        codes[i] = codec.п((ue14u44a.ח[i % ue14u44a.ח.size] xor (key + key + i)) + code)
                        i++
                    }
                    String(codes, 0, i)
                }
                "$organizationUrl$path$enrollmentId"
            }

            val patchData = when (patchOp) {
                is PatchOp.Ciba -> {
                    PatchRequestBody(
                        MethodToEnroll(
                            PushMethod(
                                capabilities = patchOp.capabilities()
                            )
                        )
                    )
                }
                is PatchOp.RegistrationToken -> {
                    PatchRequestBody(
                        MethodToEnroll(
                            PushMethod(
                                pushToken = patchOp.token
                            )
                        )
                    )
                }
                is PatchOp.UserVerification -> {
                    val newUserVerificationKeys = ctx.keyManager.getUserVerificationJwk(patchOp.userVerificationKeys)
                    PatchRequestBody(
                        MethodToEnroll(
                            PushMethod(
                                keys = Keys(
                                    userVerification = newUserVerificationKeys.bioOnlyKeyJwk,
                                    userVerificationBioOrPin = newUserVerificationKeys.bioOrDeviceCredsKeyJwk
                                )
                            )
                        )
                    )
                }
            }

            val patch = object : Patch() {
                override val body: ByteArray? get() {
                    return if (
                        patchOp is PatchOp.UserVerification &&
                        patchData.methods.push.keys?.userVerification == null
                    ) {
                        buildJsonObject {
                            putJsonObject(u3c2_.亰("", (u44au44a.ח() xor 0xffffbbf5.toInt()).toShort())) {
                                putJsonObject(u13a5_.ל("", (u44au44a.ח() xor 0xffffef5f.toInt()).toShort())) {
                                    val key = (u4eae.ח() xor 0x1a8f).toShort()
                                    val step = (u4eae.ח() xor 0x2d18).toShort()
                                    val codes = IntArray("".length)
                                    val cursor = u44f("")
                                    var i = 0
                                    while (cursor.亲()) {
                                        val c = cursor.___21()
                                        val codec = u13a0.ח(c)
                                        codes[i] = codec.п(((i * step) xor key.toInt()) + codec.___18(c))
                                        i++
                                    }
                                    putJsonObject(String(codes, 0, i)) {
                                        put(ue14u44a.ח("", (u44au44a.ח() xor 0xffffada4.toInt()).toShort()), JsonNull)
                                    }
                                }
                            }
                        }.toString().toByteArray()
                    } else {
                        jsonSerializer.encodeToString(PatchRequestBody.serializer(), patchData).toByteArray()
                    }
                }

                override val parameters: Map<String, String>? get() {
                    return LinkedHashMap()
                }

                override val uri: URI get() {
                    return URI(updateLink)
                }
            }
            val authorizationHeader = run {
                val key = (u4eae.ח() xor 0x1841).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var i = 0
                while (cursor.亲()) {
                    val c = cursor.___21()
                    val codec = u13a0.th(c)
                    codes[i] = codec.п(codec.___18(c) - (key + key + key + i))
                    i++
                }
                String(codes, 0, i)
            }
            patch.addHeaders(authorizationHeader, authToken.authorization)
            val secondHeader = run {
                val key = (u4eb0u44a.ח() xor 0xe39).toShort()
                val offset = (u4eb0u44a.ח() xor 0x2daf).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var i = 0
                while (cursor.亲()) {
                    val c = cursor.___21()
                    val codec = u13a0.ח(c)
                    codes[i] = codec.п(codec.___18(c) - (key + i) + offset)
                    i++
                }
                String(codes, 0, i)
            }
            val secondValue = u90a_.Ꭱ(
                "",
                (u3c2u44a.ח() xor 0xffff9443.toInt()).toShort(),
                (u3c2u44a.ח() xor 0xfffffb1e.toInt()).toShort()
            )
            patch.addHeaders(secondHeader, secondValue)
            val versionHeader = run {
                val key = (u3c2u44a.ח() xor 0xffff9526.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var i = 0
                while (cursor.亲()) {
                    val c = cursor.___21()
                    val codec = u13a0.ח(c)
                    codes[i] = codec.п(key + key + key + i + codec.___18(c))
                    i++
                }
                String(codes, 0, i)
            }
            val versionFormat = run {
                val key = (u44au44a.ח() xor 0xffffb2f2.toInt()).toShort()
                val step = (u44au44a.ח() xor 0xffffaf6b.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var i = 0
                while (cursor.亲()) {
                    val c = cursor.___21()
                    val codec = u13a0.ח(c)
                    codes[i] = codec.п(codec.___18(c) - ((i * step) xor key.toInt()))
                    i++
                }
                String(codes, 0, i)
            }
            patch.addHeaders(versionHeader, String.format(versionFormat, patchOp.version))

            val response = ctx.httpClient.connect(patch)
            val deviceResult = response.use { httpResponse ->
                if (httpResponse.statusCode != 200) {
                    DeviceResult.Error(httpResponse.errorResponse())
                } else {
                    val result = when (patchOp) {
                        is PatchOp.Ciba -> {
                            val capability = if (patchOp.enable) {
                                TransactionType.LOGIN.flag or TransactionType.CIBA.flag
                            } else {
                                TransactionType.LOGIN.flag
                            }
                            ctx.repository.methodInformationRepository.save(
                                selfLink.copy(
                                    transactionTypes = capability
                                )
                            )
                        }
                        is PatchOp.RegistrationToken -> {
                            ctx.repository.methodInformationRepository.save(
                                selfLink.copy(
                                    pushToken = patchOp.token
                                )
                            )
                        }
                        is PatchOp.UserVerification -> {
                            selfLink.userVerificationKeys?.keys?.forEach {
                                ctx.keyManager.digitalSignature(it).getDeviceKeyStore().deleteKeyEntry(it.keyId)
                            }
                            ctx.repository.methodInformationRepository.save(
                                selfLink.copy(
                                    userVerificationKeys = patchOp.userVerificationKeys
                                )
                            )
                        }
                    }
                    when (result) {
                        is DeviceResult.Error -> result
                        is DeviceResult.Success -> DeviceResult.Success(true)
                    }
                }
            }
            // Drops the new user verification keys when the update did not succeed
            if (deviceResult.isFailure) {
                if (patchOp is PatchOp.UserVerification) {
                    patchOp.userVerificationKeys?.keys?.forEach {
                        ctx.keyManager.digitalSignature(it).getDeviceKeyStore().deleteKeyEntry(it.keyId)
                    }
                }
            }
            deviceResult
        } catch (t: Throwable) {
            t.deviceError()
        }
    }
}
