package com.okta.android.auth.storage.data

import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.RandomSource
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.ReflectiveInvoker3
import app.integrity.SecurityChecks
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor
import app.integrity.StringDecoder

data class EnrollmentValues(
    var enrollmentId: String,
    var userId: String,
    var parentOrgUrl: String,
    var orgDisplayInfo: String,
    var issuer: String,
    var userGivenName: String,
    var userFamilyName: String,
    var username: String
)
{
    // Field labels are kept encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(
                StringDecoder.decodePair(
                    "",
                    (IntSource.seed() xor 0x7027).toShort(),
                    (IntSource.seed() xor 0x3318).toShort()
                )
            ).append(enrollmentId)
        val seed = (RegisterBank.seed() xor 0x41c).toShort()
        val seed1 = (RegisterBank.seed() xor 0x4730).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.of(code)
            codes[index] = decoder.fromCode(((index * seed1) xor seed.toInt()) + decoder.codeOf(code))
            index++
        }
        val builder1 = builder.append(String(codes, 0, index)).append(userId)
            .append(
                CertificateUtils.decodePair(
                    "",
                    (SeedKeyProviderB.seed() xor 0xffff8eda.toInt()).toShort(),
                    (SeedKeyProviderB.seed() xor 0xffffd402.toInt()).toShort()
                )
            ).append(parentOrgUrl)
        val seed2 = (IntSource.seed() xor 0x51e2).toShort()
        val codes1 = IntArray("".length)
        val cursor1 = StringCursor("")
        var index1 = 0
        while (cursor1.hasNext()) {
            val code = cursor1.next()
            val decoder = CharDecoder.of(code)
            codes1[index1] = decoder.fromCode(decoder.codeOf(code) - (seed2 + index1))
            index1++
        }
        val builder2 = builder1.append(String(codes1, 0, index1)).append(orgDisplayInfo)
            .append(
                ReflectiveInvoker3.decodePair(
                    "",
                    (KeySource.seed() xor 0x67f1).toShort(),
                    (KeySource.seed() xor 0x51e1).toShort()
                )
            )
            .append(issuer)
            .append(SecurityChecks.decode("", (RandomSource.seed() xor 0xffff960a.toInt()).toShort()))
            .append(userGivenName)
        val seed3 = (KeySource.seed() xor 0xc4b).toShort()
        val codes2 = IntArray("".length)
        val cursor2 = StringCursor("")
        var index2 = 0
        while (cursor2.hasNext()) {
            val code = cursor2.next()
            val decoder = CharDecoder.of(code)
            codes2[index2] = decoder.fromCode(decoder.codeOf(code) - (seed3.toInt() xor index2))
            index2++
        }
        val builder3 = builder2.append(String(codes2, 0, index2)).append(userFamilyName)
            .append(
                SecurityChecks.decodePair(
                    "",
                    (IntSource.seed() xor 0x30fc).toShort(),
                    (IntSource.seed() xor 0x7241).toShort()
                )
            ).append(username)
        val seed4 = (RandomSource3.seed() xor 0xffffcf32.toInt()).toShort()
        val codes3 = IntArray("".length)
        val cursor3 = StringCursor("")
        var index3 = 0
        while (cursor3.hasNext()) {
            val code = cursor3.next()
            val decoder = CharDecoder.of(code)
            codes3[index3] = decoder.fromCode(seed4 + index3 + decoder.codeOf(code))
            index3++
        }
        return builder3.append(String(codes3, 0, index3)).toString()
    }
}
