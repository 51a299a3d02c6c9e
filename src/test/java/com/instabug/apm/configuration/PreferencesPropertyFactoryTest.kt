package com.instabug.apm.configuration

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A property asked for with a null default is made, with that null default. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferencesPropertyFactoryTest {

    @Test
    fun nullDefaultIsAccepted() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("p", Context.MODE_PRIVATE)
        assertNull(PreferencesPropertyFactory(prefs).createProperty<String?>("k", null).defaultValue)
    }
}
