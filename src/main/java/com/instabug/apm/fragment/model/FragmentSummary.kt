package com.instabug.apm.fragment.model

import codec.CharMapper
import codec.KeyTable
import codec.NoiseSource
import app.reflect.Prng
import app.reflect.SeedSource
import app.reflect.TextCursor

class FragmentSummary (val name:String , var title:String ="" , val steps:MutableList<FragmentTiming> = mutableListOf(), val sessionId:String? = null){
    override fun toString(): String {
        // The labels are decoded at runtime from their obfuscated form
        val nameKey = (NoiseSource.nextInt() xor 0xffff940e.toInt()).toShort()
        val nameShift = (NoiseSource.nextInt() xor 0xffffeee1.toInt()).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = TextCursor("")
        var nameIndex = 0
        while (nameCursor.hasNext()) {
            val ch = nameCursor.next()
            val mapper = CharMapper.forChar(ch)
            nameCodes[nameIndex] = mapper.fromCode(mapper.toCode(ch) - (nameKey + nameIndex) + nameShift)
            nameIndex++
        }
        val nameLabel = String(nameCodes, 0, nameIndex)

        val titleKey = (SeedSource.nextSeedInt() xor 0xffffa8ea.toInt()).toShort()
        val titleCodes = IntArray("".length)
        val titleCursor = TextCursor("")
        var titleIndex = 0
        while (titleCursor.hasNext()) {
            val ch = titleCursor.next()
            val mapper = CharMapper.forChar(ch)
            val code = mapper.toCode(ch)
            val keys = KeyTable.KEYS
            titleCodes[titleIndex] = mapper.fromCode(code - (keys[titleIndex % keys.size].toInt() xor (titleKey + titleIndex)))
            titleIndex++
        }
        val titleLabel = String(titleCodes, 0, titleIndex)

        val stepsKey = (Prng.nextSeedInt() xor 0xb96).toShort()
        val stepsCodes = IntArray("".length)
        val stepsCursor = TextCursor("")
        var stepsIndex = 0
        while (stepsCursor.hasNext()) {
            val ch = stepsCursor.next()
            val mapper = CharMapper.forChar(ch)
            val code = mapper.toCode(ch)
            val keys = KeyTable.KEYS
            stepsCodes[stepsIndex] = mapper.fromCode((keys[stepsIndex % keys.size].toInt() xor (stepsKey + stepsKey + stepsIndex)) + code)
            stepsIndex++
        }
        val stepsLabel = String(stepsCodes, 0, stepsIndex)

        return nameLabel +
                name +
                titleLabel +
                title +
                stepsLabel +
                steps +
                ')'
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FragmentSummary) return false

        if (name != other.name) return false
        if (title != other.title) return false
        if (steps != other.steps) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + steps.hashCode()
        return result
    }

}
