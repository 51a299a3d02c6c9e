package com.okta.android.auth.framework.jobs.onetime.auditdatabase

import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.data.database.keystorage.KeystoreDataType
import com.okta.android.auth.storage.roomagnosticdecryption.KeyStoreDataTypeGetter
import app.integrity.SecurityChecks
import app.integrity.RandomSource
import app.integrity.SeedKeyProviderB
import app.integrity.KeyTable
import app.integrity.RandomSource3
import app.integrity.StringDecoder
import app.integrity.ZipEocdReader
import app.integrity.SeededRandom
import app.integrity.CharDecoder
import app.integrity.StringCursor
import kotlinx.coroutines.runBlocking

/**
 * Migration job provides logic to get [KeystoreDataType] for keys from the DB
 */
class RoomKeyStoreDataTypeGetter(val authenticatorRepository: AuthenticatorRepository)
    : KeyStoreDataTypeGetter {
    override fun getKeyStoreDataType(alias: String): KeystoreDataType =
        when (val keyStorage = runBlocking {
            authenticatorRepository.getLegacyKeysByAlias(alias)
        }.first().keyStorage) {
            SecurityChecks.decodeString(
                "",
                (RandomSource.next() xor 0xffff965e.toInt()).toShort(),
                (RandomSource.next() xor 0xffff9b5a.toInt()).toShort()
            ) -> KeystoreDataType.FALLBACK
            KeyTable.lookup(
                "",
                (SeedKeyProviderB.next() xor 0x2bae).toShort()
            ) -> KeystoreDataType.PRIVATE_API
            StringDecoder.decodeCase(
                "",
                (RandomSource3.next() xor 0xfffffa51.toInt()).toShort(),
                (RandomSource3.next() xor 0xffffb62b.toInt()).toShort()
            ) -> KeystoreDataType.PUBLIC_API
            ZipEocdReader.transformText(
                "",
                (SeededRandom.next() xor 0x58aa).toShort(),
                (SeededRandom.next() xor 0x4a75).toShort()
            ) -> KeystoreDataType.FALLBACK_FIPS
            else -> {
                // Builds the error message prefix from its encoded form
                val key = (SeededRandom.next() xor 0xb4e).toShort()
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val decoder = CharDecoder.of(c)
                    chars[i] = decoder.encode((key.toInt() xor i) + decoder.decode(c))
                    i++
                }
                throw IllegalArgumentException("${String(chars, 0, i)}$keyStorage")
            }
        }
}
