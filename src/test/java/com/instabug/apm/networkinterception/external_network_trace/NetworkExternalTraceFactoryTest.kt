package com.instabug.apm.networkinterception.external_network_trace

import com.instabug.apm.configuration.ApmConfiguration
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** External trace headers: a captured trace id is not marked generated; a newly generated one is. */
class NetworkExternalTraceFactoryTest {

    @Test
    fun onlyNewIdsAreMarkedGenerated() {
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApmConfiguration::class.java)) { _, _, _ -> true } as ApmConfiguration
        val factory = NetworkExternalTraceFactory(config) { TraceIdentifiers(1L, 2L, "id") }
        assertFalse(factory.create("captured")!!.generated)
        assertTrue(factory.create(null)!!.generated)
    }
}
