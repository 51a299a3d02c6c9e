package com.okta.devices.loopback.loopback.model

import app.reflect.u43fu5d7
import app.reflect.ue19u41f
import com.okta.devices.storage.model.TlsVersion
import kotlinx.serialization.Serializable

@Serializable
data class LoopbackServerInfo(
        val privateKeySize: Int = 256,
        val publicKeyChain: String? = null,
        val ianaPort: Int,
        var altPorts: String? = null,
        val orgDomain: String? = null,
        val localDomain: String? = null,
        val responseHeaders: LoopbackServerInfoResponseHeaders? = null,
        val minimumTlsVersion: TlsVersion = TlsVersion.TLS_1_2,
        val maximumTlsVersion: TlsVersion = TlsVersion.TLS_1_2) {

    fun setAltPorts(altPortList: List<Int>){
        this.altPorts = altPortList.joinToString(separator = ue19u41f.आ("", (u43fu5d7.___22() xor 0xffffaa2c.toInt()).toShort(), (u43fu5d7.___22() xor 0xffffbf03.toInt()).toShort()), transform = Int::toString)
    }
}
