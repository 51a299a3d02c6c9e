package com.okta.devices.signals.model

import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.FileCacheUtilKt
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor

/**
 * The organization for which the device signals should be collected. It is possible to choose a specific organization,
 * a list of organizations, or use [All] for all organizations.
 */
sealed interface Organization {
    /** A single organization, identified by its id. */
    data class Org(
        val orgId: String,
    ) : Organization {
        override fun toString(): String {
            val key = (SeedKeyProviderB.key() xor 0x1160).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.of(code)
                codes[index] = decoder.encode(decoder.decode(code) - (key + key + index))
                index++
            }
            val prefix = String(codes, 0, index)
            return "$prefix$orgId${FileCacheUtilKt.decrypt("", (KeySource.key() xor 0x1107).toShort())}"
        }
    }

    /** Several organizations, identified by their ids. */
    data class MultiOrg(
        val orgIds: List<String>,
    ) : Organization {
        override fun toString(): String {
            val key = (RandomSource.key() xor 0xffffa09e.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.of(code)
                codes[index] = decoder.encode(key + index + decoder.decode(code))
                index++
            }
            val prefix = String(codes, 0, index)
            return "$prefix$orgIds${KeyTable.decrypt("", (SeededRandom.key() xor 0x646).toShort())}"
        }
    }

    data object All : Organization {
        override fun toString(): String {
            return CertificateUtils.decrypt("", (KeySource.key() xor 0x4e34).toShort())
        }
    }
}
