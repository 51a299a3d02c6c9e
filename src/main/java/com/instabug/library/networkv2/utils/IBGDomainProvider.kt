package com.instabug.library.networkv2.utils

/**
 * The hosts the SDK sends its requests to. A setting points them at a server: the system properties
 * `ibg.domain` and `ibg.apm.domain` (the APM host falls back to the main one).
 */
object IBGDomainProvider {

    @JvmStatic
    fun getInstabugDomain(): String = System.getProperty("ibg.domain", "localhost")

    @JvmStatic
    fun getAPMDomain(): String = System.getProperty("ibg.apm.domain", getInstabugDomain())
}
