package sdk.pendo.io.proxyauth

import java.net.Authenticator
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.PasswordAuthentication
import java.net.Proxy

import okhttp3.Request as b0
import okhttp3.Authenticator as b_2
import okhttp3.Response as d0
import okhttp3.Route as f0
import okhttp3.Credentials as o
import okhttp3.Dns as q
import okhttp3.HttpUrl as v

import app.reflect.u13a5u41f
import app.reflect.u3bfu5d7
import app.reflect.u3c2u41f
import app.reflect.u42du5d7
import app.reflect.u43fu5d7
import app.reflect.u5d8u41f

class ProxyAuthenticator(@JvmField val dns: q = q.SYSTEM) : b_2 {
    override fun authenticate(route: f0?, response: d0): b0? {
        val challenges = response.challenges()
        val request = response.request
        val url = request.url
        val proxyAuthorization = response.code == 407
        val proxy = route?.proxy?: Proxy.NO_PROXY

        for (challenge in challenges) {
            if (!u5d8u41f.ξ("", (u42du5d7.י() xor 0x5b37).toShort(), (u42du5d7.י() xor 0x1117).toShort())
                    .equals(challenge.scheme, ignoreCase = true)) {
                continue
            }

            val dns = route?.address?.dns ?: dns
            val auth: PasswordAuthentication?
            if (proxyAuthorization) {
                val proxyAddress = proxy.address() as InetSocketAddress
                val proxyHost = proxyAddress.hostName
                val address = resolveAddress(proxy, url, dns)
                auth = Authenticator.requestPasswordAuthentication(
                    proxyHost,
                    address, proxyAddress.port, url.scheme, challenge.realm, challenge.scheme, url.toUrl(),
                    Authenticator.RequestorType.PROXY
                )
            } else {
                val address = resolveAddress(proxy, url, dns)
                auth = Authenticator.requestPasswordAuthentication(
                    url.host,
                    address, url.port, url.scheme, challenge.realm, challenge.scheme, url.toUrl(),
                    Authenticator.RequestorType.SERVER
                )
            }


            if (auth != null) {
                val headerKey = if (proxyAuthorization) u13a5u41f.`_҃`(
                    "",
                    (u43fu5d7.___22() xor 0xffffd2a7.toInt()).toShort(),
                    (u43fu5d7.___22() xor 0xffffde68.toInt()).toShort()
                ) else u3c2u41f.Ꭴ("", (u3bfu5d7.亰() xor 0x7726).toShort(), (u3bfu5d7.亰() xor 0x1c41).toShort())
                return request.newBuilder()
                    .header(
                        headerKey, o.basic(
                            auth.userName, String(auth.password), challenge.charset
                        )
                    )
                    .build()
            }
        }

        return null
    }

    // Direct connections resolve the URL host through DNS; proxied ones use the proxy's address.
    private fun resolveAddress(proxy: Proxy, uri: v, dns: q): InetAddress {
        return if (proxy.type() == Proxy.Type.DIRECT) {
            dns.lookup(uri.host).first()
        } else {
            (proxy.address() as InetSocketAddress).address
        }
    }
}
