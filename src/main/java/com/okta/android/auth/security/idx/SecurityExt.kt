package com.okta.android.auth.security.idx

import android.content.Context
import com.okta.android.auth.util.LocaleUtil
import app.integrity.CharDecoder
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.StringCursor
import integrity.StringDecoder
import java.lang.reflect.InvocationTargetException
import java.security.SecureRandom
import java.util.UUID

/**
 * Generate a [UUID] based on cryptographically secure numbers.
 */
@Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
fun randomUUID(secureRandom: SecureRandom): UUID {
    val randomBytes = ByteArray(16)

    // The class and method that fill the random bytes are resolved at runtime
    val classNameSeed = (RandomSource2.seed() xor 0x26bf).toShort().toInt()
    val classNameStep = (RandomSource2.seed() xor 0x15f4).toShort().toInt()
    val classNameCodes = IntArray("".length)
    val classNameCursor = StringCursor("")
    var classNameLength = 0
    while (classNameCursor.hasNext()) {
        val codePoint = classNameCursor.next()
        val decoder = CharDecoder.of(codePoint)
        classNameCodes[classNameLength] =
            decoder.charOf((classNameLength * classNameStep xor classNameSeed) + decoder.valueOf(codePoint))
        classNameLength++
    }
    val className = String(classNameCodes, 0, classNameLength)

    val methodName = StringDecoder.decode(
        "",
        (RandomSource.seed() xor 0xffff9f2f.toInt()).toShort(),
        (RandomSource.seed() xor 0xffffd002.toInt()).toShort()
    )

    val clazz = Class.forName(className)
    val method = clazz.getMethod(methodName, ByteArray::class.java)
    try {
        method.isAccessible = true
        method.invoke(secureRandom, randomBytes)
    } catch (e: InvocationTargetException) {
        // rethrow the cause of the reflective call
        throw e.cause!!
    }

    randomBytes[6] = (randomBytes[6].toInt() and 0x0F).toByte()  /* clear version        */
    randomBytes[6] = (randomBytes[6].toInt() or 0x40).toByte()  /* set to version 4     */
    randomBytes[8] = (randomBytes[8].toInt() and 0x3F).toByte()  /* clear variant        */
    randomBytes[8] = (randomBytes[8].toInt() or 0x80).toByte()
    var msb: Long = 0
    var lsb: Long = 0
    for (i in 0..7)
        msb = msb shl 8 or (randomBytes[i].toLong() and 0xff)
    for (i in 8..15)
        lsb = lsb shl 8 or (randomBytes[i].toLong() and 0xff)

    return UUID(msb, lsb)
}

/**
 * Tries to set the device locale to English to use
 * with the action wrapped over the pre function.
 *
 * It MUST revert back to the original locale.
 *
 * @receiver The context to use
 * @param pre The function to be executed between the English locale
 * set.
 */
inline fun Context.setLocaleBeforeAction(pre: () -> Unit) {
    val originalLocale = LocaleUtil.getCurrentLocale()
    try {
        LocaleUtil.setEnglishLocale(this)
        pre()
    } finally {
        LocaleUtil.setLocale(this, originalLocale)
    }
}
