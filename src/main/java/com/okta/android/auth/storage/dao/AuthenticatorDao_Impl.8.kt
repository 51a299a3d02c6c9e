package com.okta.android.auth.storage.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import com.okta.android.auth.storage.data.EnrollmentValues
import com.okta.android.auth.storage.data.LegacyKeyValues
import com.okta.android.auth.storage.data.LegacyPushFactorValues
import com.okta.android.auth.storage.data.LegacyTotpFactorValues
import app.integrity.CharDecoder
import integrity.ConstantDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.LiteralDecoder
import integrity.MaskSource
import integrity.OffsetSource
import integrity.PhraseDecoder
import integrity.RandomSource
import integrity.SaltSource
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.SymbolDecoder
import integrity.TextDecoder
import integrity.TokenDecoder
import kotlinx.coroutines.flow.Flow

class AuthenticatorDao_Impl(
  @JvmField val `__db`: RoomDatabase,
) : AuthenticatorDao {
  override suspend fun getEnrollmentCountByOrgUrl(orgUrl: String): Int {
    val _sql: String = StringDecoder.decode("", (RandomSource.nextInt() xor 0x28f5).toShort())
    return performSuspending(__db, true, false) { _connection ->
      getEnrollmentCountByOrgUrlLambda(_sql, orgUrl, _connection)
    }
  }

  override suspend fun getEnrollments(): List<EnrollmentValues> {
    // Decodes the query text code point by code point
    val _sql: String = run {
      val s1 = (KeySource.next() xor 0xffffef51.toInt()).toShort()
      val codePoints = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[i] = decoder.fromOffset(decoder.toOffset(codePoint) - (s1 + s1 + s1 + i))
        i++
      }
      String(codePoints, 0, i)
    }
    return performSuspending(__db, true, false, `EnrollmentsStatement`(_sql))
  }

  override suspend fun getEnrollmentsAndFactors(): Triple<List<EnrollmentValues>, List<LegacyTotpFactorValues>, List<LegacyPushFactorValues>> = performInTransactionSuspending(__db) {
    super.getEnrollmentsAndFactors()
  }

  override fun getEnrollmentsFlow(): Flow<List<EnrollmentValues>> {
    val _tbls: Array<String> = arrayOf(TextDecoder.decode("", (SeededRandom.next() xor 0xec6).toShort(), (SeededRandom.next() xor 0x7615).toShort()))
    // Decodes the query text code point by code point
    val _sql: String = run {
      val s1 = (SeedKeyProviderB.next() xor 0xfffff49d.toInt()).toShort()
      val s2 = (SeedKeyProviderB.next() xor 0xffffab47.toInt()).toShort()
      val codePoints = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[i] = decoder.fromOffset(decoder.toOffset(codePoint) - (s1 + i) - s2)
        i++
      }
      String(codePoints, 0, i)
    }
    return createFlow(__db, false, _tbls, `EnrollmentsFlowStatement`(_sql))
  }

  override suspend fun getKeyAliasesForTotpFactorId(totpFactorId: String): AuthenticatorDao.KeyAliasesForTotpFactorId {
    val _sql: String = StringDecoder.unmask("", (OffsetSource.next() xor 0xffff918d.toInt()).toShort())
    return performSuspending(__db, true, false) { _connection ->
      getKeyAliasesForTotpFactorIdLambda(_sql, totpFactorId, _connection)
    }
  }

  override suspend fun getLegacyKeys(): List<LegacyKeyValues> {
    // Decodes the query text code point by code point
    val _sql: String = run {
      val s1 = (SeedKeyProviderB.next() xor 0xffff8194.toInt()).toShort()
      val s2 = (SeedKeyProviderB.next() xor 0xffffe3fa.toInt()).toShort()
      val codePoints = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[i] = decoder.fromOffset(decoder.toOffset(codePoint) - ((i * s2) xor s1.toInt()))
        i++
      }
      String(codePoints, 0, i)
    }
    return performSuspending(__db, true, false, `LegacyKeysStatement`(_sql))
  }

  override suspend fun getLegacyKeysByAlias(keyAlias: String): List<LegacyKeyValues> {
    val _sql: String = SymbolDecoder.decode("", (SeededRandom.next() xor 0x6320).toShort(), (SeededRandom.next() xor 0x1ca0).toShort())
    return performSuspending(__db, true, false) { _connection ->
      getLegacyKeysByAliasLambda(_sql, keyAlias, _connection)
    }
  }

  override suspend fun getLegacyPushFactor(factorId: String): LegacyPushFactorValues {
    val _sql: String = LiteralDecoder.decode("", (KeySource.next() xor 0xffffe185.toInt()).toShort(), (KeySource.next() xor 0xffff98fa.toInt()).toShort())
    return performSuspending(__db, true, false) { _connection ->
      getLegacyPushFactorLambda(_sql, factorId, _connection)
    }
  }

  override suspend fun getLegacyPushFactorByTotpFactorId(totpFactorId: String): LegacyPushFactorValues {
    val _sql: String = KeyTable.decode("", (SaltSource.next() xor 0x5805).toShort())
    return performSuspending(__db, true, false) { _connection ->
      getLegacyPushFactorByTotpFactorIdLambda(_sql, totpFactorId, _connection)
    }
  }

  override suspend fun getLegacyPushFactorIds(): List<String> {
    // Decodes the query text code point by code point
    val _sql: String = run {
      val s1 = (IntSource.next() xor 0x7241).toShort()
      val s2 = (IntSource.next() xor 0x676d).toShort()
      val codePoints = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[i] = decoder.fromOffset(s1 + i + decoder.toOffset(codePoint) + s2)
        i++
      }
      String(codePoints, 0, i)
    }
    return performSuspending(__db, true, false, `LegacyPushFactorIdsStatement`(_sql))
  }

  override suspend fun getLegacyPushFactorIdsAndKeyAliases(): List<AuthenticatorDao.FactorIdAndKeyAlias> {
    val _sql: String = TokenDecoder.decode("", (IntSource.next() xor 0x6453).toShort())
    return performSuspending(__db, true, false) { _connection ->
      getLegacyPushFactorIdsAndKeyAliasesLambda(_sql, _connection)
    }
  }

  override suspend fun getLegacyPushFactorIdsAndTotpFactorIds(): List<AuthenticatorDao.FactorIdAndTotpFactorId> {
    val _sql: String = PhraseDecoder.decode("", (SeedKeyProviderB.next() xor 0xffff8280.toInt()).toShort())
    return performSuspending(__db, true, false) { _connection ->
      getLegacyPushFactorIdsAndTotpFactorIdsLambda(_sql, _connection)
    }
  }

  override suspend fun getLegacyPushFactors(): List<LegacyPushFactorValues> {
    // Decodes the query text code point by code point, mixed with the key table
    val _sql: String = run {
      val s1 = (MaskSource.next() xor 0xfffffe52.toInt()).toShort()
      val s2 = (MaskSource.next() xor 0xffff937b.toInt()).toShort()
      val codePoints = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        val offset = decoder.toOffset(codePoint)
        codePoints[i] = decoder.fromOffset((KeyTable.keys[i % KeyTable.keys.size].toInt() xor (s1 + s1 + i * s2)) + offset)
        i++
      }
      String(codePoints, 0, i)
    }
    return performSuspending(__db, true, false, `LegacyPushFactorsStatement`(_sql))
  }

  override suspend fun getLegacyTotpFactor(factorId: String): LegacyTotpFactorValues {
    // Decodes the query text code point by code point
    val _sql: String = run {
      val s1 = (RandomSource.nextInt() xor 0x6d90).toShort()
      val codePoints = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[i] = decoder.fromOffset(s1 + i + decoder.toOffset(codePoint))
        i++
      }
      String(codePoints, 0, i)
    }
    return performSuspending(__db, true, false, `LegacyTotpFactorStatement`(_sql,factorId,this@AuthenticatorDao_Impl))
  }

  override suspend fun getLegacyTotpFactorIdsAndKeyAliases(): List<AuthenticatorDao.FactorIdAndKeyAlias> {
    // Decodes the query text code point by code point
    val _sql: String = run {
      val s1 = (SeedKeyProviderB.next() xor 0xffffcb87.toInt()).toShort()
      val codePoints = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[i] = decoder.fromOffset(s1 + s1 + i + decoder.toOffset(codePoint))
        i++
      }
      String(codePoints, 0, i)
    }
    return performSuspending(__db, true, false, `LegacyTotpFactorIdsStatement`(_sql))
  }

  override suspend fun getLegacyTotpFactors(): List<LegacyTotpFactorValues> {
    val _sql: String = ConstantDecoder.decode("", (KeySource.next() xor 0xffffffb6.toInt()).toShort())
    return performSuspending(__db, true, false) { _connection ->
      getLegacyTotpFactorsLambda(_sql, this@AuthenticatorDao_Impl, _connection)
    }
  }
}
