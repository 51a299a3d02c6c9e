package sdk.pendo.io.proxyauth

import java.net.Authenticator
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.PasswordAuthentication
import java.net.Proxy

import sdk.pendo.io.y2.b0
import sdk.pendo.io.y2.b_2
import sdk.pendo.io.y2.d0
import sdk.pendo.io.y2.f0
import sdk.pendo.io.y2.o
import sdk.pendo.io.y2.q
import sdk.pendo.io.y2.v

import app.reflect.u13a5u41f
import app.reflect.u3bfu5d7
import app.reflect.u3c2u41f
import app.reflect.u42du5d7
import app.reflect.u43fu5d7
import app.reflect.u5d8u41f

class ProxyAuthenticator(@JvmField val dns: q = q.b) : b_2 {
    override fun a(route: f0?, response: d0): b0? {
        val challenges = response.n()
        val request = response.z()
        val url = request.i()
        val proxyAuthorization = response.o() == 407
        val proxy = route?.b()?: Proxy.NO_PROXY

        for (challenge in challenges) {
            if (!u5d8u41f.ξ("", (u42du5d7.י() xor 0x5b37).toShort(), (u42du5d7.י() xor 0x1117).toShort())
                    .equals(challenge.c(), ignoreCase = true)) {
                continue
            }

            val dns = route?.a()?.c() ?: dns
            val auth: PasswordAuthentication?
            if (proxyAuthorization) {
                val proxyAddress = proxy.address() as InetSocketAddress
                val proxyHost = proxyAddress.hostName
                val address = resolveAddress(proxy, url, dns)
                auth = Authenticator.requestPasswordAuthentication(
                    proxyHost,
                    address, proxyAddress.port, url.o(), challenge.b(), challenge.c(), url.q(),
                    Authenticator.RequestorType.PROXY
                )
            } else {
                val address = resolveAddress(proxy, url, dns)
                auth = Authenticator.requestPasswordAuthentication(
                    url.h(),
                    address, url.l(), url.o(), challenge.b(), challenge.c(), url.q(),
                    Authenticator.RequestorType.SERVER
                )
            }


            if (auth != null) {
                val headerKey = if (proxyAuthorization) u13a5u41f.`_҃`(
                    "",
                    (u43fu5d7.___22() xor 0xffffd2a7.toInt()).toShort(),
                    (u43fu5d7.___22() xor 0xffffde68.toInt()).toShort()
                ) else u3c2u41f.Ꭴ("", (u3bfu5d7.亰() xor 0x7726).toShort(), (u3bfu5d7.亰() xor 0x1c41).toShort())
                return request.h()
                    .b(
                        headerKey, o.a(
                            auth.userName, String(auth.password), challenge.a()
                        )
                    )
                    .a()
            }
        }

        return null
    }

    // Direct connections resolve the URL host through DNS; proxied ones use the proxy's address.
    private fun resolveAddress(proxy: Proxy, uri: v, dns: q): InetAddress {
        return if (proxy.type() == Proxy.Type.DIRECT) {
            dns.a(uri.h()).first()
        } else {
            (proxy.address() as InetSocketAddress).address
        }
    }
}
