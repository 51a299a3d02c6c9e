package com.instabug.library.util.overairversion

internal class OverAirVersionRouter(
    private val overAirVersionFactory: OverAirVersionFactory
) {

    fun dispatch(version: String?, count: Int, shouldRetry: Boolean?) {
        overAirVersionFactory.create(count).saveVersion(version, count, shouldRetry)
    }
}
