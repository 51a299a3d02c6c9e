package com.okta.devices.loopback.loopback.model

import app.reflect.u3bf
import app.reflect.u43fu5d7
import app.reflect.u90au41f
import app.reflect.ue19u41f

data class LoopbackServerInfo(
        val privateKeySize: Int = 256,
        val publicKeyChain: String? = null,
        val ianaPort: Int,
        private var altPorts: String? = null,
        val orgDomain: String? = null,
        val localDomain: String? = null,
        val responseHeaders: LoopbackServerInfoResponseHeaders? = null) {

    // Entries that are not valid numbers are skipped
    fun getAltPorts(): List<Int> {
        val ports = altPorts
        return buildList { ports?.split(u90au41f.___16("", (u3bf.ρ() xor 0xffffcd28.toInt()).toShort()))?.forEach { runCatching { add(it.toInt()) } }
        }
    }

    fun setAltPorts(altPortList: List<Int>){
        this.altPorts = altPortList.joinToString(separator = ue19u41f.आ("", (u43fu5d7.___22() xor 0xffffaa2c.toInt()).toShort(), (u43fu5d7.___22() xor 0xffffbf03.toInt()).toShort()), transform = Int::toString)
    }
}
