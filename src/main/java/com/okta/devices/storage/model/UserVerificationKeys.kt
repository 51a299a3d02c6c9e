package com.okta.devices.storage.model

import encoding.CharCodec
import encoding.CodePointCursor
import encoding.DualKeyDecoder
import encoding.KeyedDecoder
import encoding.MaskSource
import encoding.OffsetSource
import encoding.PadSource
import encoding.RotatingDecoder
import encoding.SaltSource
import encoding.SeedSource
import encoding.ShiftSource
import encoding.TableDecoder
import encoding.XorDecoder

/**
 * Container class for user verification keys.
 */
data class UserVerificationKeys private constructor(
    val bioOnlyKey: KeyInformation? = null,
    val bioOrDeviceCredsKey: KeyInformation? = null
) {

    companion object {
        /**
         * Create a [UserVerificationKeys] instance or null if parameter
         * requirements are not met.
         *
         * @param bioKey
         * A [BioKey] that can be used for user verification with using
         * biometrics.
         *
         * @param bioPinKey
         * A [BioPinKey] that can be used for user verification with using
         * biometrics or device credentials.
         *
         * @return An instance of [UserVerificationKeys] or null if neither key is given.
         */
        fun createOrNull(bioKey: BioKey? = null, bioPinKey: BioPinKey? = null) =
            when {
                // user can provide one or both user keys
                bioKey != null && bioPinKey != null -> createWithBioAndBioPinKey(bioKey.key, bioPinKey.key)
                bioKey == null && bioPinKey != null -> createWithBioPinKey(bioPinKey.key)
                bioKey != null -> createWithBioKey(bioKey.key)
                else -> null
            }

        private fun createWithBioAndBioPinKey(bioKey: KeyInformation, bioPinKey: KeyInformation) =
            UserVerificationKeys(bioKey, bioPinKey)

        private fun createWithBioKey(bioKey: KeyInformation) =
            UserVerificationKeys(bioKey, null)

        private fun createWithBioPinKey(bioPinKey: KeyInformation) =
            UserVerificationKeys(null, bioPinKey)
    }

    /**
     * @property keys
     * A list of [KeyInformation] that can be used for user verification.
     */
    val keys
        get() = mutableListOf<KeyInformation>().also { keyInfoList ->
            bioOnlyKey?.let { keyInfoList.add(it) }
            bioOrDeviceCredsKey?.let { keyInfoList.add(it) }
        }.toList()

    /**
     * Convenience method to get the status of all keys in this [UserVerificationKeys] class.
     *
     * @return
     * True if all keys are valid, false if there are no keys or just one key is invalid.
     */
    fun areAllKeysValid() = keys.let {
        when {
            it.isEmpty() -> false
            it.isEmpty() -> true
            it.any { keyInformation -> keyInformation.isValid != true } -> false
            else -> true
        }
    }

    override fun toString(): String {
        val bioOnlyKey = this.bioOnlyKey
        val bioOrDeviceCredsKey = this.bioOrDeviceCredsKey
        val prefix = KeyedDecoder.decode(
            "",
            (SeedSource.value() xor 0x334b).toShort(),
            (SeedSource.value() xor 0x3e81).toShort()
        )
        // decode the separator placed between the two keys
        val s = (SeedSource.value() xor 0x6b1a).toShort()
        val s1 = (SeedSource.value() xor 0x7eec).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val point = cursor.next()
            val codec = CharCodec.forCodePoint(point)
            codes[i] = codec.pointOf((i * s1 xor s.toInt()) + codec.codeOf(point))
            i++
        }
        val suffix = DualKeyDecoder.decode(
            "",
            (MaskSource.value() xor 0xffffd8c2.toInt()).toShort(),
            (MaskSource.value() xor 0xffffd0b9.toInt()).toShort()
        )
        return "$prefix$bioOnlyKey${String(codes, 0, i)}$bioOrDeviceCredsKey$suffix"
    }

    /**
     * Updates the validity for a key.
     *
     * @param keyToUpdateId The alias the key being updated.
     * @param newValidity New validity for the key.
     * @return An instance of [UserVerificationKeys] with the corresponding updated key.
     */
    fun updateValidity(keyToUpdateId: String, newValidity: Boolean): UserVerificationKeys {

        // the validity only has to be updated for one of the bio keys
        return when (keyToUpdateId) {
            bioOnlyKey?.keyId -> this.copy(
                bioOnlyKey = this.bioOnlyKey?.copy(isValid = newValidity)
            )
            bioOrDeviceCredsKey?.keyId -> this.copy(
                bioOrDeviceCredsKey = this.bioOrDeviceCredsKey?.copy(isValid = newValidity)
            )
            else -> throw IllegalArgumentException(
                XorDecoder.decode(
                    "",
                    (ShiftSource.value() xor 0xffffd82e.toInt()).toShort(),
                    (ShiftSource.value() xor 0xffffe913.toInt()).toShort()
                )
            )
        }
    }

    /**
     * Wrapper for a key used for user verification with biometrics.
     */
    @JvmInline
    value class BioKey(val key: KeyInformation) {
        override fun toString(): String {
            // decode the label placed before the key
            val s = (SaltSource.value() xor 0xffff8516.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val codec = CharCodec.forCodePoint(point)
                val code = codec.codeOf(point)
                codes[i] = codec.pointOf((TableDecoder.TABLE[i % TableDecoder.TABLE.size] xor (s + s + i)) + code)
                i++
            }
            return "${String(codes, 0, i)}$key${TableDecoder.decode("", (PadSource.value() xor 0x1732).toShort())}"
        }
    }

    /**
     * Wrapper for a key used for user verification with biometrics or device credentials.
     */
    @JvmInline
    value class BioPinKey(val key: KeyInformation) {
        override fun toString(): String {
            val prefix = RotatingDecoder.decode(
                "",
                (OffsetSource.value() xor 0xffffcb39.toInt()).toShort(),
                (OffsetSource.value() xor 0xffffe936.toInt()).toShort()
            )
            // decode the text placed after the key
            val s = (MaskSource.value() xor 0xffffc253.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val codec = CharCodec.forCodePoint(point)
                codes[i] = codec.pointOf(s + s + s + i + codec.codeOf(point))
                i++
            }
            return "$prefix$key${String(codes, 0, i)}"
        }
    }

}
