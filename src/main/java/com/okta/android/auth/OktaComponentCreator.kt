package com.okta.android.auth

import android.content.Context
import java.lang.reflect.InvocationTargetException
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import obfuscation.SeedKeyProviderC
import app.integrity.StringCursor

/**
 * Helper class for creating OktaComponent instances.
 */
object OktaComponentCreator {

    @JvmStatic
    fun createComponent(context: Context): OktaComponent {
        val builder = DaggerPublicOktaComponent.factory()

        val classNameSeed = (IntSource.nextValue() xor 0x5943).toShort()
        val classNameChars = IntArray("".length)
        val classNameCursor = StringCursor("")
        var classNameLength = 0
        while (classNameCursor.hasNext()) {
            val codePoint = classNameCursor.next()
            val decoder = CharDecoder.forChar(codePoint)
            classNameChars[classNameLength] =
                decoder.charOf(decoder.codeOf(codePoint) - (classNameSeed + classNameSeed + classNameLength))
            classNameLength++
        }
        if (classNameLength == 0) return builder.create(context.applicationContext)
        val factoryCreationKey = String(classNameChars, 0, classNameLength)
        val clazz = Class.forName(factoryCreationKey)

        val methodNameSeed = (SeedKeyProviderC.seed() xor 0xffffab0b.toInt()).toShort()
        val methodNameChars = IntArray("".length)
        val methodNameCursor = StringCursor("")
        var methodNameLength = 0
        while (methodNameCursor.hasNext()) {
            val codePoint = methodNameCursor.next()
            val decoder = CharDecoder.forChar(codePoint)
            val code = decoder.codeOf(codePoint)
            methodNameChars[methodNameLength] = decoder.charOf(
                (KeyTable.table[methodNameLength % KeyTable.table.size] xor
                    (methodNameSeed + methodNameSeed + methodNameLength)) + code
            )
            methodNameLength++
        }
        val factoryCreationMethod = String(methodNameChars, 0, methodNameLength)
        val method = clazz.getMethod(factoryCreationMethod)
        val result = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (ex: InvocationTargetException) {
            // rethrow ex.cause, as this is a reflective call
            throw ex.cause!!
        }
        val instance = result as Context
        return builder.create(instance)
    }
}
