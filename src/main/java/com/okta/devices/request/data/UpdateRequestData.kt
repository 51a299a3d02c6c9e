package com.okta.devices.request.data

import com.okta.devices.model.AuthorizationToken
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.data.repository.MethodType
import app.reflect.Entropy
import guard.KeyTable
import app.reflect.Mapper2
import app.reflect.MersenneRandom
import guard.RandomSource
import app.reflect.SeedSource
import guard.StringDecoder
import app.reflect.TextCursor

data class UpdateRequestData(
    val authToken: AuthorizationToken,
    val methodsToUpdate: List<MethodType>,
    val enrollRequestData: EnrollRequestData,
    val currentAccount: AccountInformation,
    val disableUv: Boolean = false,
    val disableCiba: Boolean = false,
    ) : RequestData {

    // Each label is decoded at runtime from an obfuscated literal.
    override fun toString(): String {
        val builder = StringBuilder()

        val seed = (Entropy.getNextInt() xor 0x1669).toShort()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val unit = cursor.next()
            val mapper = Mapper2.getForIndex(unit)
            codes[index] = mapper.mapValue(mapper.getCharAt(unit) - (seed + seed + index))
            index++
        }
        val builder1 = builder.append(String(codes, 0, index)).append(authToken)

        val seed1 = (SeedSource.getNextInt() xor 0xffffed8e.toInt()).toShort()
        val seed2 = (SeedSource.getNextInt() xor 0xffffe62b.toInt()).toShort()
        val codes1 = IntArray("".length)
        val cursor1 = TextCursor("")
        var index1 = 0
        while (cursor1.hasNext()) {
            val unit = cursor1.next()
            val mapper = Mapper2.getForIndex(unit)
            val code = mapper.getCharAt(unit)
            val table = KeyTable.table
            codes1[index1] = mapper.mapValue(code - (table[index1 % table.size].toInt() xor (index1 * seed2 + seed1)))
            index1++
        }
        val builder2 = builder1.append(String(codes1, 0, index1)).append(methodsToUpdate)
            .append(StringDecoder.decodePair("", (MersenneRandom.getNextInt() xor 0xffffeecd.toInt()).toShort(),
                (MersenneRandom.getNextInt() xor 0xfffff9a5.toInt()).toShort())).append(enrollRequestData)
            .append(StringDecoder.decodeSingle("", (SeedSource.getNextInt() xor 0xffffaeea.toInt()).toShort()))
            .append(currentAccount)

        val seed3 = (Entropy.getNextInt() xor 0x6103).toShort()
        val codes2 = IntArray("".length)
        val cursor2 = TextCursor("")
        var index2 = 0
        while (cursor2.hasNext()) {
            val unit = cursor2.next()
            val mapper = Mapper2.getForIndex(unit)
            val code = mapper.getCharAt(unit)
            val table = KeyTable.table
            codes2[index2] = mapper.mapValue((table[index2 % table.size].toInt() xor (seed3 + seed3 + index2)) + code)
            index2++
        }
        val builder3 = builder2.append(String(codes2, 0, index2)).append(disableUv)

        val seed4 = (RandomSource.getNextInt() xor 0xffff9925.toInt()).toShort()
        val codes3 = IntArray("".length)
        val cursor3 = TextCursor("")
        var index3 = 0
        while (cursor3.hasNext()) {
            val unit = cursor3.next()
            val mapper = Mapper2.getForIndex(unit)
            codes3[index3] = mapper.mapValue(mapper.getCharAt(unit) - (seed4 + seed4 + seed4 + index3))
            index3++
        }
        val builder4 = builder3.append(String(codes3, 0, index3)).append(disableCiba)

        val seed5 = (Entropy.getNextInt() xor 0x4f4c).toShort()
        val codes4 = IntArray("".length)
        val cursor4 = TextCursor("")
        var index4 = 0
        while (cursor4.hasNext()) {
            val unit = cursor4.next()
            val mapper = Mapper2.getForIndex(unit)
            codes4[index4] = mapper.mapValue(seed5 + seed5 + index4 + mapper.getCharAt(unit))
            index4++
        }
        return builder4.append(String(codes4, 0, index4)).toString()
    }
}
