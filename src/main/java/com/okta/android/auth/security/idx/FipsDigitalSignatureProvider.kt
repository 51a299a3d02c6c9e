package com.okta.android.auth.security.idx

import com.okta.devices.api.security.SignatureProvider
import com.okta.devices.data.repository.KeyType
import io.jsonwebtoken.security.SignatureException
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.KeyStoreException
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.Signature
import java.security.UnrecoverableKeyException
import java.security.spec.X509EncodedKeySpec
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.ue14u44a

/**
 * Provides FIPS-compliant signatures.
 */
@Singleton
class FipsDigitalSignatureProvider @Inject constructor(
  private val deviceKeyStore: FipsDeviceKeyStore
) : SdkBoundaryExceptionHandler(), SignatureProvider {

  override fun getDeviceKeyStore(): FipsDeviceKeyStore = deviceKeyStore

  @Deprecated(message = "Use generateAndStoreKeyPair(alias: String, keyType: String")
  override fun generateAndStoreKeyPair(alias: String, userVerification: Boolean) =
    generateAndStoreKeyPair(alias, if (userVerification) KeyType.USER_VERIFICATION_KEY.serializedName else KeyType.PROOF_OF_POSSESSION_KEY.serializedName)

  override fun generateAndStoreKeyPair(alias: String, keyType: String) {
    deviceKeyStore.generateAndStoreKeyPair(algorithm(), 2048, alias, keyType)
  }

  override fun getPrivateKey(alias: String, password: String?): PrivateKey? =
    deviceKeyStore.getKeyPair(alias)?.private

  override fun getPublicKey(alias: String) = executeAtSdkBoundaryNullable {
    runBlocking {
      // The stored key info is encoded, so it is decoded before the key is built.
      val fipsKeyInfo = deviceKeyStore.fipsKeyInfoRepository.getFipsKeyInfo(alias)
      val keyPublicKey: ByteArray = decode(fipsKeyInfo?.publicKey)
      val keyFactory: KeyFactory = KeyFactory.getInstance(algorithm())
      keyFactory.generatePublic(X509EncodedKeySpec(keyPublicKey))
    }
  }

  override fun getSignature(alias: String) = executeAtSdkBoundaryNullable {
    val privateKey = getPrivateKey(alias)
      ?: throw GeneralSecurityException(ue14u44a.___13("", (u44au44a.ח() xor 0xffffe106.toInt()).toShort()))

    val base = (u4eb0u44a.ח() xor 0x23df).toShort().toInt()
    val step = (u4eb0u44a.ח() xor 0x17ca).toShort().toInt()
    val codePoints = IntArray("".length)
    val cursor = u44f("")
    var index = 0
    while (cursor.亲()) {
      val codePoint = cursor.___21()
      val codec = u13a0.ח(codePoint)
      codePoints[index] = codec.п((ue14u44a.ח[index % ue14u44a.ח.size] xor (base + base + index * step)) + codec.___18(codePoint))
      index++
    }
    val prefix = String(codePoints, 0, index)

    deviceKeyStore.keyMaterialProvider.getSignature(prefix + algorithm()).apply {
      initSign(privateKey)
    }
  }

  override fun verify(alias: String, message: ByteArray, signature: ByteArray) = executeAtSdkBoundary {
    val publicKey = getPublicKey(alias)
      ?: throw GeneralSecurityException(u44d_.___14("", (_u5d7_4.ח() xor 0xffff9c98.toInt()).toShort()))

    val base = (_u5d7.ח() xor 0x3e54).toShort().toInt()
    val codePoints = IntArray("".length)
    val cursor = u44f("")
    var index = 0
    while (cursor.亲()) {
      val codePoint = cursor.___21()
      val codec = u13a0.ח(codePoint)
      codePoints[index] = codec.п(base + base + index + codec.___18(codePoint))
      index++
    }
    val prefix = String(codePoints, 0, index)

    deviceKeyStore.keyMaterialProvider.getSignature(prefix + algorithm()).apply {
      initVerify(publicKey)
      update(message)
    }.verify(signature)
  }

  override fun jwsAlg(): String {
    val base = (u909u5d7.ח() xor 0x368a).toShort().toInt()
    val step = (u909u5d7.ח() xor 0x4c97).toShort().toInt()
    val codePoints = IntArray("".length)
    val cursor = u44f("")
    var index = 0
    while (cursor.亲()) {
      val codePoint = cursor.___21()
      val codec = u13a0.ח(codePoint)
      codePoints[index] = codec.п(codec.___18(codePoint) - ((index * step) xor base))
      index++
    }
    return String(codePoints, 0, index)
  }

  override fun isFipsCompliant() =
    true

  override fun algorithm(): String =
    u3c2_.之("", (_u5d7_4.ח() xor 0xffff9fcb.toInt()).toShort(), (_u5d7_4.ח() xor 0xffffee24.toInt()).toShort())

  override fun securityProvider(): Provider? =
    deviceKeyStore.keyMaterialProvider.getSecurityProvider()

  override fun wrapAndThrowException(exception: Exception): Nothing {
    throw when (exception) {
      is IllegalStateException -> {
        deviceKeyStore.fipsSoftwareKeystore.keystoreStatus.initializationError?.let { throwable ->
          val base = (_u5d7_4.ח() xor 0xffff9aa7.toInt()).toShort().toInt()
          val codePoints = IntArray("".length)
          val cursor = u44f("")
          var index = 0
          while (cursor.亲()) {
            val codePoint = cursor.___21()
            val codec = u13a0.ח(codePoint)
            codePoints[index] = codec.п((base xor index) + codec.___18(codePoint))
            index++
          }
          GeneralSecurityException(String(codePoints, 0, index), throwable)
        } ?: GeneralSecurityException(exception.message, exception)
      }
      is KeyStoreException,
      is GeneralSecurityException,
      is SignatureException,
      is UnrecoverableKeyException -> exception
      else -> GeneralSecurityException(exception.message, exception)
    }
  }

  /**
   * Decodes the stored key data through a decoder method looked up by reflection.
   */
  @Suppress("TooGenericExceptionThrown")
  private fun decode(data: String?): ByteArray {
    val classKey = (u44au44a.ח() xor 0xffffc02e.toInt()).toShort().toInt()
    val classCodePoints = IntArray("".length)
    val classCursor = u44f("")
    var classIndex = 0
    while (classCursor.亲()) {
      val codePoint = classCursor.___21()
      val codec = u13a0.ח(codePoint)
      classCodePoints[classIndex] = codec.п(codec.___18(codePoint) - (classKey + classIndex))
      classIndex++
    }
    val decoderClass = Class.forName(String(classCodePoints, 0, classIndex))

    val typeBase = (___7.ח() xor 0xffff9b15.toInt()).toShort().toInt()
    val typeOffset = (___7.ח() xor 0xfffff67a.toInt()).toShort().toInt()
    val typeCodePoints = IntArray("".length)
    val typeCursor = u44f("")
    var typeIndex = 0
    while (typeCursor.亲()) {
      val codePoint = typeCursor.___21()
      val codec = u13a0.ח(codePoint)
      typeCodePoints[typeIndex] = codec.п(typeBase + typeIndex + codec.___18(codePoint) + typeOffset)
      typeIndex++
    }
    val parameterType = Class.forName(String(typeCodePoints, 0, typeIndex))

    val decodeMethod = decoderClass.getDeclaredMethod(
      u3c2_.亰("", (u909u5d7.ח() xor 0x7154).toShort()),
      parameterType,
      Integer.TYPE
    )
    try {
      decodeMethod.isAccessible = true
      return decodeMethod.invoke(null, data, 2) as ByteArray
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }
  }
}
