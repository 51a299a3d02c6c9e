package com.okta.devices.data.dto.organization

import app.integrity.IntSource
import app.integrity.KeyedStringDecoder
import app.integrity.KeySource
import app.integrity.SeedStringDecoder

import kotlinx.serialization.Serializable

@Serializable
data class OrgLinks(
    val organization: Organization = Organization()
) {
    override fun toString(): String {
        return SeedStringDecoder.decodeStringWithSeed("", (IntSource.nextInt() xor 0xffffab2c.toInt()).toShort(), (IntSource.nextInt() xor 0xffffefc2.toInt()).toShort()) + organization + KeyedStringDecoder.decodeStringWithSeed("", (KeySource.nextKey() xor 0xffffd609.toInt()).toShort(), (KeySource.nextKey() xor 0xffff804f.toInt()).toShort())
    }
}
