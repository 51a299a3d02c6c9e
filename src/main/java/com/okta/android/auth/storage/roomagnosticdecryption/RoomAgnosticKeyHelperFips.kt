package com.okta.android.auth.storage.roomagnosticdecryption

import android.security.keystore.KeyPermanentlyInvalidatedException
import com.okta.android.auth.security.idx.KeyMaterialProvider
import com.okta.android.auth.util.TAG
import com.okta.android.security.keys.exception.KeyNotFoundException
import com.okta.android.security.keys.exception.KeystoreLockedException
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.MaskSource
import integrity.MessageDecoder
import app.integrity.RegisterBank
import integrity.SaltSource
import app.integrity.SeededRandom
import app.integrity.StringCursor
import io.jsonwebtoken.security.SignatureException
import timber.log.Timber
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.security.KeyStoreException
import java.security.PrivateKey
import java.security.UnrecoverableEntryException
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher

class RoomAgnosticKeyHelperFips(
  private val migrationKeyHelperPublicApi: RoomAgnosticKeyHelperPublicApi,
  private val roomAgnosticIdxFipsSoftwareKeystore: RoomAgnosticIdxFipsSoftwareKeyStore,
  private val aliasAndEncryptedPasswordGetter: AliasAndEncryptedPasswordGetter,
  keyMaterialProvider: KeyMaterialProvider
) : RoomAgnosticKeyHelper {

  override val cipher = keyMaterialProvider.getCipherInstance(KeyTable.decode("", (SeededRandom.value() xor 0x2175).toShort()))

  @Throws(
    KeyNotFoundException::class,
    KeystoreLockedException::class,
    ClassNotFoundException::class,
    IllegalAccessException::class,
    InterruptedException::class,
    NoSuchMethodException::class,
    GeneralSecurityException::class
  )
  private fun getPassword(alias: String): String {
    val (keyAlias, encryptedPassword) = aliasAndEncryptedPasswordGetter.getAliasAndEncryptedPassword(alias)

    // Decodes the transformation of the cipher that unwraps the password
    val transformationKey = (SeededRandom.value() xor 0x1f08).toShort()
    val transformationCodePoints = IntArray("".length)
    val transformationCursor = StringCursor("")
    var transformationLength = 0
    while (transformationCursor.hasNext()) {
      val codePoint = transformationCursor.next()
      val decoder = CharDecoder.of(codePoint)
      transformationCodePoints[transformationLength] =
        decoder.fromValue(decoder.toValue(codePoint) - (transformationKey.toInt() xor transformationLength))
      transformationLength++
    }
    val cipher = Cipher.getInstance(String(transformationCodePoints, 0, transformationLength))
    try {
      cipher.init(Cipher.DECRYPT_MODE, migrationKeyHelperPublicApi.getKey(keyAlias))
    } catch (e: KeyPermanentlyInvalidatedException) {
      val tag = this.TAG
      val message = MessageDecoder.decode("", (SaltSource.value() xor 0x61da).toShort())
      if (Timber.treeCount > 0) {
        Timber.tag(tag).w(e, message)
      }
      throw SignatureException(message, e)
    } catch (e: KeyNotFoundException) {
      val tag = this.TAG
      if (Timber.treeCount > 0) {
        Timber.tag(tag).w(e, KeyTable.unmask("", (SaltSource.value() xor 0x569c).toShort()))
      }
      throw e
    }

    // Decodes the name of the class holding the password decoding method
    val classNameKey = (IntSource.value() xor 0xffffdef7.toInt()).toShort()
    val classNameCodePoints = IntArray("".length)
    val classNameCursor = StringCursor("")
    var classNameLength = 0
    while (classNameCursor.hasNext()) {
      val codePoint = classNameCursor.next()
      val decoder = CharDecoder.of(codePoint)
      classNameCodePoints[classNameLength] = decoder.fromValue(classNameKey + classNameLength + decoder.toValue(codePoint))
      classNameLength++
    }
    val c: Class<*> = Class.forName(String(classNameCodePoints, 0, classNameLength))
    val parameterType = Class.forName(KeyTable.unscramble("", (SaltSource.value() xor 0x616).toShort()))

    // Decodes the name of the password decoding method
    val methodNameKey = (MaskSource.value() xor 0x25eb).toShort()
    val methodNameCodePoints = IntArray("".length)
    val methodNameCursor = StringCursor("")
    var methodNameLength = 0
    while (methodNameCursor.hasNext()) {
      val codePoint = methodNameCursor.next()
      val decoder = CharDecoder.of(codePoint)
      methodNameCodePoints[methodNameLength] = decoder.fromValue(
        decoder.toValue(codePoint) -
          (KeyTable.table[methodNameLength % KeyTable.table.size].toInt() xor (methodNameKey + methodNameLength))
      )
      methodNameLength++
    }
    val method = c.getDeclaredMethod(String(methodNameCodePoints, 0, methodNameLength), parameterType, Int::class.javaPrimitiveType)
    val unprotected = try {
      method.apply {
        isAccessible = true
      }.invoke(null, encryptedPassword, 0)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }
    cipher.doFinal(unprotected as ByteArray)?.let { return it.toString(Charsets.UTF_8) }

    // Decodes the message for a missing decryption result
    val messageKey = (KeySource.value() xor 0xffffd000.toInt()).toShort()
    val messageOffset = (KeySource.value() xor 0xfffff906.toInt()).toShort()
    val messageCodePoints = IntArray("".length)
    val messageCursor = StringCursor("")
    var messageLength = 0
    while (messageCursor.hasNext()) {
      val codePoint = messageCursor.next()
      val decoder = CharDecoder.of(codePoint)
      messageCodePoints[messageLength] = decoder.fromValue(messageKey + messageLength + decoder.toValue(codePoint) - messageOffset)
      messageLength++
    }
    throw GeneralSecurityException(String(messageCodePoints, 0, messageLength))
  }

  @Throws(
    KeyNotFoundException::class,
    KeystoreLockedException::class,
    ClassNotFoundException::class,
    IllegalAccessException::class,
    InterruptedException::class,
    NoSuchMethodException::class,
    GeneralSecurityException::class
  )
  override fun getKey(alias: String): PrivateKey {
    return try {
      val password = getPassword(alias)
      return roomAgnosticIdxFipsSoftwareKeystore.getKey(alias, password.toCharArray())
    } catch (e: Exception) {
      val tag = this.TAG
      if (Timber.treeCount > 0) {
        val messageKey = (RegisterBank.value() xor 0xffffe760.toInt()).toShort()
        val messageOffset = (RegisterBank.value() xor 0xffffdac4.toInt()).toShort()
        val messageCodePoints = IntArray("".length)
        val messageCursor = StringCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
          val codePoint = messageCursor.next()
          val decoder = CharDecoder.of(codePoint)
          messageCodePoints[messageLength] =
            decoder.fromValue(decoder.toValue(codePoint) - (messageKey + messageLength) - messageOffset)
          messageLength++
        }
        Timber.tag(tag).w(e, String(messageCodePoints, 0, messageLength))
      }
      when (e) {
        is UnrecoverableKeyException,
        is UnrecoverableEntryException,
        is KeyStoreException -> {
          throw GeneralSecurityException(e.message, e)
        }
        else -> throw e
      }
    }
  }

  companion object {
    @JvmField
    val TAG: String = run {
      val key = (IntSource.value() xor 0xffffda89.toInt()).toShort()
      val offset = (IntSource.value() xor 0xffff8530.toInt()).toShort()
      val codePoints = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + length) - offset)
        length++
      }
      String(codePoints, 0, length)
    }
  }
}
