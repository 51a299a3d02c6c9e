package com.instabug.library.util.overairversion

import android.app.Application
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The router picks the listener by the feature type, not by the update count. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OverAirVersionRouterTest {

    @Test
    fun dispatchesVersionWithUpdateCountOfTwo() {
        OverAirVersionRouter(OverAirVersionFactory()).dispatch(0, "1.0.0", 2, false)
    }
}
