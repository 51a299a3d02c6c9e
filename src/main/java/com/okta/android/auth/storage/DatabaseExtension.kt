package com.okta.android.auth.storage

import android.content.Context

import androidx.sqlite.db.SupportSQLiteDatabase

import java.io.File
import java.lang.reflect.InvocationTargetException
import java.security.KeyStore

import app.integrity.CertUtils
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.FileCacheUtilKt
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MiscUtil
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.ReflectiveInvoker3
import app.integrity.RegisterBank
import app.integrity.SecurityChecks
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringDecoder
import app.integrity.ZipEocdReader

import timber.log.Timber

fun Context.removeLegacyStorage() {
    // Each legacy store is looked up and removed through Context methods called by reflection.
    val firstName = kotlin.run {
        val s = (IntSource.nextInt() xor 0x3a09).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val decoder = CharDecoder.forCodePoint(c)
            codes[i] = decoder.decodeCodePoint(s + s + i + decoder.encodeCodePoint(c))
            i++
        }
        String(codes, 0, i)
    }
    val firstClass = Class.forName(kotlin.run {
        val s = (SeedKeyProviderB.nextSeed() xor 0x6cae).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val decoder = CharDecoder.forCodePoint(c)
            codes[i] = decoder.decodeCodePoint(
                decoder.encodeCodePoint(c) - (KeyTable.table[i % KeyTable.table.size] xor (s + i))
            )
            i++
        }
        String(codes, 0, i)
    })
    val firstParameterTypes = arrayOf(Class.forName(
        CertificateUtils.decodeAndSubstitute(
            "",
            (SeedKeyProviderB.nextSeed() xor 0x6ca9).toShort(),
            (SeedKeyProviderB.nextSeed() xor 0x3e23).toShort()
        )
    ))
    val firstArgs = arrayOf<Any?>(firstName)
    val firstMethod = firstClass.getMethod(
        kotlin.run {
            val s = (RandomSource2.nextEntropyInt() xor 0xffffc4c5.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.forCodePoint(c)
                codes[i] = decoder.decodeCodePoint(decoder.encodeCodePoint(c) - (s + s + i))
                i++
            }
            String(codes, 0, i)
        },
        *firstParameterTypes
    )
    val firstFile = try {
        firstMethod.isAccessible = true
        firstMethod.invoke(this, *firstArgs)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    if ((firstFile as File).exists()) {
        val removeClass = Class.forName(
            FileCacheUtilKt.decodeCacheValue(
                "",
                (SeedKeyProviderB.nextSeed() xor 0x4ae3).toShort()
            )
        )
        val removeParameterTypes = arrayOf(Class.forName(KeyTable.convertToString(
            "",
            (RegisterBank.getHashSeed() xor 0xfffffe5e.toInt()).toShort())))
        val removeArgs = arrayOf<Any?>(firstName)
        val removeMethod = removeClass.getMethod(
            kotlin.run {
                val shift = (RandomSource2.nextEntropyInt() xor 0xfffff1cd.toInt()).toShort()
                val offset = (RandomSource2.nextEntropyInt() xor 0xffff8850.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val decoder = CharDecoder.forCodePoint(c)
                    codes[i] = decoder.decodeCodePoint(decoder.encodeCodePoint(c) - (shift + i) + offset)
                    i++
                }
                String(codes, 0, i)
            },
            *removeParameterTypes
        )
        val isRemoved = try {
            removeMethod.isAccessible = true
            removeMethod.invoke(this, *removeArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        if (!(isRemoved as Boolean)) {
            val message = kotlin.run {
                val shift = (SeedKeyProviderB.nextSeed() xor 0x51c5).toShort()
                val offset = (SeedKeyProviderB.nextSeed() xor 0x7bbc).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val decoder = CharDecoder.forCodePoint(c)
                    codes[i] = decoder.decodeCodePoint(decoder.encodeCodePoint(c) - (shift + i) - offset)
                    i++
                }
                String(codes, 0, i)
            }
            throw IllegalArgumentException(message)
        }
    }
    val secondName = kotlin.run {
        val s = (RandomSource2.nextEntropyInt() xor 0xffff8b88.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val decoder = CharDecoder.forCodePoint(c)
            codes[i] = decoder.decodeCodePoint(s + s + s + i + decoder.encodeCodePoint(c))
            i++
        }
        String(codes, 0, i)
    }
    val secondClass = Class.forName(kotlin.run {
        val shift = (KeySource.nextKey() xor 0x2b27).toShort()
        val offset = (KeySource.nextKey() xor 0x17fd).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val decoder = CharDecoder.forCodePoint(c)
            codes[i] = decoder.decodeCodePoint(decoder.encodeCodePoint(c) - ((i * offset) xor shift.toInt()))
            i++
        }
        String(codes, 0, i)
    })
    val secondParameterTypes = arrayOf(Class.forName(
        ZipEocdReader.getSuffix(
            "",
            (RegisterBank.getHashSeed() xor 0xffffde55.toInt()).toShort(),
            (RegisterBank.getHashSeed() xor 0xffffd141.toInt()).toShort()
        )
    ))
    val secondArgs = arrayOf<Any?>(secondName)
    val secondMethod = secondClass.getMethod(
        kotlin.run {
            val shift = (RegisterBank.getHashSeed() xor 0xffffeca6.toInt()).toShort()
            val offset = (RegisterBank.getHashSeed() xor 0xffff91cc.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.forCodePoint(c)
                codes[i] = decoder.decodeCodePoint(
                    decoder.encodeCodePoint(c) - (KeyTable.table[i % KeyTable.table.size] xor (i * offset + shift))
                )
                i++
            }
            String(codes, 0, i)
        },
        *secondParameterTypes
    )
    val secondFile = try {
        secondMethod.isAccessible = true
        secondMethod.invoke(this, *secondArgs)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    if ((secondFile as File).exists()) {
        val removeClass = Class.forName(
            KeyTable.decodeText(
                "",
                (IntSource.nextInt() xor 0x1260).toShort()
            )
        )
        val removeParameterTypes = arrayOf(Class.forName(
            SecurityChecks.decodeString(
                "",
                (RandomSource.nextInt() xor 0xffff9b2d.toInt()).toShort(),
                (RandomSource.nextInt() xor 0xffff85fa.toInt()).toShort()
            )
        ))
        val removeArgs = arrayOf<Any?>(secondName)
        val removeMethod = removeClass.getMethod(
            kotlin.run {
                val s = (KeySource.nextKey() xor 0x81b).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val decoder = CharDecoder.forCodePoint(c)
                    codes[i] = decoder.decodeCodePoint((s.toInt() xor i) + decoder.encodeCodePoint(c))
                    i++
                }
                String(codes, 0, i)
            },
            *removeParameterTypes
        )
        val valid = try {
            removeMethod.isAccessible = true
            removeMethod.invoke(this, *removeArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        if (!(valid as Boolean)) {
            val message = CertUtils.decodeString(
                "",
                (RegisterBank.getHashSeed() xor 0xfffff353.toInt()).toShort()
            )
            throw IllegalArgumentException(message)
        }
    }
    val thirdName = kotlin.run {
        val shift = (SeededRandom.nextInt3() xor 0x4d2e).toShort()
        val offset = (SeededRandom.nextInt3() xor 0x7f74).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val decoder = CharDecoder.forCodePoint(c)
            val code = decoder.encodeCodePoint(c)
            codes[i] = decoder.decodeCodePoint(
                (KeyTable.table[i % KeyTable.table.size] xor (shift + shift + i * offset)) + code
            )
            i++
        }
        String(codes, 0, i)
    }
    val thirdClass = Class.forName(kotlin.run {
        val s = (IntSource.nextInt() xor 0x1581).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val decoder = CharDecoder.forCodePoint(c)
            codes[i] = decoder.decodeCodePoint(s + i + decoder.encodeCodePoint(c))
            i++
        }
        String(codes, 0, i)
    })
    val thirdParameterTypes = arrayOf(Class.forName(
        KeyTable.decodeClassName("", (RandomSource.nextInt() xor 0xffffdac7.toInt()).toShort())
    ))
    val thirdArgs = arrayOf<Any?>(thirdName)
    val thirdMethod = thirdClass.getMethod(
        MiscUtil.decode("", (RandomSource2.nextEntropyInt() xor 0xfffff33a.toInt()).toShort()),
        *thirdParameterTypes
    )
    val thirdFile = try {
        thirdMethod.isAccessible = true
        thirdMethod.invoke(this, *thirdArgs)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    if ((thirdFile as File).exists()) {
        val removeClass = Class.forName(kotlin.run {
            val shift = (SeededRandom.nextInt3() xor 0x6509).toShort()
            val offset = (SeededRandom.nextInt3() xor 0xdb2).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.forCodePoint(c)
                codes[i] = decoder.decodeCodePoint(shift + i + decoder.encodeCodePoint(c) - offset)
                i++
            }
            String(codes, 0, i)
        })
        val removeParameterTypes = arrayOf(Class.forName(
            KeyTable.decodeValue("", (SeedKeyProviderB.nextSeed() xor 0x5fc0).toShort())
        ))
        val removeArgs = arrayOf<Any?>(thirdName)
        val removeMethod = removeClass.getMethod(
            kotlin.run {
                val s = (RandomSource.nextInt() xor 0xffffea19.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val decoder = CharDecoder.forCodePoint(c)
                    val code = decoder.encodeCodePoint(c)
                    codes[i] = decoder.decodeCodePoint(
                        (KeyTable.table[i % KeyTable.table.size] xor (s + s + i)) + code
                    )
                    i++
                }
                String(codes, 0, i)
            },
            *removeParameterTypes
        )
        val valid0 = try {
            removeMethod.isAccessible = true
            removeMethod.invoke(this, *removeArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        if (!(valid0 as Boolean)) {
            val message = KeyTable.convertToString(
                "",
                (RandomSource2.nextEntropyInt() xor 0xffff8159.toInt()).toShort()
            )
            throw IllegalArgumentException(message)
        }
    }
    val directoryClass = Class.forName(kotlin.run {
        val shift = (RegisterBank.getHashSeed() xor 0xfffff413.toInt()).toShort()
        val offset = (RegisterBank.getHashSeed() xor 0xffffb832.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val decoder = CharDecoder.forCodePoint(c)
            codes[i] = decoder.decodeCodePoint(decoder.encodeCodePoint(c) - (shift + i) + offset)
            i++
        }
        String(codes, 0, i)
    })
    val directoryParameterTypes = arrayOf<Class<*>>()
    val directoryArgs = arrayOf<Any?>()
    val directoryMethod = directoryClass.getMethod(
        CertUtils.decodeWithKeys(
            "",
            (RandomSource.nextInt() xor 0xffffad42.toInt()).toShort(),
            (RandomSource.nextInt() xor 0xffff8156.toInt()).toShort()
        ),
        *directoryParameterTypes
    )
    val directory = try {
        directoryMethod.isAccessible = true
        directoryMethod.invoke(this, *directoryArgs)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    val path = (directory as File).path
    val filePath = StringBuilder().append(path).append(kotlin.run {
        val s = (RandomSource3.nextValue() xor 0xffff873a.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val decoder = CharDecoder.forCodePoint(c)
            codes[i] = decoder.decodeCodePoint(s + s + s + i + decoder.encodeCodePoint(c))
            i++
        }
        String(codes, 0, i)
    }).toString()
    if (File(filePath).exists()) {
        val fileName = ReflectiveInvoker3.decodeShiftSeeded(
            "",
            (RegisterBank.getHashSeed() xor 0xffffab6b.toInt()).toShort(),
            (RegisterBank.getHashSeed() xor 0xffffbdd7.toInt()).toShort()
        )
        val fileClass = Class.forName(kotlin.run {
            val shift = (RandomSource3.nextValue() xor 0xffff9ca2.toInt()).toShort()
            val offset = (RandomSource3.nextValue() xor 0xfffff557.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.forCodePoint(c)
                codes[i] = decoder.decodeCodePoint(((i * offset) xor shift.toInt()) + decoder.encodeCodePoint(c))
                i++
            }
            String(codes, 0, i)
        })
        val fileParameterTypes = arrayOf(Class.forName(kotlin.run {
            val shift = (RandomSource.nextInt() xor 0xffffb0ac.toInt()).toShort()
            val offset = (RandomSource.nextInt() xor 0xffff81b1.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.forCodePoint(c)
                codes[i] = decoder.decodeCodePoint(
                    decoder.encodeCodePoint(c) - (KeyTable.table[i % KeyTable.table.size] xor (i * offset + shift))
                )
                i++
            }
            String(codes, 0, i)
        }))
        val fileArgs = arrayOf<Any?>(fileName)
        val fileMethod = fileClass.getMethod(
            kotlin.run {
                val s = (SeedKeyProviderB.nextSeed() xor 0x945).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val decoder = CharDecoder.forCodePoint(c)
                    codes[i] = decoder.decodeCodePoint(decoder.encodeCodePoint(c) - (s + i))
                    i++
                }
                String(codes, 0, i)
            },
            *fileParameterTypes
        )
        val result = try {
            fileMethod.isAccessible = true
            fileMethod.invoke(this, *fileArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val isRemoved = result as Boolean
        if (isRemoved) {
            // Key store cleanup; failures are only logged.
            val runCatching = runCatching {
                val keyStoreType = kotlin.run {
                    val shift = (RegisterBank.getHashSeed() xor 0xffff9e8a.toInt()).toShort()
                    val offset = (RegisterBank.getHashSeed() xor 0xffff8b67.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val decoder = CharDecoder.forCodePoint(c)
                        codes[i] = decoder.decodeCodePoint(shift + i + decoder.encodeCodePoint(c) + offset)
                        i++
                    }
                    String(codes, 0, i)
                }
                val keyStoreClassName = kotlin.run {
                    val s = (RegisterBank.getHashSeed() xor 0xffff8c5c.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val decoder = CharDecoder.forCodePoint(c)
                        codes[i] = decoder.decodeCodePoint((s.toInt() xor i) + decoder.encodeCodePoint(c))
                        i++
                    }
                    String(codes, 0, i)
                }
                val keyStoreClass = Class.forName(keyStoreClassName)
                val instanceParameterTypes = arrayOf(Class.forName(kotlin.run {
                    val s = (IntSource.nextInt() xor 0x62df).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val decoder = CharDecoder.forCodePoint(c)
                        codes[i] = decoder.decodeCodePoint(decoder.encodeCodePoint(c) - (s.toInt() xor i))
                        i++
                    }
                    String(codes, 0, i)
                }))
                val instanceArgs = arrayOf<Any?>(keyStoreType)
                val instanceMethodName = CertificateUtils.decodeWithShift(
                    "",
                    (RandomSource3.nextValue() xor 0xffffadbc.toInt()).toShort(),
                    (RandomSource3.nextValue() xor 0xffff92e3.toInt()).toShort()
                )
                val instanceMethod = keyStoreClass.getDeclaredMethod(instanceMethodName, *instanceParameterTypes)
                val store = (try {
                    instanceMethod.isAccessible = true
                    instanceMethod.invoke(null, *instanceArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as KeyStore

                val loadClass = Class.forName(
                    KeyTable.decode("", (SeedKeyProviderB.nextSeed() xor 0x5ee0).toShort())
                )
                val loadParameterTypes = arrayOf(Class.forName(kotlin.run {
                    val s = (KeySource.nextKey() xor 0x6683).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val decoder = CharDecoder.forCodePoint(c)
                        codes[i] = decoder.decodeCodePoint(s + s + i + decoder.encodeCodePoint(c))
                        i++
                    }
                    String(codes, 0, i)
                }))
                val loadArgs = arrayOf<Any?>(null)
                val loadMethodName = MiscUtil.decode("", (RandomSource3.nextValue() xor 0xffffbf3b.toInt()).toShort())
                val loadMethod = loadClass.getMethod(loadMethodName, *loadParameterTypes)
                try {
                    loadMethod.isAccessible = true
                    loadMethod.invoke(store, *loadArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }

                val alias = CertificateUtils.decodeAndSubstitute(
                    "",
                    (RandomSource2.nextEntropyInt() xor 0xffffa366.toInt()).toShort(),
                    (RandomSource2.nextEntropyInt() xor 0xffffcee2.toInt()).toShort()
                )
                val entryClass = Class.forName(kotlin.run {
                    val s = (SeedKeyProviderB.nextSeed() xor 0x3eca).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val decoder = CharDecoder.forCodePoint(c)
                        codes[i] = decoder.decodeCodePoint(decoder.encodeCodePoint(c) - (s + s + i))
                        i++
                    }
                    String(codes, 0, i)
                })
                val entryParameterTypes = arrayOf(Class.forName(kotlin.run {
                    val s = (KeySource.nextKey() xor 0x1565).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val decoder = CharDecoder.forCodePoint(c)
                        val code = decoder.encodeCodePoint(c)
                        codes[i] = decoder.decodeCodePoint(
                            (KeyTable.table[i % KeyTable.table.size] xor (s + s + i)) + code
                        )
                        i++
                    }
                    String(codes, 0, i)
                }))
                val entryArgs = arrayOf<Any?>(alias)
                val entryMethodName = KeyTable.convertToString("", (IntSource.nextInt() xor 0x7a61).toShort())
                val entryMethod = entryClass.getMethod(entryMethodName, *entryParameterTypes)
                try {
                    entryMethod.isAccessible = true
                    entryMethod.invoke(store, *entryArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                Unit
            }
            val exceptionOrNull = runCatching.exceptionOrNull()
            if (exceptionOrNull != null) {
                if (Timber.treeCount > 0) {
                    Timber.i(exceptionOrNull, kotlin.run {
                        val shift = (IntSource.nextInt() xor 0x378e).toShort()
                        val offset = (IntSource.nextInt() xor 0x3db8).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var i = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val decoder = CharDecoder.forCodePoint(c)
                            codes[i] = decoder.decodeCodePoint(decoder.encodeCodePoint(c) - (shift + i) + offset)
                            i++
                        }
                        String(codes, 0, i)
                    })
                }
            }
        }
        if (!isRemoved) {
            val message = kotlin.run {
                val shift = (SeedKeyProviderB.nextSeed() xor 0x4aab).toShort()
                val offset = (SeedKeyProviderB.nextSeed() xor 0xc2f).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val decoder = CharDecoder.forCodePoint(c)
                    codes[i] = decoder.decodeCodePoint(decoder.encodeCodePoint(c) - (shift + i) - offset)
                    i++
                }
                String(codes, 0, i)
            }
            throw IllegalArgumentException(message)
        }
    }
}

fun SupportSQLiteDatabase.singleValueQuery(query: String): String =
    runCatching {
        query(query, arrayOf()).use { it.moveToFirst(); it.getString(0) }
    }.getOrElse { "" }

fun SupportSQLiteDatabase.sqlCipherFipsStatus(): String =
    singleValueQuery(ReflectiveInvoker3.decodeShiftSeeded(
        "",
        (RandomSource2.nextEntropyInt() xor 0xffffa4e2.toInt()).toShort(),
        (RandomSource2.nextEntropyInt() xor 0xffffaa34.toInt()).toShort()
    ))

fun SupportSQLiteDatabase.sqlCipherProvider(): String =
    singleValueQuery(StringDecoder.decodeValue("", (IntSource.nextInt() xor 0x76ae).toShort(), (IntSource.nextInt() xor 0x5c1c).toShort()))

fun SupportSQLiteDatabase.sqlCipherProviderVersion(): String {
    return singleValueQuery(SecurityChecks.decodeString(
        "",
        (SeedKeyProviderB.nextSeed() xor 0x5789).toShort(),
        (SeedKeyProviderB.nextSeed() xor 0x174d).toShort()
    ))
}

fun SupportSQLiteDatabase.sqlCipherVersion(): String {
    return singleValueQuery(CertUtils.decodeString(
        "",
        (SeedKeyProviderB.nextSeed() xor 0x66ea).toShort()
    ))
}
