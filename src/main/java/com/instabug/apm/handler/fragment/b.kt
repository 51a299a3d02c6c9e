package com.instabug.apm.handler.fragment

import app.integrity.u3c2_
import app.integrity.u4eb0u44a

class b(
    @JvmField val a: com.instabug.apm.cache.handler.fragments.a,
    @JvmField val b: com.instabug.apm.cache.handler.fragments.c,
    @JvmField val c: com.instabug.apm.cache.handler.session.c,
    @JvmField val d: com.instabug.apm.configuration.c,
    @JvmField val e: com.instabug.apm.logger.internal.a,
) : a {

    override fun a(sessionId: String): List<com.instabug.apm.cache.model.b> = synchronized(this) {
        val traces = a.a(sessionId)
        if (traces.isEmpty()) return emptyList()

        traces.forEach { trace ->
            trace.a().addAll(b.a(trace.b()))
        }
        return traces
    }

    override fun a() = synchronized(this) {
        a.a()
        c.d()
    }

    override fun a(item: com.instabug.apm.fragment.model.a): Boolean = synchronized(this) {
        var inserted = false
        val store = a.takeIf { b() }
        if (store != null) {
            store.a(item)?.takeIf { it != -1L }?.let { row ->
                b.a(item.a(), row)
                item.c()?.let { a(it, 1) }
                inserted = true
            }
        }

        return inserted
    }

    override fun b(sessionId: String) {
        a.apply {
            b()
            val recorded = b(sessionId)
            if (recorded > 0) {
                this@b.a(sessionId, recorded)
            }
        }
    }

    private fun a(sessionId: String, count: Int) {
        c.n(sessionId, count)

        a.a(sessionId, d.v())
            ?.takeIf { it > 0 }
            ?.let { fragmentCount ->
                c.h(sessionId, fragmentCount)
                e.a(
                    u3c2_.Й(
                        "",
                        (u4eb0u44a.ח() xor 0xc3a).toShort(),
                        (u4eb0u44a.ח() xor 0x69c7).toShort()
                    ) + fragmentCount
                )
            }

        a.a(d.F())
    }

    private fun b(): Boolean =
        d.I() && d.G()
}
