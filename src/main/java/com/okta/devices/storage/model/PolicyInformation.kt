package com.okta.devices.storage.model

import androidx.room.ColumnInfo
import app.reflect.ApkUtils
import decoder.CharMapper
import app.reflect.CodeUtils
import app.reflect.CryptoHelper
import decoder.KeyTable
import app.reflect.LongTable
import app.reflect.MersenneRandom
import app.reflect.ProbeUtils
import app.reflect.Prng
import app.reflect.ProtocolUtils
import decoder.RandomSource
import app.reflect.RandomSource2
import app.reflect.ReflectiveCalls
import app.reflect.SecureUtils
import app.reflect.SeedKeys
import app.reflect.SeedSource
import app.reflect.TextCursor

data class PolicyInformation(
    val authenticatorPolicyId: String,
    val policyStatus: String,
    val createdDate: String,
    val lastUpdated: String,
    val appInstanceId: String,
    val fips: String,
    val userVerification: String,
    @ColumnInfo(defaultValue = "[]")
    val userVerificationMethods: List<String>,
    val links: List<Link>,
    val oidcClientId: String,
    val policyJson: String,
) {
    override fun toString(): String {
        // Decodes the label written before userVerification.
        val userVerificationPrefix = run {
            val seed = (RandomSource.seedValue() xor 0xffffae7c.toInt()).toShort()
            val step = (RandomSource.seedValue() xor 0xfffff363.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextCodePoint()
                val mapper = CharMapper.of(ch)
                codes[i] = mapper.charOf((i * step xor seed.toInt()) + mapper.codeOf(ch))
                i++
            }
            String(codes, 0, i)
        }
        // Decodes the label written before userVerificationMethods.
        val methodsPrefix = run {
            val seed = (MersenneRandom.nextInt() xor 0xffffbe3e.toInt()).toShort()
            val step = (MersenneRandom.nextInt() xor 0xffffd684.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextCodePoint()
                val mapper = CharMapper.of(ch)
                val code = mapper.codeOf(ch)
                val table = KeyTable.table
                codes[i] = mapper.charOf((table[i % table.size].toInt() xor (seed + seed + i * step)) + code)
                i++
            }
            String(codes, 0, i)
        }
        return "${SecureUtils.decodeLabel("", (Prng.nextSeedInt() xor 0x67c6).toShort())}$authenticatorPolicyId${CryptoHelper.decodeString("", (Prng.nextSeedInt() xor 0x23e9).toShort())}$policyStatus${ProbeUtils.decodeLabel("", (RandomSource2.nextInt() xor 0x79e3).toShort())}$createdDate${ApkUtils.decryptString("", (RandomSource2.nextInt() xor 0x1486).toShort())}$lastUpdated${CodeUtils.decodeName("", (LongTable.initCursor() xor 0x3d68).toShort(),
            (LongTable.initCursor() xor 0x229).toShort())}$appInstanceId${CodeUtils.decodeWithKey("", (Prng.nextSeedInt() xor 0x25d0).toShort())}$fips$userVerificationPrefix$userVerification$methodsPrefix$userVerificationMethods${SecureUtils.decodeText("", (SeedSource.nextSeedInt() xor 0xffffaa10.toInt()).toShort())}$links${CryptoHelper.decodeWithOffsets("", (MersenneRandom.nextInt() xor 0xffffa3c7.toInt()).toShort(),
            (MersenneRandom.nextInt() xor 0xffffc311.toInt()).toShort())}$oidcClientId${ReflectiveCalls.encodeString("", (MersenneRandom.nextInt() xor 0xffffc49a.toInt()).toShort(),
            (MersenneRandom.nextInt() xor 0xffffc750.toInt()).toShort())}$policyJson${ProtocolUtils.decodeText("", (SeedKeys.cachedClassHashInt() xor 0xffffd0cc.toInt()).toShort(),
            (SeedKeys.cachedClassHashInt() xor 0xffffa5ad.toInt()).toShort())}"
    }
}
