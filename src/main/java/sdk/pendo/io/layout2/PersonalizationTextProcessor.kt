package sdk.pendo.io.layout2

import app.reflect.CharMapper
import app.reflect.CodeUtils
import app.reflect.CryptoHelper
import app.reflect.Entropy
import app.reflect.KeySource
import app.reflect.KeyTable
import app.reflect.LongTable
import app.reflect.MersenneRandom
import app.reflect.MessageCodec
import app.reflect.Prng
import app.reflect.ProbeUtils
import app.reflect.RandomSource
import app.reflect.ReflectUtil
import app.reflect.SecureUtils
import app.reflect.SeedKeys
import app.reflect.SeedSource
import app.reflect.StringCodec
import app.reflect.TextCursor
import sdk.pendo.io.SdkCore
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.models.PersonalizationDefVal
import java.util.regex.Pattern

/**
 * The PersonalizationTextProcessor class is responsible for processing text that includes
 * placeholders for personalization. These placeholders are identified using a pattern
 * and replaced with corresponding values from either SDK data or default values.
 */
class PersonalizationTextProcessor {

    /**
     * The Resolver object contains the logic for processing personalized text.
     */
    companion object Resolver {

        /**
         * Pattern used to find the placeholders in the text.
         */
        private val placeholderPattern = Pattern.compile(
            ProbeUtils.decodeLabel("", (SeedKeys.cachedClassHashInt() xor 0xFFFF_DC23.toInt()).toShort())
        )

        /**
         * Personalize the text by finding placeholders and replacing them with corresponding values.
         *
         * @param textToSet The text containing placeholders for personalization.
         * @param defaultValuesMap The map of default values for personalization.
         * @return Personalized text with replaced placeholders.
         */
        fun personalizeText(
            textToSet: String?,
            defaultValuesMap: Map<String, PersonalizationDefVal>?,
        ): String {

            if (textToSet == null) return ""

            val personalizedStringsList =
                findMatches(textToSet, placeholderPattern, 1)

            if (personalizedStringsList.isNotEmpty()) {
                return replacePlaceholders(
                    textToSet,
                    personalizedStringsList,
                    defaultValuesMap
                )
            }

            return textToSet
        }

        /**
         * Find all matches for a given pattern in the provided text.
         *
         * @param text The input text containing placeholders.
         * @param pattern The pattern used for matching placeholders; no matches if null.
         * @param groupIndex The index of the group in the pattern to match.
         * @return A list of matched strings.
         */
        private fun findMatches(
            text: String,
            pattern: Pattern?,
            groupIndex: Int,
        ): List<String> {
            val matches = ArrayList<String>()
            if (pattern != null) {
                val matcher = pattern.matcher(text)

                while (matcher.find()) {
                    try {
                        matcher.group(groupIndex)?.let {
                            matches.add(it)
                        }
                    } catch (t: Exception) {
                        PendoLogger.e(
                            t,
                            MessageCodec.decode("", (KeySource.current() xor 0x594D).toShort())
                        )
                    }
                }
            }
            return matches
        }

        /**
         * Replace all occurrences of placeholders with their corresponding resolved values.
         *
         * @param originalText The original text containing placeholders.
         * @param personalizedStringsList The list of placeholders to replace.
         * @param defaultValuesMap The map of default values for personalization.
         * @return Text with replaced placeholders.
         */
        private fun replacePlaceholders(
            originalText: String,
            personalizedStringsList: List<String>,
            defaultValuesMap: Map<String, PersonalizationDefVal>?,
        ): String {

            var modifiedText = originalText
            for (it in personalizedStringsList) {

                // Builds the log text from the encoded code points.
                val logKey = (RandomSource.seedValue() xor 0xFFFF91AD.toInt()).toShort()
                val logCodes = IntArray("".length)
                val logCursor = TextCursor("")
                var logCount = 0
                while (logCursor.hasMore()) {
                    val code = logCursor.next()
                    val mapper = CharMapper.of(code)
                    logCodes[logCount] = mapper.fromIndex(logKey + logCount + mapper.toIndex(code))
                    logCount++
                }
                PendoLogger.d(String(logCodes, 0, logCount) + it)

                var replacedValue = ""
                if (it.isNotEmpty()) {
                    val resolvedValue = resolvePlaceholder(
                        it,
                        defaultValuesMap
                    )
                    if (resolvedValue != null) {
                        replacedValue = resolvedValue
                    }
                    PendoLogger.d(
                        CodeUtils.decodeName(
                            "",
                            (LongTable.initCursor() xor 0x4328).toShort(),
                            (LongTable.initCursor() xor 0x22E4).toShort()
                        ) + resolvedValue + CodeUtils.decodeWithKey(
                            "",
                            (MersenneRandom.nextInt() xor 0xFFFFA12C.toInt()).toShort()
                        ) + replacedValue
                    )
                }

                // Builds the text placed before the placeholder.
                val prefixFirstKey = (Entropy.nextInt() xor 0x03C5).toShort()
                val prefixSecondKey = (Entropy.nextInt() xor 0x6C8F).toShort()
                val prefixCodes = IntArray("".length)
                val prefixCursor = TextCursor("")
                var prefixCount = 0
                while (prefixCursor.hasMore()) {
                    val code = prefixCursor.next()
                    val mapper = CharMapper.of(code)
                    prefixCodes[prefixCount] =
                        mapper.fromIndex((prefixCount * prefixSecondKey xor prefixFirstKey.toInt()) + mapper.toIndex(code))
                    prefixCount++
                }

                // Builds the text placed after the placeholder.
                val suffixFirstKey = (SeedSource.nextSeedInt() xor 0xFFFFC6DC.toInt()).toShort()
                val suffixSecondKey = (SeedSource.nextSeedInt() xor 0xFFFFFADA.toInt()).toShort()
                val suffixCodes = IntArray("".length)
                val suffixCursor = TextCursor("")
                var suffixCount = 0
                while (suffixCursor.hasMore()) {
                    val code = suffixCursor.next()
                    val mapper = CharMapper.of(code)
                    val index = mapper.toIndex(code)
                    val keys = KeyTable.keys
                    suffixCodes[suffixCount] = mapper.fromIndex(
                        (keys[suffixCount % keys.size].toInt() xor (suffixFirstKey + suffixFirstKey + suffixCount * suffixSecondKey)) + index
                    )
                    suffixCount++
                }

                val placeholder = String(prefixCodes, 0, prefixCount) + it + String(suffixCodes, 0, suffixCount)

                PendoLogger.d(
                    SecureUtils.decodeText(
                        "",
                        (Entropy.nextInt() xor 0x08EE).toShort()
                    ) + placeholder
                )

                modifiedText = modifiedText.replace(placeholder, replacedValue, false)
            }
            return modifiedText
        }

        /**
         * Resolve a placeholder by finding the corresponding value.
         *
         * @param it The placeholder to resolve.
         * @param defaultValuesMap The map of default values for personalization.
         * @return The resolved value or null if not found.
         */
        private fun resolvePlaceholder(
            it: String,
            defaultValuesMap: Map<String, PersonalizationDefVal>?,
        ): String? {
            PendoLogger.d(
                SecureUtils.decodeLabel(
                    "",
                    (SeedKeys.cachedClassHashInt() xor 0xFFFF__9998.toInt()).toShort()
                ) + it
            )

            val personalizedStringsList =
                it.split(
                    CryptoHelper.decodeString(
                        "",
                        (MersenneRandom.nextInt() xor 0xFFFF8BE5.toInt()).toShort()
                    )
                )

            return if (personalizedStringsList.isNotEmpty() && personalizedStringsList.size == 3) {
                resolveSections(personalizedStringsList)?.takeIf { value -> value.isNotEmpty() }
                    ?: resolveSectionValue(personalizedStringsList)?.takeIf { value -> value.isNotEmpty() }
                    ?: defaultValuesMap?.get(it)?.defaultValue
            } else {
                null
            }
        }

        /**
         * Looks up a value from the provided map using the provided key.
         *
         * @param key The key to look up in the map.
         * @param dataMap The map containing data values.
         * @return The value associated with the key, if found; null otherwise.
         */
        private fun lookupValue(key: String, dataMap: Map<String, Any?>?): String? {
            var result: String? = null
            try {
                result = dataMap?.get(key)?.toString()
            } catch (e: Exception) {
                // Builds the warning text from the encoded code points.
                val messageKey = (LongTable.initCursor() xor 0x0A1B).toShort()
                val messageCodes = IntArray("".length)
                val messageCursor = TextCursor("")
                var messageCount = 0
                while (messageCursor.hasMore()) {
                    val code = messageCursor.next()
                    val mapper = CharMapper.of(code)
                    messageCodes[messageCount] = mapper.fromIndex(mapper.toIndex(code) - (messageKey.toInt() xor messageCount))
                    messageCount++
                }
                PendoLogger.w(
                    e,
                    String(messageCodes, 0, messageCount) + key + StringCodec.decodeRanges(
                        "",
                        (LongTable.initCursor() xor 0x1CDE).toShort()
                    )
                )
            }
            return result
        }

        /**
         * Resolves a section value from the provided list of sections, considering different prefixes.
         *
         * @param propertySections The list of sections representing the property path.
         * @return The value associated with the specified property path, if found; null otherwise.
         */
        private fun resolveSectionValue(propertySections: List<String>): String? {
            val sectionPrefix = propertySections[0]

            return when (sectionPrefix) {
                CryptoHelper.decodePair(
                    "",
                    (LongTable.initCursor() xor 0x1F4B).toShort(),
                    (LongTable.initCursor() xor 0x3A14).toShort()
                ) -> {
                    val visitorExternalData = SdkCore.getVisitorExternalData()
                    lookupValue(propertySections[2], visitorExternalData?.get(propertySections[1]))
                }

                else -> {
                    // Builds the second prefix from the encoded code points.
                    val firstKey = (MersenneRandom.nextInt() xor 0xFFFFC8F4.toInt()).toShort()
                    val secondKey = (MersenneRandom.nextInt() xor 0xFFFF959F.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = TextCursor("")
                    var count = 0
                    while (cursor.hasMore()) {
                        val code = cursor.next()
                        val mapper = CharMapper.of(code)
                        codes[count] = mapper.fromIndex(mapper.toIndex(code) - (firstKey + count) - secondKey)
                        count++
                    }
                    if (sectionPrefix == String(codes, 0, count)) {
                        val accountExternalData = SdkCore.getAccountExternalData()
                        lookupValue(propertySections[2], accountExternalData?.get(propertySections[1]))
                    } else {
                        null
                    }
                }
            }
        }

        /**
         * Resolves a section value from the provided list of sections, considering different prefixes.
         *
         * @param propertySections The list of sections representing the property path.
         * @return The value associated with the specified property path, if found; null otherwise.
         */
        private fun resolveSections(propertySections: List<String>): String? {
            val sectionPrefix = propertySections[1]

            // Builds the expected middle section from the encoded code points.
            val firstKey = (SeedSource.nextSeedInt() xor 0xFFFFDE38.toInt()).toShort()
            val secondKey = (SeedSource.nextSeedInt() xor 0xFFFFFAEF.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var count = 0
            while (cursor.hasMore()) {
                val code = cursor.next()
                val mapper = CharMapper.of(code)
                val index = mapper.toIndex(code)
                val keys = KeyTable.keys
                codes[count] = mapper.fromIndex(index - (keys[count % keys.size].toInt() xor (count * secondKey + firstKey)))
                count++
            }

            return when (sectionPrefix) {
                String(codes, 0, count) -> {
                    if (propertySections[0] == ReflectUtil.decodeStringOffset(
                            "",
                            (RandomSource.seedValue() xor 0xFFFFCB7C.toInt()).toShort(),
                            (RandomSource.seedValue() xor 0xFFFFB065.toInt()).toShort()
                        )
                    ) {
                        val visitorExternalData = SdkCore.getVisitorExternalData()
                        lookupValue(propertySections[2], visitorExternalData)
                    } else {
                        // Builds the second prefix from the encoded code points.
                        val prefixKey = (Prng.nextSeedInt() xor 0x6001).toShort()
                        val prefixCodes = IntArray("".length)
                        val prefixCursor = TextCursor("")
                        var prefixCount = 0
                        while (prefixCursor.hasMore()) {
                            val code = prefixCursor.next()
                            val mapper = CharMapper.of(code)
                            val index = mapper.toIndex(code)
                            val keys = KeyTable.keys
                            prefixCodes[prefixCount] =
                                mapper.fromIndex(index - (keys[prefixCount % keys.size].toInt() xor (prefixKey + prefixCount)))
                            prefixCount++
                        }
                        if (propertySections[0] == String(prefixCodes, 0, prefixCount)) {
                            val accountExternalData = SdkCore.getAccountExternalData()
                            lookupValue(propertySections[2], accountExternalData)
                        } else {
                            null
                        }
                    }
                }

                else -> {
                    null
                }
            }
        }
    }
}
