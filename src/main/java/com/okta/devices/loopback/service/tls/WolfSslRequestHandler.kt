package com.okta.devices.loopback.service.tls

import com.okta.devices.loopback.model.ServiceContext
import com.okta.devices.loopback.service.LoopbackService
import com.okta.devices.loopback.service.TlsHandshakeProviderImpl
import com.okta.wolfssl.server.WolfSslConnectionListener
import com.okta.wolfssl.server.WolfSslServerModule
import java.net.Socket

internal class WolfSslRequestHandler(
    ctx: ServiceContext,
    listener: WolfSslConnectionListener,
    eventCallback: LoopbackService.EventCallback
) : TlsRequestHandler {

    @JvmField
    val tlsHandshakeProvider = TlsHandshakeProviderImpl(ctx, eventCallback)

    @JvmField
    val module = WolfSslServerModule.create(
        listener,
        tlsHandshakeProvider,
        ctx.wolfSslInputBufferSize,
        ctx.deviceLog,
        ctx.wolfSslTls13
    )

    override suspend fun handleRequest(socket: Socket, certs: Set<String>) {
        module.handleRequest(socket)
    }

    override fun cleanup() {
        // no cleanup necessary for wolfSsl implementation
    }
}
