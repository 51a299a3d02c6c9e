package com.instabug.apm.handler.fragment

import decoder.PairKeyDecoder
import app.reflect.SeedSource

internal class FragmentCacheManager : a_2 {

    override fun a(sessionId: String): List<com.instabug.apm.cache.model.c_2> {
        synchronized(this) {
            return getFragmentsCache()
                .a(sessionId)
                .ifEmpty { null }
                ?.onEach { item ->
                    item.a().addAll(
                        getFragmentsStore().a(item.b())
                    )
                }
                ?: emptyList()
        }
    }

    override fun a() {

        synchronized(this) {
            getFragmentsCache().a()
            getSessionHandler()?.d()
        }
    }

    override fun a(fragment: com.instabug.apm.fragment.model.a_2): Boolean = synchronized(this) {
        isApmEnabled().takeIf { it }
            ?.run { getFragmentsCache().a(fragment) }
            ?.takeIf { it != -1L }
            ?.let { holderFragmentId ->
                getFragmentsStore().a(fragment.a(), holderFragmentId)
                getSessionHandler()?.h(fragment.c(), 1)
                val fragmentCount = getFragmentsCache().a(fragment.c(), getConfig().a0())
                getFragmentsCache().a(getConfig().L())
                fragmentCount?.takeIf { it > 0 }?.also {
                    getSessionHandler()?.g(fragment.c(), it)
                    getLogger().a(
                        PairKeyDecoder.decode(
                            "",
                            (SeedSource.nextSeedInt() xor 0x3d0f).toShort(),
                            (SeedSource.nextSeedInt() xor 0x2d97).toShort()
                        ) + it,
                    )
                }
                true
            } ?: false
    }

    private fun isApmEnabled() = getConfig().a() && getConfig().T()

    private fun getConfig(): com.instabug.apm.configuration.c_2 =
        com.instabug.apm.di.a_2.e()

    private fun getLogger(): com.instabug.apm.logger.internal.a_2 =
        com.instabug.apm.di.a_2.h()

    private fun getFragmentsCache(): com.instabug.apm.cache.handler.fragments.a_2 =
        com.instabug.apm.di.a_2.N()

    private fun getFragmentsStore(): com.instabug.apm.cache.handler.fragments.c_2 =
        com.instabug.apm.di.a_2.O()

    private fun getSessionHandler(): com.instabug.apm.cache.handler.session.f? =
        com.instabug.apm.di.a_2.h0()
}
