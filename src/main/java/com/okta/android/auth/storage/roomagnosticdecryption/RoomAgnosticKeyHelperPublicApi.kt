package com.okta.android.auth.storage.roomagnosticdecryption

import com.okta.android.security.keys.exception.KeyNotFoundException
import com.okta.android.security.keys.exception.KeystoreLockedException
import app.integrity.CharDecoder
import integrity.RandomSource
import app.integrity.StringCursor
import java.security.KeyStoreException
import java.security.PrivateKey
import javax.crypto.Cipher

class RoomAgnosticKeyHelperPublicApi(
  private val roomAgnosticSystemKeyManager: RoomAgnosticSystemKeyManager
) : RoomAgnosticKeyHelper {

  override val cipher: Cipher = run {
    // Decodes the cipher transformation
    val key = (RandomSource.value() xor 0xffffc199.toInt()).toShort()
    val step = (RandomSource.value() xor 0xffff82bd.toInt()).toShort()
    val codePoints = IntArray("".length)
    val cursor = StringCursor("")
    var length = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.next()
      val decoder = CharDecoder.of(codePoint)
      codePoints[length] = decoder.fromValue(decoder.toValue(codePoint) - ((length * step) xor key.toInt()))
      length++
    }
    Cipher.getInstance(String(codePoints, 0, length))
  }

  @Throws(
    KeyStoreException::class,
    KeystoreLockedException::class,
    KeyNotFoundException::class,
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class
  )
  override fun getKey(alias: String): PrivateKey = roomAgnosticSystemKeyManager.getKey(alias)
}
