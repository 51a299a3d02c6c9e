package com.okta.devices.loopback.service

import com.google.gson.JsonObject
import com.okta.devices.api.http.DeviceHttpResponse
import com.okta.devices.http.Post
import com.okta.devices.loopback.generateAuthorizationToken
import com.okta.devices.loopback.jsonSerializer
import com.okta.devices.loopback.model.LoopbackError
import com.okta.devices.loopback.model.LoopbackState
import com.okta.devices.loopback.model.ServiceContext
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.model.ErrorResponse
import com.okta.devices.storage.model.TlsVersion
import com.okta.wolfssl.server.signature.HashAlgorithm
import com.okta.wolfssl.server.signature.SignatureAlgorithm
import com.okta.wolfssl.server.signature.WolfSslHandshakeProvider
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.net.URI
import java.nio.ByteBuffer
import java.security.KeyPair
import java.security.KeyPairGenerator
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.SerializationException
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

/**
 * Implementation of the [WolfSslHandshakeProvider].
 *
 * @param ctx The service context.
 * @param eventCallback Receives the errors raised while signing.
 */
class TlsHandshakeProviderImpl constructor(
    private val ctx: ServiceContext,
    private val eventCallback: LoopbackService.EventCallback,
) : WolfSslHandshakeProvider {

    /**
     * Creates a fake private key by generating a real key pair and extracting the encoded version.
     * Signing operations are delegated using a sign request to the organization.
     */
    private val fakeEncodedPrivateKey: ByteArray by lazy {
        // The key pair generator is created, sized and run through reflected calls
        val factoryArgument = run {
            val key = (u909u5d7.ח() xor 0x3932).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codePoints[index] = decoder.п(decoder.___18(codePoint) - (key + key + index))
                index++
            }
            String(codePoints, 0, index)
        }
        val generatorClass = Class.forName(run {
            val key = (_u5d7_4.ח() xor 0xffffecac.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                val value = decoder.___18(codePoint)
                codePoints[index] = decoder.п(
                    (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + key + index)) + value
                )
                index++
            }
            String(codePoints, 0, index)
        })
        val factoryParameterType =
            Class.forName(ue14u44a.π("", (_u5d7_4.ח() xor 0xffffc39e.toInt()).toShort()))
        val factoryMethod = generatorClass.getDeclaredMethod(run {
            val key1 = (_u5d7_4.ח() xor 0xffff933e.toInt()).toShort().toInt()
            val key2 = (_u5d7_4.ח() xor 0xffff9bb5.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codePoints[index] = decoder.п(decoder.___18(codePoint) - (key1 + index) + key2)
                index++
            }
            String(codePoints, 0, index)
        }, factoryParameterType)
        val keyGen = (try {
            factoryMethod.isAccessible = true
            factoryMethod.invoke(null, factoryArgument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as KeyPairGenerator
        val keySize = ctx.loopbackServerInfo.privateKeySize * 8
        val sizeClass = Class.forName(
            u90a_.Ꭱ(
                "",
                (u3c2u44a.ח() xor 0xffffdfeb.toInt()).toShort(),
                (u3c2u44a.ח() xor 0xffffc6be.toInt()).toShort(),
            )
        )
        val sizeMethod = sizeClass.getMethod(run {
            val key = (u909u5d7.ח() xor 0x3c0).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codePoints[index] = decoder.п(key + key + key + index + decoder.___18(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }, Int::class.javaPrimitiveType)
        try {
            sizeMethod.isAccessible = true
            sizeMethod.invoke(keyGen, keySize)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val pairClass = Class.forName(run {
            val key1 = (_u5d7.ח() xor 0xfee).toShort().toInt()
            val key2 = (_u5d7.ח() xor 0x1193).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codePoints[index] = decoder.п(decoder.___18(codePoint) - (index * key2 xor key1))
                index++
            }
            String(codePoints, 0, index)
        })
        val pairMethod = pairClass.getMethod(
            u4e4b_.ต("", (u4eae.ח() xor 0x165c).toShort(), (u4eae.ח() xor 0x5987).toShort())
        )
        val keyPair = (try {
            pairMethod.isAccessible = true
            pairMethod.invoke(keyGen)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as KeyPair
        val encodedKey = keyPair.private.encoded
        encodedKey
    }

    override fun getEncodedRsaPrivateKey(): ByteArray {
        return fakeEncodedPrivateKey
    }

    /**
     * Extracts the organization ID from a TLS domain.
     *
     * @param domain The TLS domain string containing the organization ID
     * @return The organization ID extracted from the domain
     * @throws IllegalStateException if the org id cannot be extracted from the domain
     */
    private fun getOrgIdFromDomain(domain: String): String {
        return domain.split(*charArrayOf()).firstOrNull { it.isNotBlank() }
            ?: error(ue14u44a.ח("", (___7.ח() xor 0xffffa5e7.toInt()).toShort()))
    }

    override fun signMessage(
        algorithm: HashAlgorithm,
        dataToSign: ByteBuffer,
        serverName: String,
        signatureAlgorithm: SignatureAlgorithm,
    ): ByteBuffer {

        return kotlin.runCatching {
            val byteArrayData = ByteArray(dataToSign.remaining())
            dataToSign.get(byteArrayData)

            // The content to sign is built by a reflected static call on the raw data
            val contentClass = Class.forName(run {
                val key1 = (u4eae.ח() xor 0x6b30).toShort().toInt()
                val key2 = (u4eae.ח() xor 0x2375).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codePoints[index] = decoder.п(
                        decoder.___18(codePoint) -
                            (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (index * key2 + key1))
                    )
                    index++
                }
                String(codePoints, 0, index)
            })
            val contentMethod = contentClass.getDeclaredMethod(
                ue14u44a.ח("", (u4eae.ח() xor 0x7585).toShort()),
                ByteArray::class.java,
                Int::class.javaPrimitiveType,
            )
            val signatureContent = (try {
                contentMethod.isAccessible = true
                contentMethod.invoke(null, byteArrayData, 0)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as String

            val base64Data = signatureContent
                .replace(u3c2_.亰("", (u44au44a.ח() xor 0xffffa1ad.toInt()).toShort()), "")

            if (base64Data.isBlank()) {
                error(ue14u44a.Љ("", (_u5d7.ח() xor 0x4242).toShort()))
            }

            val orgId = getOrgIdFromDomain(serverName)
            val signedDigestString = runBlocking {
                withTimeout(3000) {
                    sign(algorithm, base64Data, orgId, signatureAlgorithm)
                }
            }.getOrThrow()

            // The signed string is turned into bytes by a reflected static call
            val decoderClass = Class.forName(u90a_.अ("", (u4eae.ח() xor 0x5e2f).toShort()))
            val decoderParameterType = Class.forName(run {
                val key1 = (u44au44a.ח() xor 0xffffc410.toInt()).toShort().toInt()
                val key2 = (u44au44a.ח() xor 0xfffffe61.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    val value = decoder.___18(codePoint)
                    codePoints[index] = decoder.п(
                        (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key1 + key1 + index * key2)) + value
                    )
                    index++
                }
                String(codePoints, 0, index)
            })
            val decodeMethod = decoderClass.getDeclaredMethod(run {
                val key = (u4eae.ח() xor 0x2e6e).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codePoints[index] = decoder.п(key + index + decoder.___18(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }, decoderParameterType, Int::class.javaPrimitiveType)
            val tokenByteArray = (try {
                decodeMethod.isAccessible = true
                decodeMethod.invoke(null, signedDigestString, 0)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as ByteArray
            ByteBuffer.wrap(tokenByteArray)
        }.onFailure {
            if (it is TimeoutCancellationException) {
                val error =
                    IllegalStateException(u44d_.___14("", (_u5d7_4.ח() xor 0xffffa265.toInt()).toShort()))
                eventCallback.reportEvent(
                    LoopbackError.SslHandshake(
                        error,
                        u3c2_.之("", (u4eb0u44a.ח() xor 0x18b).toShort(), (u4eb0u44a.ח() xor 0x6ca6).toShort()),
                        LoopbackState.Started,
                    )
                )
            } else {
                eventCallback.reportEvent(
                    LoopbackError.SslHandshake(
                        it,
                        ue14u44a.ъ("", (u4eae.ח() xor 0x2808).toShort()),
                        LoopbackState.Started,
                    )
                )
            }
        }.getOrElse { ByteBuffer.allocate(0) }
    }

    /**
     * Gets the certificate for the given domain.
     *
     * @param domain The domain to get the certificate for
     * @return The certificate chain for the given domain
     */
    override suspend fun getCertificateForDomain(domain: String): String {
        val orgId = getOrgIdFromDomain(domain).lowercase()
        val organizationInformationStore =
            ctx.deviceStore.organizationInformationStore()

        return organizationInformationStore.getAll().firstOrNull { storedOrgId ->
            storedOrgId.orgId.lowercase() == orgId
        }?.loopbackInformation?.publicKeyChain.orEmpty()
    }

    /**
     * Determines if TLS 1.3 should be used for the given domain.
     *
     * @param domain The domain to check
     * @return If the protocol version is TLS 1.3, then it returns true. Otherwise false.
     */
    override suspend fun useTls13ForDomain(domain: String): Boolean {
        val orgId = getOrgIdFromDomain(domain).lowercase()

        val protocol = ctx.deviceStore.organizationInformationStore()
            .getAll()
            .firstOrNull { storedOrgId -> storedOrgId.orgId.lowercase() == orgId }
            ?.loopbackInformation
            ?.maximumTlsVersion

        return protocol == TlsVersion.TLS_1_3
    }

    /**
     * Signs the given data.
     *
     * @param hashAlgorithm the hashing algorithm
     * @param base64Data the data to sign
     * @param orgId the org id associated with the data
     * @param signatureAlgorithm  the signature algorithm.
     * @return the signed digest.
     */
    private suspend fun sign(
        hashAlgorithm: HashAlgorithm,
        base64Data: String,
        orgId: String,
        signatureAlgorithm: SignatureAlgorithm,
    ): Result<String> {

        return runCatching {
            // Retrieve stored account and device information
            val accountInformationStore =
                ctx.deviceStore.accountInformationStore()

            val storedData = accountInformationStore
                .getAll()
                .firstOrNull { accountInfo ->
                    accountInfo.organizationInformation.orgId.equals(
                        orgId,
                        ignoreCase = true,
                    )
                } ?: error(u3c2_.亰("", (u4eb0u44a.ח() xor 0x413e).toShort()) + orgId)

            // Generate authorization token for API request
            val authToken = generateAuthorizationToken(
                storedData.organizationInformation.organizationUrl,
                storedData.deviceInformation,
                ctx.cryptoFactory,
                ctx.deviceClock,
            ).getOrThrow()

            return sslSigningRequest(
                url = storedData.organizationInformation.organizationUrl,
                authToken = authToken,
                base64Data = base64Data,
                hashAlgorithm = hashAlgorithm,
                signatureAlgorithm = signatureAlgorithm,
            )
        }
    }

    /**
     * Sends the signing request with the appropriate headers to the organization.
     * @param url the organization url associated with the data
     * @param authToken the authorization token
     * @param base64Data the data to sign
     * @param hashAlgorithm the hashing algorithm
     * @param signatureAlgorithm signature algorithm
     * @return the signed value
     */
    private fun sslSigningRequest(
        url: String,
        authToken: AuthorizationToken,
        base64Data: String,
        hashAlgorithm: HashAlgorithm,
        signatureAlgorithm: SignatureAlgorithm,
    ): Result<String> {

        return runCatching {
            val skHttpClient = ctx.httpClient

            val httpPostRequest = object : Post() {
                override val uri: URI get() =
                    URI(url + ue14u44a.Љ("", (u44au44a.ח() xor 0xfffffa76.toInt()).toShort()))

                override val body: ByteArray get() {
                    val requestBody = JsonObject().apply {
                        addProperty(ue14u44a.ח("", (u44au44a.ח() xor 0xfffff439.toInt()).toShort()), base64Data)
                        addProperty(run {
                            val key1 = (u44au44a.ח() xor 0xffffc4f8.toInt()).toShort().toInt()
                            val key2 = (u44au44a.ח() xor 0xffffd6fe.toInt()).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = u44f("")
                            var index = 0
                            while (cursor.亲()) {
                                val codePoint = cursor.___21()
                                val decoder = u13a0.ח(codePoint)
                                codePoints[index] = decoder.п(key1 + index + decoder.___18(codePoint) + key2)
                                index++
                            }
                            String(codePoints, 0, index)
                        }, hashAlgorithm.s2nAlgorithmName)
                        addProperty(
                            u3c2_.亰("", (u44au44a.ח() xor 0xfffff681.toInt()).toShort()),
                            hashAlgorithm.standardAlgorithmName,
                        )
                        addProperty(u90a_.अ("", (u909u5d7.ח() xor 0x55a2).toShort()), signatureAlgorithm.algorithmName)
                    }.toString().toByteArray()

                    return requestBody
                }
            }.apply {
                addHeaders(run {
                    val key = (u3c2u44a.ח() xor 0xffffe994.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codePoints[index] = decoder.п(decoder.___18(codePoint) - (key xor index))
                        index++
                    }
                    String(codePoints, 0, index)
                }, authToken.authorization)
                addHeaders(
                    u3c2_.Й("", (u4eae.ח() xor 0x3675).toShort(), (u4eae.ח() xor 0x518f).toShort()),
                    ue14u44a.___13("", (_u5d7.ח() xor 0x52b9).toShort()),
                )
                addHeaders(ue14u44a.Љ("", (u3c2u44a.ח() xor 0xffffecfc.toInt()).toShort()), run {
                    val key = (u4eae.ח() xor 0x3a20).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codePoints[index] = decoder.п(
                            decoder.___18(codePoint) -
                                (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + index))
                        )
                        index++
                    }
                    String(codePoints, 0, index)
                })
            }

            val deviceHttpResponse: DeviceHttpResponse = skHttpClient.connect(httpPostRequest)

            deviceHttpResponse.use { response ->
                if (response.statusCode == 200) {
                    response.body?.use { inputStream ->
                        Result.success(BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).readText())
                    } ?: Result.failure<String>(
                        SerializationException(
                            u3c2_.之(
                                "",
                                (u44au44a.ח() xor 0xfffff7c7.toInt()).toShort(),
                                (u44au44a.ח() xor 0xffffc3e2.toInt()).toShort(),
                            )
                        )
                    )
                } else {
                    val errorMsg = ue14u44a.ъ("", (u4eae.ח() xor 0x1e7d).toShort())
                    response.body?.use {
                        runCatching {
                            val error = jsonSerializer.decodeFromString(
                                ErrorResponse.serializer(),
                                InputStreamReader(it, Charsets.UTF_8).readText(),
                            )
                            Result.failure<String>(
                                IOException(
                                    errorMsg + response.statusCode +
                                        u13a5_.亮("", (_u5d7.ח() xor 0x5449).toShort()) + error
                                )
                            )
                        }.getOrElse {
                            Result.failure<String>(IOException(errorMsg + response.statusCode))
                        }
                    } ?: Result.failure<String>(IOException(errorMsg + response.statusCode))
                }
            }
        }.getOrElse { Result.failure(it) }
    }
}
