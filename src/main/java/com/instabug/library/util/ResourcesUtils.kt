package com.instabug.library.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.MiscUtil
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SaltSource
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor
import app.integrity.StringDecoder
import com.instabug.library.R
import java.lang.reflect.InvocationTargetException

object ResourcesUtils {
    @JvmStatic
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun getDrawable(@DrawableRes resourceId: Int, context: Context): Drawable? {
        val resourcesOwnerClass = Class.forName(
            StringDecoder.decode(
                "",
                (RandomSource3.nextInt2() xor 0xffff98ac.toInt()).toShort(),
                (RandomSource3.nextInt2() xor 0xffffd8e1.toInt()).toShort()
            )
        )
        val resourcesGetter = resourcesOwnerClass.getMethod(
            KeyTable.decodeKey(
                "",
                (SeedKeyProviderB.keySeed() xor 0x2590).toShort()
            )
        )
        val resources: Any?
        try {
            resourcesGetter.setAccessible(true)
            resources = resourcesGetter.invoke(context)
        } catch (th: InvocationTargetException) {
            throw th.cause!!
        }
        // The class name is decoded code point by code point
        val classKey = (RandomSource2.getEntropyInt() xor 0xffffacb1.toInt()).toShort()
        val classSalt = (RandomSource2.getEntropyInt() xor 0xffffb7f6.toInt()).toShort()
        val classNameCodePoints = IntArray("".length)
        val classNameCursor = StringCursor("")
        var classNameLength = 0
        while (classNameCursor.hasNext()) {
            val codePoint = classNameCursor.next()
            val charDecoder = CharDecoder.forCodePoint(codePoint)
            classNameCodePoints[classNameLength] =
                charDecoder.encodeChar(classKey + classNameLength + charDecoder.offsetOf(codePoint) + classSalt)
            classNameLength++
        }
        val themeOwnerClass = Class.forName(String(classNameCodePoints, 0, classNameLength))
        // The method name is decoded code point by code point
        val methodKey = (SaltSource.current() xor 0x7f19).toShort()
        val methodNameCodePoints = IntArray("".length)
        val methodNameCursor = StringCursor("")
        var methodNameLength = 0
        while (methodNameCursor.hasNext()) {
            val codePoint = methodNameCursor.next()
            val charDecoder = CharDecoder.forCodePoint(codePoint)
            methodNameCodePoints[methodNameLength] =
                charDecoder.encodeChar((methodKey.toInt() xor methodNameLength) + charDecoder.offsetOf(codePoint))
            methodNameLength++
        }
        val themeGetter = themeOwnerClass.getMethod(String(methodNameCodePoints, 0, methodNameLength))
        val theme: Any?
        try {
            themeGetter.setAccessible(true)
            theme = themeGetter.invoke(context)
        } catch (th: InvocationTargetException) {
            throw th.cause!!
        }
        return (resources as Resources).getDrawable(resourceId, theme as Resources.Theme?)
    }

    @JvmStatic
    fun Resources.getSelectedText(isSelected: Boolean): String =
    if (isSelected) getString(R.string.ib_selected)
    else getString(R.string.ib_unselected)

    @Suppress("NewApi", "KDocUnresolvedReference")
    @JvmStatic
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun getVectorDrawable(@DrawableRes resourceId: Int, context: Context): Drawable? {
        val resourcesOwnerClass = Class.forName(
            MiscUtil.decodeText(
                "",
                (RandomSource3.nextInt2() xor 0xffffc90a.toInt()).toShort()
            )
        )
        // The method name is decoded code point by code point
        val resourcesKey = (RandomSource2.getEntropyInt() xor 0xffffe837.toInt()).toShort()
        val resourcesSalt = (RandomSource2.getEntropyInt() xor 0xffffb773.toInt()).toShort()
        val resourcesNameCodePoints = IntArray("".length)
        val resourcesNameCursor = StringCursor("")
        var resourcesNameLength = 0
        while (resourcesNameCursor.hasNext()) {
            val codePoint = resourcesNameCursor.next()
            val charDecoder = CharDecoder.forCodePoint(codePoint)
            resourcesNameCodePoints[resourcesNameLength] =
                charDecoder.encodeChar(resourcesKey + resourcesNameLength + charDecoder.offsetOf(codePoint) - resourcesSalt)
            resourcesNameLength++
        }
        val resourcesGetter = resourcesOwnerClass.getMethod(String(resourcesNameCodePoints, 0, resourcesNameLength))
        val resources: Any?
        try {
            resourcesGetter.setAccessible(true)
            resources = resourcesGetter.invoke(context)
        } catch (th: InvocationTargetException) {
            throw th.cause!!
        }
        val themeOwnerClass = Class.forName(
            KeyTable.decodeKeyC(
                "",
                (RandomSource3.nextInt2() xor 0xfffff272.toInt()).toShort()
            )
        )
        // The method name is decoded code point by code point with the key table
        val themeKey = (RegisterBank.getHashSeed() xor 0xffffd377.toInt()).toShort()
        val themeNameCodePoints = IntArray("".length)
        val themeNameCursor = StringCursor("")
        var themeNameLength = 0
        while (themeNameCursor.hasNext()) {
            val codePoint = themeNameCursor.next()
            val charDecoder = CharDecoder.forCodePoint(codePoint)
            val offset = charDecoder.offsetOf(codePoint)
            themeNameCodePoints[themeNameLength] = charDecoder.encodeChar(
                (KeyTable.table[themeNameLength % KeyTable.table.size] xor (themeKey + themeKey + themeNameLength)) + offset
            )
            themeNameLength++
        }
        val themeGetter = themeOwnerClass.getMethod(String(themeNameCodePoints, 0, themeNameLength))
        val theme: Any?
        try {
            themeGetter.setAccessible(true)
            theme = themeGetter.invoke(context)
        } catch (th: InvocationTargetException) {
            throw th.cause!!
        }
        return (resources as Resources).getDrawable(resourceId, theme as Resources.Theme?)
    }
}
