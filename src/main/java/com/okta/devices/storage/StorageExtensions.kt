package com.okta.devices.storage

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.RandomSource
import app.integrity.RegisterBank
import integrity.SeedSource
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TextDecoder
import java.lang.reflect.InvocationTargetException

/**
 * Converts a byte array into its hexadecimal string representation.
 *
 * @return Hexadecimal string of the byte array.
 */
internal fun ByteArray.toHex() = this.joinToString(separator = "") { b ->
    // Decodes the format pattern
    val formatBase = (SeedSource.seed() xor 0x75c1).toShort().toInt()
    val formatStep = (SeedSource.seed() xor 0x62a2).toShort().toInt()
    val formatChars = IntArray("".length)
    val formatCursor = StringCursor("")
    var formatLength = 0
    while (formatCursor.hasNext()) {
        val codePoint = formatCursor.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        formatChars[formatLength] =
            decoder.toCodePoint(formatBase + formatLength + decoder.toValue(codePoint) + formatStep)
        formatLength++
    }
    String.format(String(formatChars, 0, formatLength), b)
}

/**
 * Builds a [RoomDatabase] instance configured to use a SQLCipher encrypted database.
 *
 * @param context Android context.
 * @param dbName Database file name.
 * @param encryptionOption Database encryption method.
 * @param callBack Optional database callback.
 * @param createFromAssetPath Asset path used to create database from packaged assets.
 * @param klass Room database class.
 * @param migrations Optional migrations.
 * @return Built database instance.
 */
internal fun <T : RoomDatabase> sqlCipherDatabase(
    context: Context,
    dbName: String,
    encryptionOption: EncryptionOption,
    callBack: DatabaseCallback?,
    createFromAssetPath: String?,
    klass: Class<T>,
    vararg migrations: Migration
): T {
    // Resolves the database context through reflection
    val contextClass = Class.forName(
        StringDecoder.decode("", (RandomSource.seed() xor 0xffffc3f0.toInt()).toShort())
    )
    val methodBase = (SeededRandom.seed() xor 0x4ac1).toShort().toInt()
    val methodStep = (SeededRandom.seed() xor 0x34c8).toShort().toInt()
    val methodChars = IntArray("".length)
    val methodCursor = StringCursor("")
    var methodLength = 0
    while (methodCursor.hasNext()) {
        val codePoint = methodCursor.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        methodChars[methodLength] =
            decoder.toCodePoint(decoder.toValue(codePoint) - ((methodLength * methodStep) xor methodBase))
        methodLength++
    }
    val method = contextClass.getMethod(String(methodChars, 0, methodLength))
    val resolved = try {
        method.isAccessible = true
        method.invoke(context)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    val dbContext = resolved as Context

    val builder = Room.databaseBuilder(
        dbContext,
        klass,
        dbName + TextDecoder.decode(
            "",
            (RegisterBank.seed() xor 0xffff8a26.toInt()).toShort(),
            (RegisterBank.seed() xor 0xffff83ff.toInt()).toShort()
        )
    )
        .addMigrations(*migrations)
        .openHelperFactory(encryptionOption.supportFactory())

    if (callBack != null) {
        builder.addCallback(callBack)
    }

    if (!createFromAssetPath.isNullOrBlank()) {
        builder.createFromAsset(createFromAssetPath)
    }

    val builtDatabase: T = builder.build()

    if (!createFromAssetPath.isNullOrBlank()) {
        builtDatabase.openHelper.readableDatabase
    }

    return builtDatabase
}

/**
 * Builds a [RoomDatabase] instance without encryption.
 *
 * @param context Android context.
 * @param dbName Database file name.
 * @param callBack Optional database callback.
 * @param createFromAssetPath Asset path used to create database from packaged assets.
 * @param klass Room database class.
 * @param migrations Optional migrations.
 * @return Built database instance.
 */
internal fun <T : RoomDatabase> roomDatabase(
    context: Context,
    dbName: String,
    callBack: DatabaseCallback?,
    createFromAssetPath: String?,
    klass: Class<T>,
    vararg migrations: Migration
): T {
    // Resolves the database context through reflection
    val contextClass = Class.forName(
        KeyTable.decode("", (IntSource.seed() xor 0xffffd379.toInt()).toShort())
    )
    val methodBase = (RegisterBank.seed() xor 0xffffaddf.toInt()).toShort().toInt()
    val methodChars = IntArray("".length)
    val methodCursor = StringCursor("")
    var methodLength = 0
    while (methodCursor.hasNext()) {
        val codePoint = methodCursor.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        methodChars[methodLength] = decoder.toCodePoint(
            decoder.toValue(codePoint) -
                (KeyTable.keys[methodLength % KeyTable.keys.size] xor (methodBase + methodLength))
        )
        methodLength++
    }
    val method = contextClass.getMethod(String(methodChars, 0, methodLength))
    val resolved = try {
        method.isAccessible = true
        method.invoke(context)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    val dbContext = resolved as Context

    val builder = Room.databaseBuilder(dbContext, klass, dbName)
        .addMigrations(*migrations)

    if (!createFromAssetPath.isNullOrBlank()) {
        builder.createFromAsset(createFromAssetPath)
    }

    if (callBack != null) {
        builder.addCallback(callBack)
    }

    val builtDatabase: T = builder.build()

    if (!createFromAssetPath.isNullOrBlank()) {
        builtDatabase.openHelper.readableDatabase
    }

    return builtDatabase
}

/**
 * Builds an in-memory [RoomDatabase] instance.
 *
 * @param context Android context.
 * @param callBack Optional database callback.
 * @param klass Room database class.
 * @param migrations Optional migrations.
 * @return In-memory database instance.
 */
internal fun <T : RoomDatabase> inMemoryDatabase(
    context: Context,
    callBack: DatabaseCallback?,
    klass: Class<T>,
    vararg migrations: Migration
): T {
    // Resolves the database context through reflection
    val classBase = (KeySource.seed() xor 0xffffc52e.toInt()).toShort().toInt()
    val classStep = (KeySource.seed() xor 0xffff9e66.toInt()).toShort().toInt()
    val classChars = IntArray("".length)
    val classCursor = StringCursor("")
    var classLength = 0
    while (classCursor.hasNext()) {
        val codePoint = classCursor.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        classChars[classLength] = decoder.toCodePoint(
            decoder.toValue(codePoint) -
                (KeyTable.keys[classLength % KeyTable.keys.size] xor (classLength * classStep + classBase))
        )
        classLength++
    }
    val contextClass = Class.forName(String(classChars, 0, classLength))
    val methodBase = (IntSource.seed() xor 0xfffff491.toInt()).toShort().toInt()
    val methodChars = IntArray("".length)
    val methodCursor = StringCursor("")
    var methodLength = 0
    while (methodCursor.hasNext()) {
        val codePoint = methodCursor.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        methodChars[methodLength] = decoder.toCodePoint(decoder.toValue(codePoint) - (methodBase + methodLength))
        methodLength++
    }
    val method = contextClass.getMethod(String(methodChars, 0, methodLength))
    val resolved = try {
        method.isAccessible = true
        method.invoke(context)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    val dbContext = resolved as Context

    val builder = Room.inMemoryDatabaseBuilder(dbContext, klass)
        .allowMainThreadQueries()
        .addMigrations(*migrations)
    if (callBack != null) {
        builder.addCallback(callBack)
    }
    return builder.build()
}
