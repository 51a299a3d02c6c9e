package sdk.pendo.io.util

import app.reflect.CharMapper
import app.reflect.ProbeUtils
import app.reflect.TextCursor
import java.security.SecureRandom

class RandomStrings {
    companion object {
        private val random: SecureRandom = SecureRandom()

        private val CHARACTERS = run {
            val key = (ProbeUtils.key() xor 0x2e3a).toShort()
            val offset = (ProbeUtils.key() xor 0x3975).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                codes[i] = mapper.fromCode(mapper.toCode(codePoint) - (key + i) + offset)
                i++
            }
            String(codes, 0, i)
        }

        init {
            random.setSeed(random.generateSeed(20))
        }

        fun randomString(sizeOfRandomString: Int): String {
            if (sizeOfRandomString < 1) return ""
            val sb = StringBuilder(sizeOfRandomString)
            for (i in 0 until sizeOfRandomString) {
                sb.append(CHARACTERS[random.nextInt(CHARACTERS.length)])
            }
            return sb.toString()
        }
    }
}
