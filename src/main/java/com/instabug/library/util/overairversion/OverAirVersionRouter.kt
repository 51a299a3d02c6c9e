package com.instabug.library.util.overairversion

internal class OverAirVersionRouter(
    private val overAirVersionFactory: OverAirVersionFactory
) {

    fun dispatch(type: Int, version: String?, count: Int, shouldRetry: Boolean?) {
        overAirVersionFactory.create(type).saveVersion(version, count, shouldRetry)
    }
}
