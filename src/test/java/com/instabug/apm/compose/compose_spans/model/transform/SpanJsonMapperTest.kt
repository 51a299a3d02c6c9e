package com.instabug.apm.compose.compose_spans.model.transform

import com.instabug.apm.compose.compose_spans.model.SpanRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A span with a plain screen name maps to JSON instead of the whole batch failing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpanJsonMapperTest {

    @Test
    fun spanWithPlainScreenNameIsMapped() {
        val json = SpanJsonMapper { null }.map(listOf(SpanRecord("span", "HomeScreen", false, 0, 0)))
        assertEquals(1, json?.length())
    }
}
